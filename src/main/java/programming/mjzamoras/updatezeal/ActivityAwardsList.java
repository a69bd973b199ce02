package programming.mjzamoras.updatezeal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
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

/**
 * Shows the awards from "Awards Data", newest key first.
 */
public class ActivityAwardsList extends AppCompatActivity {
    private DatabaseReference db;
    private List<ObjectAwards> list_awards;
    private ListView listView;
    private RelativeLayout rlS;
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_awards_list);

        this.listView = findViewById(R.id.listView);
        this.list_awards = new ArrayList<ObjectAwards>();
        this.db = FirebaseDatabase.getInstance().getReference("Awards Data");
        this.rlS = findViewById(R.id.rlS);

        loadData();
    }

    public void loadData(){
        // Returns the 20 children with the highest keys, in ascending key order. The listener
        // refires on every change until the screen is destroyed, so the body rebuilds the list each
        // time.
        listener = db.limitToLast(20).orderByKey().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Clearing first keeps repeated callbacks from duplicating rows.
                list_awards.clear();

                //loop inside data
                for(DataSnapshot snapshot:dataSnapshot.getChildren()){
                    ObjectAwards awards = snapshot.getValue(ObjectAwards.class);

                    list_awards.add(awards);
                }

                //reverse list order to see most recent added awards
                Collections.reverse(list_awards);

                //inflate data into listview
                InflateAwardsList adapter = new InflateAwardsList(ActivityAwardsList.this, list_awards);
                listView.setAdapter(adapter);
                // The overlay is hidden once data arrives, or when the read is cancelled.
                rlS.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                rlS.setVisibility(View.INVISIBLE);
                Toast.makeText(ActivityAwardsList.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        db.removeEventListener(listener);
    }
}
