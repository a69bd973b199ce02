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

/**
 * Lists accredited users from "Accredited Users Data" and opens the detail screen for the row
 * tapped.
 */
public class ActivityAccreditedUsersList extends AppCompatActivity {
    private DatabaseReference dbinst;
    private List<ObjectAccredited> accredited_list;
    private ListView listView;
    private RelativeLayout rlS;
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accredited_users_list);

        this.dbinst = FirebaseDatabase.getInstance().getReference("Accredited Users Data");
        this.accredited_list = new ArrayList<ObjectAccredited>();
        this.listView = findViewById(R.id.listView);
        rlS = findViewById(R.id.rlS);
        // The loading overlay is shown until the first database result arrives.
        rlS.setVisibility(View.VISIBLE);

        loadData();

        /*
        After clicking a specific accredited user from list,
        it redirects to new activity which provides
        the control number, name, address, telephone number
        and image of selected user
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityAccreditedUsersList.this, ActivityAccreditedUsers.class);

                // position indexes the same list the adapter was built from, so the row tapped and
                // the object read always match.
                ObjectAccredited accredited = accredited_list.get(position);

                // These keys must match the ones ActivityAccreditedUsers reads.
                intent.putExtra("Control Number",accredited.getControlNum());
                intent.putExtra("Name",accredited.getName());
                intent.putExtra("Address",accredited.getAddress());
                intent.putExtra("Telephone Number",accredited.getTelephoneNum());

                startActivity(intent);
            }
        });

    }


    //load accredited users data from database
    public void loadData(){
        // Returns the last 15 children by name order. The listener stays attached until the screen is
        // destroyed and fires again on every change, so the body rebuilds the list from scratch each
        // time.
        listener = dbinst.limitToLast(15).orderByChild("name").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Clearing first keeps repeated callbacks from duplicating rows.
                accredited_list.clear();

                //loop inside data
                for(DataSnapshot snapshot:dataSnapshot.getChildren()){
                    ObjectAccredited accredited = snapshot.getValue(ObjectAccredited.class);

                    accredited_list.add(accredited);
                }

                //inflate data into listview
                InflateAccreditedUsersList adapter = new InflateAccreditedUsersList(ActivityAccreditedUsersList.this, accredited_list);
                listView.setAdapter(adapter);
                rlS.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                rlS.setVisibility(View.INVISIBLE);
                Toast.makeText(ActivityAccreditedUsersList.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbinst.removeEventListener(listener);
    }
}
