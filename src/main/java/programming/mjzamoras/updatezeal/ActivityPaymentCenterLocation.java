/*
 * Shows one payment center on a map. The "Location Id" extra is a row position from the list
 * screen, not a stored id. Once the map is ready, a value listener reads every location in key
 * order and takes the entry at that position. It parses the coordinates and places a single marker
 * there, with the camera centred on it. The listener is attached only in onMapReady, so it stays
 * null until the map loads, and onDestroy removes it only when it is set.
 */
package programming.mjzamoras.updatezeal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityPaymentCenterLocation extends FragmentActivity implements OnMapReadyCallback {

    private DatabaseReference db;

    private LatLng location;

    /**
     * Defaults to 0 when the extra is missing, which selects the first location.
     */
    private int locationId;

    private List<ObjectPaymentCenterLocation> listLocation;

    private GoogleMap mMap;

    /**
     * Null until onMapReady runs, hence the null check in onDestroy.
     */
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_center_location);

        locationId = getIntent().getIntExtra("Location Id", 0);

        db = FirebaseDatabase.getInstance().getReference("Payment Center Location Data");

        listLocation = new ArrayList<>();
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // R.id.map must hold a SupportMapFragment for this cast; the data load waits for its
        // onMapReady callback.
        mapFragment.getMapAsync(this);
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Loads the payment center locations and marks the selected one, moving the camera to it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        listener = db.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // The list is rebuilt on each change, so locationId indexes the current children.
                listLocation.clear();
                for(DataSnapshot locationSnapshot : dataSnapshot.getChildren()) {
                    ObjectPaymentCenterLocation objectPaymentCenterLocation = locationSnapshot.getValue(ObjectPaymentCenterLocation.class);

                    listLocation.add(objectPaymentCenterLocation);
                }

                // The index lines up with the tapped row because the list screen also reads the
                // whole node unsorted and passes the row position. locationId must be below the
                // number of children.
                ObjectPaymentCenterLocation objectPaymentCenterLocation = listLocation.get(locationId);

                // Coordinates are stored as text and parsed here, so "10.5" and "123.25" become
                // LatLng(10.5, 123.25); both must be numeric strings.
                location = new LatLng(Double.parseDouble(objectPaymentCenterLocation.getLatitude()), Double.parseDouble(objectPaymentCenterLocation.getLongitude()));
                // Clearing first leaves a single marker when a data change reruns this callback.
                mMap.clear();
                mMap.addMarker(new MarkerOptions().position(location).title(objectPaymentCenterLocation.getBuildingName()));
                // Zoom level 18 frames the marker closely, and moveCamera jumps there without
                // animation.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location,18));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null)
            db.removeEventListener(listener);
    }
}
