/*
 * Data holder for an HSE item's title, message and admin signature. The title is also the key
 * InflateHSEList passes on to locate the item's picture.
 */
package programming.mjzamoras.updatezeal;

public class ObjectHSE {
    //variables declaration
    private String title, message, adminSignature;

    /**
     * The no-argument constructor is private, so other classes must use the three-argument one.
     */
    private ObjectHSE(){ }

    public ObjectHSE(String title, String message, String adminSignature){
        this.title = title;
        this.message = message;
        this.adminSignature = adminSignature;
    }

    //getters:
    public String getTitle(){ return title; }
    public String getMessage(){ return message; }
    public String getAdminSignature(){ return adminSignature; }

    //setters:
    public void setTitle(String title){ this.title = title; }
    public void setMessage(String message){ this.message = message; }
    public void setAdminSignature(String adminSignature){ this.adminSignature = adminSignature; }
}
