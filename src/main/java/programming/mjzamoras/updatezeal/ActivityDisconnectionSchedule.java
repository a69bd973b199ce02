/*
 * Shows one disconnection schedule entry, chosen by the "ID" intent extra, by reading that child
 * once and copying its title, date and message into three text views.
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

public class ActivityDisconnectionSchedule extends AppCompatActivity {

    private TextView txtTitle, txtDate, txtMessage;
    private DatabaseReference db;
    /**
     * Child key taken from the "ID" extra; it must be read before loadData, which uses it as the
     * path.
     */
    private String txtID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnection_schedule);

        txtTitle = findViewById(R.id.txtHeading);
        txtDate = findViewById(R.id.txtDate);
        txtMessage = findViewById(R.id.txtMessage);

        db = FirebaseDatabase.getInstance().getReference("Disconnection Schedule Data");
        txtID = getIntent().getStringExtra("ID");

        loadData();
    }

    public void loadData()
    {
        // A single-value read fetches the entry once and does not stay attached, so unlike the
        // list screens there is no listener to remove in onDestroy.
        db.child(txtID).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // getValue yields null when nothing is stored under txtID, and the fields stay empty.
                ObjectDisconnectionSchedule objectDisconnectionSchedule = dataSnapshot.getValue(ObjectDisconnectionSchedule.class);
                if (objectDisconnectionSchedule == null)
                    return;

                // The title goes into the view bound from txtHeading; date and message go into
                // their own views.
                txtTitle.setText(objectDisconnectionSchedule.getTitle());
                txtDate.setText(objectDisconnectionSchedule.getDate());
                txtMessage.setText(objectDisconnectionSchedule.getMessage());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
}
