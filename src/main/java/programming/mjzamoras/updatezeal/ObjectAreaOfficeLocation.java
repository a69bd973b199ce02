package programming.mjzamoras.updatezeal;

/**
 * Area office record from "Area Office Data": the province it serves, the title shown on its map
 * marker, and its coordinates in degrees.
 */
public class ObjectAreaOfficeLocation {
    //variable declaration
    private String province;
    private String title;
    private double latitude;
    private double longitude;

    public ObjectAreaOfficeLocation(){
        //required empty constructor
    }

    //getters and setters
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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
