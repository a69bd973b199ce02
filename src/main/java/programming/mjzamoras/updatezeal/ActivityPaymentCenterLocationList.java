/*
 * Lists every payment center location from the realtime database and opens the map screen for the
 * tapped one. The listener in loadListView refills paymentCenterLocationList and sets a new
 * adapter on each change. The click handler passes only the row position.
 * ActivityPaymentCenterLocation uses that position as an index into its own read of the same node.
 * onDestroy removes the listener.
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

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityPaymentCenterLocationList extends AppCompatActivity {

    private DatabaseReference db;
    private ValueEventListener listener;

    private ListView listView;

    /**
     * Rows follow the database's key order, since nothing sorts or reverses them; the map screen
     * relies on that same order.
     */
    private List<ObjectPaymentCenterLocation> paymentCenterLocationList;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_center_location_list);

        db = FirebaseDatabase.getInstance().getReference("Payment Center Location Data");

        paymentCenterLocationList = new ArrayList<>();

        listView = findViewById(R.id.listView);

        loadListView();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(ActivityPaymentCenterLocationList.this, ActivityPaymentCenterLocation.class);
                // The row position is sent, not getLocationId. Tapping the third row sends 2, and
                // the map screen then picks the third child it reads.
                intent.putExtra("Location Id", position);
                // The stored location id is only logged, not passed on.
                Log.d("Payment Center Location","passToView:" + paymentCenterLocationList.get(position).getLocationId());
                startActivity(intent);
            }

        });
    }

    public void loadListView(){
        // The listener stays attached until the screen is destroyed, so each change rebuilds the list
        // and resets the adapter.
        listener = db.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Emptied first so each snapshot replaces the rows rather than adding to them.
                paymentCenterLocationList.clear();

                for(DataSnapshot paymentCenterSnapshot : dataSnapshot.getChildren()){
                    ObjectPaymentCenterLocation objectPaymentCenterLocation = paymentCenterSnapshot.getValue(ObjectPaymentCenterLocation.class);

                    paymentCenterLocationList.add(objectPaymentCenterLocation);
                    // Logs each building name as its entry is added.
                    Log.d("OBJECT TEMP:", objectPaymentCenterLocation.getBuildingName());
                }

                InflatePaymentCenterLocationList inflatePaymentCenterLocationList = new InflatePaymentCenterLocationList(ActivityPaymentCenterLocationList.this, paymentCenterLocationList);
                listView.setAdapter(inflatePaymentCenterLocationList);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // listener is set by loadListView during onCreate, so it is present when the screen is
        // destroyed.
        db.removeEventListener(listener);
    }
}
