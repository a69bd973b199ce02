/*
 * Shows the details of one accredited user, passed in as four string extras, and loads that user's
 * picture from Firebase Storage. onCreate reads the extras, fills the text views and builds a
 * storage reference under imagesAccredited named by the control number, then calls loadImage.
 * loadImage asks Storage for a download URL and, on success, hands it to Picasso to draw into the
 * image view. A loading overlay stays visible until the image is drawn or either step fails, and
 * each failure shows its error message in a toast.
 */
package programming.mjzamoras.updatezeal;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ActivityAccreditedUsers extends AppCompatActivity {
    private TextView txtName, txtControlNumber, txtAddress, txtTelNo;
    private RelativeLayout rlState;
    private ImageView img;
    private String controlNumber, name, address, telephone;
    private StorageReference storage;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accredited_users);

        txtName = findViewById(R.id.txtName);
        txtControlNumber = findViewById(R.id.txtControlNum);
        txtAddress = findViewById(R.id.txtAddress);
        txtTelNo = findViewById(R.id.txtTelNo);
        rlState = findViewById(R.id.rlS);
        img = findViewById(R.id.img);

        //receive intent from listed accredited users
        controlNumber = getIntent().getStringExtra("Control Number");
        name = getIntent().getStringExtra("Name");
        address = getIntent().getStringExtra("Address");
        telephone = getIntent().getStringExtra("Telephone Number");

        //Firebase Storage
        storage = FirebaseStorage.getInstance().getReference().child("imagesAccredited/"+controlNumber);

        txtName.setText(name);
        // String concatenation turns a missing extra into the word null after the label, while
        // setText of a missing name or address shows empty text.
        txtControlNumber.setText("Control No :    "+controlNumber);
        txtAddress.setText(address);
        txtTelNo.setText("Contact No :    "+telephone);

        loadImage();
    }

    //load image of selected accredited users from database
    public void loadImage(){
        // getDownloadUrl runs asynchronously, and its listeners run on the main thread, so they
        // can change views directly.
        storage.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                // The picture is scaled to the image view's width and height as they stand when
                // the URL arrives.
                Picasso.get().load(uri).resize(img.getWidth(), img.getHeight()).into(img, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The loading overlay is hidden after the image is drawn, or when the image
                        // cannot be had.
                        rlState.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        rlState.setVisibility(View.INVISIBLE);
                        Toast.makeText(ActivityAccreditedUsers.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // A failed URL lookup, such as when no file exists at that path, also hides the
                // overlay, so the spinner does not stay on screen.
                rlState.setVisibility(View.INVISIBLE);
                Toast.makeText(ActivityAccreditedUsers.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
