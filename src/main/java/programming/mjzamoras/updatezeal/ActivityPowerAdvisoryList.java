/*
 * Shows the latest power advisories from the Firebase "Power Advisory Data" node as a list, newest
 * first, and opens ViewTextPowerAdvisory for a tapped row. onStart calls loadListView to attach a
 * value listener, and onStop removes it, so updates arrive only while the screen is visible. Each
 * callback refills list_powerAdvisory and sets a new InflatePowerAdvisory adapter over it. The
 * click handler reads that same list, so a row's position is also its index.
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
import java.util.Collections;
import java.util.List;

public class ActivityPowerAdvisoryList extends AppCompatActivity {

    /**
     * Newest-first advisories shared by the adapter and the click handler; the same list object is
     * kept for the activity's life and refilled in place.
     */
    private List<ObjectPowerAdvisory> list_powerAdvisory;
    private DatabaseReference databasePowerAdvisory;
    private ListView listviewPowerAdvisory;
    private RelativeLayout rLayout;
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_power_advisory);

        listviewPowerAdvisory = findViewById(R.id.listviewPowerAdvisory);
        list_powerAdvisory = new ArrayList<>();
        databasePowerAdvisory = FirebaseDatabase.getInstance().getReference("Power Advisory Data");
        rLayout = findViewById(R.id.rLayout);

        listviewPowerAdvisory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the newest advisory because the list was reversed after loading.
                ObjectPowerAdvisory object_PA = list_powerAdvisory.get(position);

                Intent intent = new Intent(ActivityPowerAdvisoryList.this, ViewTextPowerAdvisory.class);
                // Only the advisory's ID is handed over, under the extra key "PA_id".
                intent.putExtra("PA_id", object_PA.getID());
                Log.d("PA_id", object_PA.getID());
                startActivity(intent);

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        loadListView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removes the listener saved by the latest loadListView call; because onStart attaches a
        // new one each time, attaching and detaching stay paired across stop and restart.
        databasePowerAdvisory.removeEventListener(listener);
    }

    public void loadListView() {


        // limitToLast(15) returns the last fifteen children in key order, oldest first. The
        // listener stays attached until the screen stops and runs again on every change.
        listener = databasePowerAdvisory.limitToLast(15).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared first because the callback runs again on every change; otherwise each
                // run would append duplicate rows.
                list_powerAdvisory.clear();

                for (DataSnapshot advisorySnapshot: dataSnapshot.getChildren()) {
                    ObjectPowerAdvisory advisory = advisorySnapshot.getValue(ObjectPowerAdvisory.class);
                    list_powerAdvisory.add(advisory);
                }
                // Example: with keys k1 to k15 delivered oldest first, reversing puts k15 at index
                // 0, so the newest advisory shows at the top.
                Collections.reverse(list_powerAdvisory); // reverse the list

                InflatePowerAdvisory inflatePA = new InflatePowerAdvisory(ActivityPowerAdvisoryList.this, list_powerAdvisory);
                listviewPowerAdvisory.setAdapter(inflatePA);

                // Hides rLayout once data has been put on screen.
                rLayout.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On failure rLayout is hidden as well, and the database error message is shown
                // briefly.
                rLayout.setVisibility(View.INVISIBLE);
                Toast.makeText(ActivityPowerAdvisoryList.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
