/*
 * Shows the feeder id and route of one record at "Feeder Data"/<F_id> in Firebase Realtime
 * Database. onCreate builds the reference from the intent extra and calls loadFeederData. That
 * method attaches a listener which fills both text views. onDestroy removes the listener from the
 * same reference.
 */
package programming.mjzamoras.updatezeal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ViewTextFeeder extends AppCompatActivity {

    //variables/widget declarations
    private TextView txtFeeder, txtRoute;
    private DatabaseReference db;
    /**
     * Kept so onDestroy can detach exactly this listener.
     */
    private ValueEventListener listener;
    //end of declarations

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_text_feeder);

        //hooks
        txtFeeder = findViewById(R.id.txtFeeder);
        txtRoute = findViewById(R.id.txtRoute);

        String feederId = getIntent().getStringExtra("F_id");
        // For example, F_id "F12" gives the path Feeder Data/F12.
        db = FirebaseDatabase.getInstance().getReference("Feeder Data").child(feederId);

        loadFeederData();
    }

    public void loadFeederData(){

        // This listener stays attached, so both fields refresh whenever this feeder's node changes
        // while the screen is open. A deleted node leaves the fields as they were.
        listener = db.addValueEventListener(new ValueEventListener(){
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                ObjectFeeder objectFeeder = dataSnapshot.getValue(ObjectFeeder.class);
                // getValue returns null when there is no data at the path, and returning here
                // keeps the getters below from being called on null.
                if (objectFeeder == null)
                    return;
                txtFeeder.setText(objectFeeder.getFeederId());
                txtRoute.setText(objectFeeder.getRoute());
            }

            // A cancelled read changes nothing on screen and shows no message.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed from db, the same reference the listener was added to.
        db.removeEventListener(listener);
    }
}
