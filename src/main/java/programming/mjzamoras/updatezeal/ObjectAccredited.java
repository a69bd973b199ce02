/*
 * Data holder for an accredited entry: admin signature, telephone number, control number, name and
 * address, all plain strings with getters and setters. Nothing here validates any value.
 */
package programming.mjzamoras.updatezeal;

public class ObjectAccredited {
    //variables declaration
    private String adminSignature;

    private String telephoneNum;
    private String controlNum;
    private String name;
    private String address;

    //constructor
    public ObjectAccredited(){
        //required empty constructor
    }
    /**
     * Argument order is signature, telephone, control number, name, address, and telNum is stored
     * as telephoneNum. Because all five are strings, swapping two arguments compiles but stores
     * values in the wrong fields.
     */
    public ObjectAccredited(String adminSignature, String telNum, String controlNum, String name, String address){
        this.adminSignature = adminSignature;
        telephoneNum = telNum;
        this.controlNum = controlNum;
        this.name = name;
        this.address = address;
    }

    //getters and setters
    public String getAdminSignature(){ return adminSignature; }
    public String getTelephoneNum(){ return telephoneNum; }
    public String getControlNum(){ return controlNum; }
    public String getName(){ return name; }

    public void setAdminSignature(String adminSignature){ this.adminSignature = adminSignature; }
    public void setTelephoneNum(String telephoneNum){ this.telephoneNum = telephoneNum; }
    public void setControlNum(String controlNum){ this.controlNum = controlNum; }
    public void setName(String name){ this.name = name; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }
}
