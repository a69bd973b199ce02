/*
 * Lists area offices read from the Area Office Data node of the Firebase Realtime Database and
 * pairs each office with a fixed description string. Tapping an office opens a map screen for it.
 * onCreate fills the hard-coded descriptions first, then attaches a value listener whose callback
 * refills listLocation and builds a new adapter from both lists. The tapped row's position is
 * passed as the province extra, so the map screen must read the offices in the same order for that
 * index to pick the same office. The listener is removed in onDestroy.
 */
package programming.mjzamoras.updatezeal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityAreaOfficeList extends AppCompatActivity {
    private List<String> shortDescriptionList;
    private List<ObjectAreaOfficeLocation> listLocation;
    private RelativeLayout rLayout;
    private ListView list;
    private DatabaseReference db;
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_office_list);

        // Descriptions are matched to offices by position: index 0 of this list goes with the
        // first office child, index 1 with the second, and so on.
        shortDescriptionList = new ArrayList<String>();
        listLocation = new ArrayList<>();
        this.db = FirebaseDatabase.getInstance().getReference("Area Office Data");
        list = findViewById(R.id.list);
        rLayout = findViewById(R.id.rLayout);

        // The descriptions are added before the listener is attached, so they are already in place
        // when the first callback builds the adapter.
        loadDescription();
        loadLocations();

        //After clicking a specific industrial area office from list,
        //it redirects to new activity that shows map of selected area office
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityAreaOfficeList.this, ActivityAreaOffice.class);

                intent.putExtra("province", position);

                // Reads the office at the tapped position from listLocation, the same list the
                // adapter was built from, and logs its province.
                Log.d("ActivityAreaOfficeList", "passToView:"+listLocation.get(position).getProvince());
                startActivity(intent);
            }
        });
    }

    public void loadLocations(){
        // The listener stays attached until the screen is destroyed and refires on every change, so
        // the list is cleared and the adapter is rebuilt each time.
        listener = this.db.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                //Clear listLocations
                listLocation.clear();

                //loop inside data
                for(DataSnapshot snapshot:dataSnapshot.getChildren()){
                    // Each child snapshot is mapped onto an ObjectAreaOfficeLocation, and the
                    // results are kept in database order, which the row positions and the province
                    // extra depend on.
                    ObjectAreaOfficeLocation areaData = snapshot.getValue(ObjectAreaOfficeLocation.class);

                    listLocation.add(areaData);
                }

                //Inflate data into list
                InflateAreaOffice aOffice = new InflateAreaOffice(ActivityAreaOfficeList.this, listLocation, shortDescriptionList);
                list.setAdapter(aOffice);
                rLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                rLayout.setVisibility(View.INVISIBLE);
                Toast.makeText(ActivityAreaOfficeList.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The list holds three entries, so only the first three offices have a description at their
     * index.
     */
    public void loadDescription(){
        shortDescriptionList.add("Barangays       :   25\nTotal Area       :   115.18 km2\nPopulation      :   27,797\nPotential Household\t:\t27,492\nHouse Connections\t  :\t12, 156\n");
        shortDescriptionList.add("Barangays       :   138\nTotal Area       :   201.72 km2\nPopulation      :   242,089\nPotential Household\t:\t50,606\nHouse Connections\t  :\t43,555\n");
        shortDescriptionList.add("Barangays       :   33\nTotal Area       :   2221.27 km2\nPopulation      :   70,052\nPotential Household\t:\t27,492\nHouse Connections\t  :\t12,156\n");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener here stops further database callbacks from rebuilding this
        // screen's adapter after it is gone. The listener was assigned in onCreate through
        // loadLocations.
        db.removeEventListener(listener);
    }
}
