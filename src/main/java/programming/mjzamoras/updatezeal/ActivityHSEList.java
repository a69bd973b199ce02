/*
 * Lists up to ten HSE entries from the realtime database and opens ActivityHSE for the tapped one.
 * The listener in loadData refills HSE_list and resets the adapter on each change. The click
 * handler reads the chosen entry from that list, and onDestroy removes the listener.
 */
package programming.mjzamoras.updatezeal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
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

public class ActivityHSEList extends AppCompatActivity {
    private ListView listView;
    /**
     * Rebuilt by the listener on each change; tap positions index it directly.
     */
    private List<ObjectHSE> HSE_list;
    private DatabaseReference db;
    private ValueEventListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hselist);

        listView = findViewById(R.id.listView);
        HSE_list = new ArrayList<>();

        db = FirebaseDatabase.getInstance().getReference("HSE Data");
        loadData();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityHSEList.this, ActivityHSE.class);
                // Title and message are sent as plain extras rather than an id. ActivityHSE builds
                // its image path from the title and does not read the database.
                intent.putExtra("Title", HSE_list.get(position).getTitle());
                intent.putExtra("Message", HSE_list.get(position).getMessage());
                startActivity(intent);
            }
        });
    }

    public void loadData()
    {
        // Fetches the last 10 children in key order and keeps listening until the screen is
        // destroyed, so edits rebuild the list. The order is not reversed, so the oldest of the
        // ten is shown first.
        listener = db.limitToLast(10).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // Cleared so a new snapshot replaces the earlier rows instead of adding to them.
                HSE_list.clear();
                for(DataSnapshot HSE_snapshot: dataSnapshot.getChildren())
                {
                    ObjectHSE hse = HSE_snapshot.getValue(ObjectHSE.class);
                    HSE_list.add(hse);
                }

                InflateHSEList inflateHSEList = new InflateHSEList(ActivityHSEList.this, HSE_list);
                listView.setAdapter(inflateHSEList);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here stops further snapshots from reaching a destroyed screen.
        db.removeEventListener(listener);
    }
}
