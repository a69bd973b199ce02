/*
 * Data holder for a payment center location: id, building name, latitude, longitude, admin
 * signature and short description, all strings. Coordinates are kept as text, so any code that
 * uses them as numbers must parse them and handle bad input.
 */
package programming.mjzamoras.updatezeal;

public class ObjectPaymentCenterLocation {
    //variable declaration
    private String LocationId;
    private String BuildingName;
    private String Latitude;
    private String Longitude;
    private String adminSignature;
    private String shortDescription;

    public ObjectPaymentCenterLocation(){ }

    /**
     * Argument order is id, building name, latitude, longitude, signature, description. Latitude
     * and longitude are adjacent strings, so swapping them still compiles.
     */
    public ObjectPaymentCenterLocation(String locationId, String buildingName, String latitude, String longitude, String adminSignature, String shortDescription){
        this.LocationId = locationId;
        this.BuildingName = buildingName;
        this.Latitude = latitude;
        this.Longitude = longitude;
        this.adminSignature = adminSignature;
        this.shortDescription = shortDescription;
    }

    /**
     * The id, building name and coordinate fields start with a capital letter, while their
     * accessors follow the usual getX and setX form.
     */
    public String getLocationId() {
        return LocationId;
    }

    public void setLocationId(String locationId) {
        LocationId = locationId;
    }

    public String getBuildingName() {
        return BuildingName;
    }

    public void setBuildingName(String buildingName) {
        BuildingName = buildingName;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getAdminSignature() {
        return adminSignature;
    }

    public void setAdminSignature(String adminSignature) {
        this.adminSignature = adminSignature;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
