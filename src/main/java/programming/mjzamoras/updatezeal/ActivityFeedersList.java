/*
 * Lists every feeder stored in the realtime database and opens a text view for the tapped one.
 * onCreate binds the views and starts loadFeederList, whose listener refills listFeeder and
 * replaces the adapter on each change. The click handler reads from that same list, and onDestroy
 * detaches the listener. Rows keep the database's key order, since nothing sorts them.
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

public class ActivityFeedersList extends AppCompatActivity {
    private DatabaseReference db;
    /**
     * Owned by the listener, which clears and refills it on each snapshot; the click handler only
     * reads it.
     */
    private List<ObjectFeeder> listFeeder;
    private ListView list;
    private RelativeLayout rLayout;
    /**
     * Held so onDestroy can remove the listener added in loadFeederList.
     */
    private ValueEventListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeders_list);

        list = findViewById(R.id.list);
        db = FirebaseDatabase.getInstance().getReference("Feeder Data");

        listFeeder = new ArrayList<>();

        rLayout = findViewById(R.id.rLayout);

        loadFeederList();


        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(ActivityFeedersList.this, ViewTextFeeder.class);
                // The next screen gets the feeder's own id, converted to text under "F_id", rather
                // than the row position.
                intent.putExtra("F_id",listFeeder.get(position).getFeederId().toString());
                startActivity(intent);
            }
        });
        




    }

    public void loadFeederList()
    {
        // There is no limit here, so the whole node is read. The listener stays attached until the
        // screen is destroyed and reruns on each change.
        listener = db.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Emptied before the loop; otherwise each update would append a second copy of
                // every feeder.
                listFeeder.clear();

                for(DataSnapshot feederSnapshot : dataSnapshot.getChildren())
                {
                    ObjectFeeder feeder = feederSnapshot.getValue(ObjectFeeder.class);
                    listFeeder.add(feeder);
                }

                // A new adapter over the same list is set on each change, which redraws the rows.
                InflateFeedersList inflateFeedersList = new InflateFeedersList(ActivityFeedersList.this, listFeeder);
                list.setAdapter(inflateFeedersList);

                // The layout is hidden once data arrives, and also in onCancelled, so it goes away
                // in either case.
                rLayout.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                rLayout.setVisibility(View.INVISIBLE);
                Toast.makeText(ActivityFeedersList.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        db.removeEventListener(listener);
    }
}
