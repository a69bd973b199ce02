/*
 * Shows one power advisory from "Power Advisory Data"/<PA_id> together with the name of the admin
 * who posted it, and has a button that opens ViewImagePowerAdvisory for the same id. data_loadPA
 * listens on the advisory and fills the text views. Each update also calls getAdminName with the
 * advisory's signature. getAdminName swaps in a listener on that admin's name node. Both listeners
 * are kept in fields, and onDestroy detaches them.
 */
package programming.mjzamoras.updatezeal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ViewTextPowerAdvisory extends AppCompatActivity {

    //variables/widget declarations
    private TextView txtTitle, txtAdminSignature, txtDate, txtTime, txtAffectedArea, txtPowerInterruption, txtDuration, txtPostDate;
    private Button btnViewImage;
    /**
     * PA_id is kept as a field because the button handler and onDestroy both use it; adminName is
     * overwritten on each name update.
     */
    private String PA_id, adminName = "";
    /**
     * adminNameRef stays null until the first advisory arrives and getAdminName runs.
     */
    private DatabaseReference db, adminLocator, adminNameRef;
    /**
     * listener watches the advisory node and adminListener watches the name node; onDestroy
     * detaches both.
     */
    private ValueEventListener listener, adminListener;
    //end of declarations

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_text_power_advisory);

        //hooks
        txtTitle = findViewById(R.id.txtTitle);
        txtAdminSignature = findViewById(R.id.txtAdminSignature);
        txtDate = findViewById(R.id.txtDate);
        txtTime = findViewById(R.id.txtTime);
        txtPowerInterruption = findViewById(R.id.txtPowerInterruption);
        txtAffectedArea = findViewById(R.id.txtAffectedAreas);
        btnViewImage = findViewById(R.id.btnViewImage);
        txtDuration = findViewById(R.id.txtDuration);
        txtPostDate = findViewById(R.id.txtPostDate);

        adminLocator = FirebaseDatabase.getInstance().getReference("Admins");
        db = FirebaseDatabase.getInstance().getReference("Power Advisory Data");
        // The same id selects the database child here and names the image file on the next screen.
        PA_id = getIntent().getStringExtra("PA_id");
        //end of hooks

        data_loadPA(PA_id);

        //Event - View Image Button
        btnViewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ViewTextPowerAdvisory.this, ViewImagePowerAdvisory.class);
                // ViewImagePowerAdvisory reads this under the same "PA_id" key.
                intent.putExtra("PA_id", PA_id);
                startActivity(intent);
            }
        });
        //end of event
    }

    public void data_loadPA(String PA_id){

        // This listener stays attached, so every change to the advisory rewrites all the fields
        // below. A deleted node leaves them as they were.
        listener = db.child(PA_id).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                ObjectPowerAdvisory objectPowerAdvisory = dataSnapshot.getValue(ObjectPowerAdvisory.class);
                if (objectPowerAdvisory == null)
                    return;
                // Each label gets a fixed prefix; a date value D shows as "Date  : D".
                txtDate.setText("Date  : " + objectPowerAdvisory.getDate());
                txtTime.setText("Time : " + objectPowerAdvisory.getTime());
                txtPowerInterruption.setText(objectPowerAdvisory.getAdvisory());
                txtAffectedArea.setText(objectPowerAdvisory.getAffectedAreas());
                txtDuration.setText("Duration: " + objectPowerAdvisory.getDuration());
                txtTitle.setText(objectPowerAdvisory.getTitle());
                // A fresh lookup runs on each advisory update, so a changed signature moves the
                // label to the new admin.
                getAdminName(objectPowerAdvisory.getAdminSignature());
                txtPostDate.setText("Posted On: " + objectPowerAdvisory.getTimestamp());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    public void getAdminName(String adminSignature){

        // Reads Admins/<signature>/name and keeps listening, so a renamed admin updates the label.
        // Each call first removes the listener of the previous call.
        if (adminListener != null)
            adminNameRef.removeEventListener(adminListener);
        // For example, signature "a1" gives the path Admins/a1/name.
        adminNameRef = adminLocator.child(adminSignature).child("name");
        adminListener = adminNameRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                adminName = dataSnapshot.getValue(String.class);
                txtAdminSignature.setText("Posted By: " + adminName);
            }

            // A cancelled read leaves the "Posted By" label unchanged.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // child(PA_id) rebuilds a reference to the path the listener was added on, so the removal
        // matches it.
        db.child(PA_id).removeEventListener(listener);
        // adminListener is null if no advisory ever loaded, and adminNameRef is then null too, so
        // the check must come first.
        if (adminListener != null)
            adminNameRef.removeEventListener(adminListener);
    }
}
