/*
 * Data holder for an awards entry with admin signature, year id and message, all stored as
 * strings.
 */
package programming.mjzamoras.updatezeal;

public class ObjectAwards {

    //variables declaration
    private String adminSignature;
    private String yearID;
    private String message;

    //constructor
    public ObjectAwards(){
        //required empty constructor
    }
    /**
     * Arguments go in the order signature, yearID, message. The year is text, so no numeric check
     * happens here.
     */
    public ObjectAwards(String adminSignature, String yearID, String message){
        this.adminSignature = adminSignature;
        this.yearID = yearID;
        this.message = message;
    }

    //getters and setters
    public String getAdminSignature(){ return adminSignature; }
    public String getYearID(){ return yearID; }
    public String getMessage(){ return message; }

    public void setAdminSignature(String adminSignature){ this.adminSignature = adminSignature; }
    public void setYearID(String yearID){ this.yearID = yearID; }
    public void setMessage(String message){ this.message = message; }

}
