package programming.mjzamoras.updatezeal;

/**
 * Substation record from "Substation Data": the name shown in the list, the title shown on its
 * map marker, and its coordinates in degrees.
 */
public class ObjectSubstationLocation {
    //variable declaration
    private String substation;
    private String title;
    private double latitude;
    private double longitude;

    public ObjectSubstationLocation(){
        //required empty constructor
    }

    //getters and setters
    public String getSubstation() {
        return substation;
    }

    public void setSubstation(String substation) {
        this.substation = substation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
