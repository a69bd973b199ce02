/*
 * Shows up to fifteen disconnection schedule entries from the "Disconnection Schedule Data" node
 * of Firebase Realtime Database in a ListView, and opens ActivityDisconnectionSchedule for a
 * tapped entry. loadData attaches a listener whose callback refills the shared list, sets a new
 * adapter on it and hides the loading overlay rlS. The click handler reads that same list by
 * position. onDestroy detaches the listener.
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

public class ViewDisconnectionSchedule extends AppCompatActivity {

    //variables
    private ListView listView;
    /**
     * Shared by the data callback and the click handler; row i of the list view is element i here
     * because the adapter is built on this list.
     */
    private List<ObjectDisconnectionSchedule> list_objDiscSched;
    private DatabaseReference db;
    private RelativeLayout rlS;
    private ValueEventListener listener;
    //end of declaration


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_disconnection_schedule);

        //hooks
        listView = findViewById(R.id.listview);
        // Created before loadData runs so the first callback has a list to fill.
        list_objDiscSched = new ArrayList<>();
        db = FirebaseDatabase.getInstance().getReference("Disconnection Schedule Data");
        rlS = findViewById(R.id.rlS);
        //end of hooks

        loadData();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(ViewDisconnectionSchedule.this, ActivityDisconnectionSchedule.class);
                // Only the entry's id is passed on; the next screen is given nothing else.
                intent.putExtra("ID", list_objDiscSched.get(i).getId());
                startActivity(intent);
            }
        });

    }

    //loading Disconnection Schedule from firebase
    public void loadData(){
        // limitToLast(15) keeps only the last 15 children by key order. The listener stays
        // attached until the screen is destroyed, so this runs again whenever that node changes.
        listener = db.limitToLast(15).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared so each update replaces the rows instead of adding to them: three
                // updates of 15 children leave 15 rows, not 45.
                list_objDiscSched.clear();
                for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                    // Each child is mapped to one ObjectDisconnectionSchedule and added in the
                    // snapshot's key order.
                    ObjectDisconnectionSchedule objDiscSchedule = postSnapshot.getValue(ObjectDisconnectionSchedule.class);
                    list_objDiscSched.add(objDiscSchedule);
                }

                InflateDisconnectionSchedule discSchedAdapter = new InflateDisconnectionSchedule(ViewDisconnectionSchedule.this, list_objDiscSched);
                // A new adapter is set on every update rather than notifying the old one.
                listView.setAdapter(discSchedAdapter);
                // Hidden after the first load; later updates leave it hidden.
                rlS.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rlS.setVisibility(View.INVISIBLE);
                // The list keeps whatever rows it already had, and the error message shows as a
                // short toast.
                Toast.makeText(ViewDisconnectionSchedule.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        db.removeEventListener(listener);
    }
}
