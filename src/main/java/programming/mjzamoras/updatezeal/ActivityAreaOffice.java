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

/**
 * Shows one area office on a map. The office is chosen by its position among the children of "Area
 * Office Data".
 */
public class ActivityAreaOffice extends FragmentActivity implements OnMapReadyCallback {
    private GoogleMap mMap;
    private LatLng location;
    private DatabaseReference db;
    private List<ObjectAreaOfficeLocation> listLocation;
    private int province;
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_office);

        //Receive data from Area Office List then assign to province
        //to access specific province
        province = getIntent().getIntExtra("province",0);

        db = FirebaseDatabase.getInstance().getReference("Area Office Data");
        listLocation = new ArrayList<>();

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The database is read only from onMapReady, so mMap is already set when data arrives.
        mapFragment.getMapAsync(this);
    }


    //function for Google Map
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        //load data from database to access specific marker position
        listener = db.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The list is rebuilt in database order, the same order the list screen reads
                // them in, so province picks the office that was tapped.
                listLocation.clear();
                for(DataSnapshot snapshot: dataSnapshot.getChildren()){
                    ObjectAreaOfficeLocation obj = snapshot.getValue(ObjectAreaOfficeLocation.class);

                    listLocation.add(obj);
                }

                //create and select what marker icon
                //will be shown to the map
                ObjectAreaOfficeLocation o = listLocation.get(province);
                location = new LatLng(o.getLatitude(), o.getLongitude());
                mMap.clear();
                mMap.addMarker(new MarkerOptions().position(location).title(o.getTitle()));
                // Zoom 18 is a close, street-level view centred on the marker.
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
        if (listener != null)
            db.removeEventListener(listener);
    }
}
