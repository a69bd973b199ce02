/*
 * Shows a single substation as a marker on a Google map. The intent extra "substation" is a row
 * index into the children of the "Substation Data" node. Once the map is ready, a value listener
 * loads every child, picks the one at that index and centres the map on it. onDestroy removes the
 * listener.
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

public class ActivitySubstation extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    private DatabaseReference db;
    private List<ObjectSubstationLocation> substationList;
    /**
     * Index received from the list screen, 0 by default; it points to the right substation only if
     * both screens see the node's children in the same order.
     */
    private int position;
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_substation);

        db = FirebaseDatabase.getInstance().getReference("Substation Data");
        position = getIntent().getIntExtra("substation", 0);
        substationList = new ArrayList<>();

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        supportMapFragment.getMapAsync(this);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Attached only after the map is ready, so mMap is always set when the callback runs.
        listener = db.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                substationList.clear();

                for (DataSnapshot locationSnapshot: dataSnapshot.getChildren()) {
                    ObjectSubstationLocation object = locationSnapshot.getValue(ObjectSubstationLocation.class);
                    substationList.add(object);
                }

                // Example: tapping the third row of the list passes 2, which selects the third
                // child here.
                ObjectSubstationLocation object_position = substationList.get(position);

                LatLng location = new LatLng(object_position.getLatitude(), object_position.getLongitude());

                // Every data change replaces the marker with the current one.
                mMap.clear();
                mMap.addMarker(new MarkerOptions().position(location).title(object_position.getTitle()));
                // Jumps to zoom level 18, a close-up view, without animation.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 18));

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // listener is still null if the map never became ready before the screen closed.
        if (listener != null)
            db.removeEventListener(listener);
    }
}
