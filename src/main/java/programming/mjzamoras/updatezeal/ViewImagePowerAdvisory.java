/*
 * Shows one power advisory image from Firebase Storage at images/<PA_id>, where the id comes from
 * the intent. onCreate builds the reference and calls loadImage. loadImage first gets the download
 * URL and then lets Picasso load it into img. The overlay rlState is hidden when the image is
 * drawn or when either step fails, and a failure also shows its message as a toast.
 */
package programming.mjzamoras.updatezeal;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ViewImagePowerAdvisory extends AppCompatActivity {

    //variables/widget declarations
    private ImageView img;
    /**
     * Points at images/<PA_id>; for example, an id "p3" gives images/p3.
     */
    private StorageReference storage;
    private RelativeLayout rlState;
    //end of declarations

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image_power_advisory);

        //get data
        String link = getIntent().getStringExtra("PA_id");

        //hooks
        storage = FirebaseStorage.getInstance().getReference().child("images/" + link);
        img = findViewById(R.id.img);
        // Loading overlay, visible until one of the callbacks below hides it.
        rlState = findViewById(R.id.rlState);
        //end of hooks

        loadImage();
    }

    public void loadImage(){

        // The URL lookup must succeed before any download starts; its failure is handled by
        // onFailure, and Picasso's failure by onError.
        storage.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                // fit() makes Picasso wait until the ImageView has been measured, then scales the
                // image to the view's size.
                Picasso.get().load(uri).fit().into(img, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The loading overlay is hidden after the image is drawn, or when the image
                        // cannot be had.
                        rlState.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        rlState.setVisibility(View.INVISIBLE);
                        Toast.makeText(ViewImagePowerAdvisory.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // No URL was obtained, so Picasso never runs and only the overlay and toast
                // change.
                rlState.setVisibility(View.INVISIBLE);
                Toast.makeText(ViewImagePowerAdvisory.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
