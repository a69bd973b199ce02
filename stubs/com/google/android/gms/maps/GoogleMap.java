// Stand-in for Google Maps' GoogleMap (a Play services renderer). It keeps the markers and the
// camera, and writes them as text into the map fragment's TextView, one line each:
//   Marker: <title> at <latitude>, <longitude>     (untitled: "Marker: at ...")
//   Camera: <latitude>, <longitude> zoom <zoom>
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private CameraUpdate camera;
    private TextView view;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getTitle(), options.getPosition());
        markers.add(marker);
        render();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        render();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        render();
    }

    /** Sets (or clears, with null) the view the map is written into. */
    void attach(TextView textView) {
        view = textView;
        render();
    }

    private void render() {
        if (view == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Marker marker : markers) {
            newLine(text);
            text.append("Marker: ");
            if (marker.getTitle() != null) {
                text.append(marker.getTitle()).append(' ');
            }
            text.append("at ").append(format(marker.getPosition()));
        }
        if (camera != null && camera.target != null) {
            newLine(text);
            text.append("Camera: ").append(format(camera.target))
                    .append(" zoom ").append(camera.zoom);
        }
        view.setText(text.toString());
    }

    private static void newLine(StringBuilder text) {
        if (text.length() > 0) {
            text.append('\n');
        }
    }

    private static String format(LatLng latLng) {
        return latLng.latitude + ", " + latLng.longitude;
    }
}
