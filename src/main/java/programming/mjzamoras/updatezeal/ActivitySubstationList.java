/*
 * Lists all substations under the Firebase "Substation Data" node and opens ActivitySubstation for
 * a tapped row. In onCreate, loadData attaches a value listener that refills substationList and
 * sets a new InflateSubstationList adapter on each change; onDestroy removes it. A tap passes only
 * the row position, which ActivitySubstation uses as an index into its own read of the same node.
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
import java.util.List;

public class ActivitySubstationList extends AppCompatActivity {

    private ListView list;
    /**
     * Backing list for the adapter, refilled in place on every change.
     */
    private List<ObjectSubstationLocation> substationList;
    private DatabaseReference db;
    private RelativeLayout rLayout;
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_substation_list);

        list = findViewById(R.id.list);
        substationList = new ArrayList<>();
        db = FirebaseDatabase.getInstance().getReference("Substation Data");
        rLayout = findViewById(R.id.rLayout);


        loadData();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(ActivitySubstationList.this, ActivitySubstation.class);
                // A position is passed rather than an ID, so both screens depend on the same child
                // order.
                intent.putExtra("substation", position);
                startActivity(intent);

            }
        });

    }

    public void loadData() {

        // The listener stays attached until the screen is destroyed. Every change rebuilds the list
        // and sets a new adapter.
        listener = db.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Cleared because the listener fires again on each change and would otherwise
                // append duplicate rows.
                substationList.clear();

                for (DataSnapshot locationSnapshot: dataSnapshot.getChildren()) {
                    ObjectSubstationLocation location = locationSnapshot.getValue(ObjectSubstationLocation.class);
                    substationList.add(location);
                }

                InflateSubstationList inflateSubstationList = new InflateSubstationList(ActivitySubstationList.this, substationList);
                list.setAdapter(inflateSubstationList);

                // Hides rLayout once data has been put on screen.
                rLayout.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On failure rLayout is hidden too, and the error message is shown briefly.
                rLayout.setVisibility(View.INVISIBLE);
                Toast.makeText(ActivitySubstationList.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener from loadData so that no callback touches the destroyed views.
        db.removeEventListener(listener);
    }
}
