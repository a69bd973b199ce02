/*
 * Shows the newest bids and awards entries from the realtime database as a list and opens an image
 * view for the tapped one. onCreate binds the views, calls loadData and wires the click handler.
 * loadData keeps a value listener that rebuilds listBids and a fresh adapter on each change, and
 * onDestroy detaches that listener. listBids is shared by the listener and the click handler, so a
 * tap position indexes the same list the adapter shows.
 */
package programming.mjzamoras.updatezeal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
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
import java.util.Collections;
import java.util.List;

public class ActivityBidsAwardsList extends AppCompatActivity {
    private ListView list;
    private RelativeLayout rLayout;


    private DatabaseReference db;
    /**
     * Written only by the listener, which clears and refills it on each data change and then
     * reverses it so the last child key sits at index 0.
     */
    private List<ObjectBidsAwards> listBids;
    /**
     * Kept so onDestroy can detach the same listener that loadData registered.
     */
    private ValueEventListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bids_awards_list);

        //Initialization
        list = findViewById(R.id.list);
        db = FirebaseDatabase.getInstance().getReference("Bids and Awards Data");

        listBids = new ArrayList<>();
        rLayout = findViewById(R.id.rLayout);

        loadData();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(ActivityBidsAwardsList.this,ViewImageBids.class);
                // The position maps straight into listBids because the adapter was built from this
                // list in its reversed order; with 15 entries, position 0 is the child with the
                // last key.
                intent.putExtra("BA_id", listBids.get(position).getId().toString());
                startActivity(intent);

            }
        });

    }

    public void loadData()
    {
        // Only the last 15 children in key order are fetched. The listener stays attached until the
        // screen is destroyed, so every change reruns onDataChange.
        listener = db.limitToLast(15).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Clearing first stops the refreshed snapshot from being appended after the
                // previous rows.
                listBids.clear();

                for(DataSnapshot bidsSnapshot : dataSnapshot.getChildren())
                {
                    ObjectBidsAwards bids = bidsSnapshot.getValue(ObjectBidsAwards.class);

                    listBids.add(bids);
                }

                // Children arrive in ascending key order, so reversing puts the last of the 15
                // keys at the top of the list.
                Collections.reverse(listBids);
                InflateBidsAwards inflateBidsAwards = new InflateBidsAwards(ActivityBidsAwardsList.this, listBids);
                list.setAdapter(inflateBidsAwards);
                // The layout is hidden after the first result here, or on error below.
                rLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                rLayout.setVisibility(View.INVISIBLE);
                Toast.makeText(ActivityBidsAwardsList.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // listener is set by loadData during onCreate, so it is present by the time the screen is
        // destroyed.
        db.removeEventListener(listener);
    }
}
