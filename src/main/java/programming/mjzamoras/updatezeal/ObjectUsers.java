/*
 * Holds a single user signature string, set at construction and changeable through its setter.
 * There is no no-argument constructor.
 */
package programming.mjzamoras.updatezeal;

public class ObjectUsers {
    private String userSignature;

    public ObjectUsers(String userSignature){
        this.userSignature = userSignature;
    }

    public String getUserSignature() {
        return userSignature;
    }


    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }
}
