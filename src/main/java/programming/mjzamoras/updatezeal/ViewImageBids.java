/*
 * Shows one bid image kept in Firebase Storage under imagesBids/ and named by the "BA_id" extra.
 * onCreate builds the storage reference and then calls loadImage. loadImage asks Storage for a
 * download URL, then hands it to Picasso to draw into img. The overlay rlS is hidden when either
 * step ends, whether it succeeded or failed, and failures show their message as a toast.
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

public class ViewImageBids extends AppCompatActivity {

    //variables/widget declarations
    private ImageView img;
    /**
     * Used only as the file name under imagesBids/.
     */
    private String link;
    private StorageReference storage;
    private RelativeLayout rlS;
    //end of declarations

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image_bids);

        //get data
        link = getIntent().getStringExtra("BA_id");

        //hooks
        img = findViewById(R.id.img);
        // For example, BA_id "b7" gives the path imagesBids/b7.
        storage = FirebaseStorage.getInstance().getReference().child("imagesBids/" + link);
        rlS = findViewById(R.id.rlS);

        loadImage();

    }

    public void loadImage(){

        // Two asynchronous steps: the URL lookup comes first, then Picasso's download. A failure
        // in the first step goes to onFailure below, and a failure in the second goes to onError.
        storage.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                // The bitmap is scaled to the ImageView's width and height as they stand when the
                // URL arrives.
                Picasso.get().load(uri).resize(img.getWidth(), img.getHeight()).into(img, new Callback() {
                    @Override
                    public void onSuccess() {
                        // The loading overlay is hidden once Picasso has drawn the image, or when
                        // the image cannot be had.
                        rlS.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        rlS.setVisibility(View.INVISIBLE);
                        Toast.makeText(ViewImageBids.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // The URL lookup failed, for example because no file exists at the path, so
                // Picasso is never started.
                rlS.setVisibility(View.INVISIBLE);
                Toast.makeText(ViewImageBids.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
