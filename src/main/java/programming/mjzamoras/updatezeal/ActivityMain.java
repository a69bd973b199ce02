/*
 * Main menu that makes sure the device has a Firebase user and sends each button to its screen. If
 * no user is signed in, onCreate starts anonymous sign-in. Once that succeeds, it stores a user
 * record and messaging token under "Users" and subscribes the device to the "All_Devices" topic.
 * The button listeners only start activities and pass no extras. Nothing waits for sign-in, so the
 * menu can be used while sign-in is still pending.
 */
package programming.mjzamoras.updatezeal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

public class ActivityMain extends AppCompatActivity {

    /**
     * Points at the "Users" node; only the sign-in callback writes through it.
     */
    private DatabaseReference db;

    /**
     * One button per menu entry; each is bound by id and given a click listener in onCreate.
     */
    private Button btnAbout, btnPowerAdvisory,
            btnElectricRates, btnFeeders, btnBidsAwards,
            btnAreaOffice, btnSubstation, btnDisconnectionSchedule,
            btnAwards, btnAccredited, btnHSE,
            btnPaymentCenterLocation;

    /**
     * Must be set before the getCurrentUser check below.
     */
    private FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        db = FirebaseDatabase.getInstance().getReference("Users");

        btnAbout = findViewById(R.id.btnAbout);
        btnPowerAdvisory = findViewById(R.id.btnPowerAdvisory);
        btnElectricRates = findViewById(R.id.btnElectricRates);
        btnFeeders = findViewById(R.id.btnFeeders);
        btnBidsAwards = findViewById(R.id.btnBidsAwards);
        btnAreaOffice = findViewById(R.id.btnAreaOffice);

        mAuth = FirebaseAuth.getInstance();

        btnSubstation = findViewById(R.id.btnSubstation);
        btnDisconnectionSchedule = findViewById(R.id.btnDisconnectionSchedule);

        btnAwards = findViewById(R.id.btnAwards);

        btnAccredited = findViewById(R.id.btnAccredited);

        btnHSE = findViewById(R.id.btnHSE);

        btnPaymentCenterLocation = findViewById(R.id.btnPaymentCenter);

        // A user kept from an earlier launch skips this block, so the record write and topic
        // subscription happen only on the launch that signs in. If sign-in fails, nothing is
        // retried here, and the next launch tries again because there is still no user.
        if (mAuth.getCurrentUser() == null)
        {
            // no user authenticated, call for anonymous Authentication
            mAuth.signInAnonymously().addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        // The record is built from the new anonymous UID; its key under Users is
                        // whatever getUserSignature returns.
                        ObjectUsers users = new ObjectUsers(mAuth.getUid().toString());

                        // The whole object is written before the token child. setValue replaces
                        // the node, so writing the object second would drop the token.
                        db.child(users.getUserSignature()).setValue(users);
                        db.child(users.getUserSignature()).child("token").setValue(FirebaseInstanceId.getInstance().getToken());

                        Log.d("AUTH ANON:",users.getUserSignature());
                        // Subscribing to the "All_Devices" topic lets messages sent to that topic
                        // reach this device.
                        FirebaseMessaging.getInstance().subscribeToTopic("All_Devices");

                    }



                }
            });
        }

        btnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(ActivityMain.this,ActivityAbout.class));

            }
        });


        btnPowerAdvisory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(ActivityMain.this, ActivityPowerAdvisoryList.class));

            }
        });

        btnElectricRates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMain.this, ActivityPowerRates.class));
            }
        });

        btnFeeders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMain.this, ActivityFeedersList.class));
            }
        });

        btnBidsAwards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMain.this, ActivityBidsAwardsList.class));
            }
        });

        btnAreaOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMain.this,ActivityAreaOfficeList.class));
            }
        });



        btnSubstation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMain.this,ActivitySubstationList.class));
            }
        });

        btnDisconnectionSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens ViewDisconnectionSchedule with no extras;
                // ActivityDisconnectionSchedule, which needs an "ID" extra, is not started from
                // here.
                startActivity(new Intent(ActivityMain.this,ViewDisconnectionSchedule.class));
            }
        });

        btnAwards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Awards has its own list screen, separate from the bids and awards list opened
                // above.
                startActivity(new Intent(ActivityMain.this,ActivityAwardsList.class));
            }
        });

        btnAccredited.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMain.this, ActivityAccreditedUsersList.class));
            }
        });

        btnHSE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMain.this, ActivityHSEList.class));
            }
        });

        btnPaymentCenterLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityMain.this, ActivityPaymentCenterLocationList.class));
            }
        });
    }


}
