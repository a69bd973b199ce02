/*
 * Data holder for one power advisory: id, admin signature, title, date, time, advisory text,
 * affected areas, duration and timestamp, all stored as strings. InflatePowerAdvisory reads only
 * the title and date.
 */
package programming.mjzamoras.updatezeal;

public class ObjectPowerAdvisory {

    //variable declaration
    private String ID, AdminSignature, Title, Date, Time, advisory, affectedAreas, duration, timestamp;

    //constructor
    public ObjectPowerAdvisory(){

    }

    /**
     * Takes nine string arguments in the listed order. Date and time are adjacent, so passing them
     * swapped compiles without error.
     */
    public ObjectPowerAdvisory(String ID, String AdminSignature, String Title, String Date, String Time, String advisory, String affectedAreas, String duration, String timestamp) {
        this.ID = ID;
        this.AdminSignature = AdminSignature;
        this.Title = Title;
        this.Date = Date;
        this.Time = Time;
        this.advisory = advisory;
        this.affectedAreas = affectedAreas;
        this.duration = duration;
        this.timestamp = timestamp;
    }

    //getters
    public String getID() {
        return ID;
    }

    public String getAdminSignature() {
        return AdminSignature;
    }

    public String getTitle() {
        return Title;
    }

    /**
     * Date and time are returned as stored text; nothing here parses or checks their format.
     */
    public String getDate() {
        return Date;
    }

    public String getTime() {
        return Time;
    }

    public String getAdvisory() {
        return advisory;
    }

    public String getAffectedAreas() {
        return affectedAreas;
    }

    public String getDuration() {
        return duration;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setAdminSignature(String adminSignature) {
        AdminSignature = adminSignature;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setAdvisory(String advisory) {
        this.advisory = advisory;
    }

    public void setAffectedAreas(String affectedAreas) {
        this.affectedAreas = affectedAreas;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTimestamp() { return timestamp; }

    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
}
