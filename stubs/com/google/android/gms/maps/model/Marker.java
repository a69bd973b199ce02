// Stand-in for Google Maps' Marker: a marker placed on the map by GoogleMap.addMarker.
package com.google.android.gms.maps.model;

public final class Marker {
    private final String title;
    private final LatLng position;

    /** Made by GoogleMap.addMarker; not meant to be called by the app. */
    public Marker(String title, LatLng position) {
        this.title = title;
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }
}
