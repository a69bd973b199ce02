/*
 * Data holder for one month's power rate record: year, month, admin signature, and values for
 * residential, commercial, industrial, public building, street lights, high voltage and
 * contestable consumer, plus systems loss. Every value is a string, so no number format or range
 * is enforced here, and callers must parse before doing arithmetic.
 */
package programming.mjzamoras.updatezeal;

public class ObjectPowerRates {

    //variables declaration
    private String
        txtYear,
        month,
        adminSignature,
        txtResidential,
        txtCommercial,
        txtIndustrial,
        txtPublicBuilding,
        txtStreetLights,
        txtHighVoltage,
        txtContestableConsumer,
        txtSystemsLoss;

    //constructor
    public ObjectPowerRates(){

    }

    /**
     * Argument order differs from the field order: year, commercial, industrial, public building,
     * street lights, high voltage, contestable consumer, month, admin signature, residential,
     * systems loss. All eleven are strings, so a call written in field order compiles but puts the
     * month into txtCommercial and the admin signature into txtIndustrial.
     */
    public ObjectPowerRates(String txtYear, String txtCommercial, String txtIndustrial, String txtPublicBuilding, String txtStreetLights, String txtHighVoltage, String txtContestableConsumer, String month, String adminSignature, String txtResidential, String txtSystemsLoss) {
        this.txtYear = txtYear;
        this.txtCommercial = txtCommercial;
        this.txtIndustrial = txtIndustrial;
        this.txtPublicBuilding = txtPublicBuilding;
        this.txtStreetLights = txtStreetLights;
        this.txtHighVoltage = txtHighVoltage;
        this.txtContestableConsumer = txtContestableConsumer;
        this.month = month;
        this.adminSignature = adminSignature;
        this.txtResidential = txtResidential;
        this.txtSystemsLoss = txtSystemsLoss;
    }

    /**
     * Getters return the stored text as is; a field that was never set stays null.
     */
    public String getTxtCommercial() {
        return txtCommercial;
    }

    public String getTxtIndustrial() {
        return txtIndustrial;
    }

    public String getTxtPublicBuilding() {
        return txtPublicBuilding;
    }

    public String getTxtStreetLights() {
        return txtStreetLights;
    }

    public String getTxtHighVoltage() {
        return txtHighVoltage;
    }

    public String getTxtContestableConsumer() {
        return txtContestableConsumer;
    }

    public void setTxtCommercial(String txtCommercial) {
        this.txtCommercial = txtCommercial;
    }

    public void setTxtIndustrial(String txtIndustrial) {
        this.txtIndustrial = txtIndustrial;
    }

    public void setTxtPublicBuilding(String txtPublicBuilding) {
        this.txtPublicBuilding = txtPublicBuilding;
    }

    public void setTxtStreetLights(String txtStreetLights) {
        this.txtStreetLights = txtStreetLights;
    }

    public void setTxtHighVoltage(String txtHighVoltage) {
        this.txtHighVoltage = txtHighVoltage;
    }

    public void setTxtContestableConsumer(String txtContestableConsumer) {
        this.txtContestableConsumer = txtContestableConsumer;
    }

    /**
     * Year and month are text as well, so a record's period is identified by string values rather
     * than a date type.
     */
    public String getTxtYear() {
        return txtYear;
    }

    public void setTxtYear(String txtYear) {
        this.txtYear = txtYear;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getAdminSignature() {
        return adminSignature;
    }

    public void setAdminSignature(String adminSignature) {
        this.adminSignature = adminSignature;
    }

    public String getTxtResidential() {
        return txtResidential;
    }

    public void setTxtResidential(String txtResidential) {
        this.txtResidential = txtResidential;
    }

    public String getTxtSystemsLoss() {
        return txtSystemsLoss;
    }

    public void setTxtSystemsLoss(String txtSystemsLoss) {
        this.txtSystemsLoss = txtSystemsLoss;
    }
}
