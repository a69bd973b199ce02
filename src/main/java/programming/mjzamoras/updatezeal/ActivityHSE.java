/*
 * Shows one HSE item: the title and message come from intent extras, and an image is fetched from
 * cloud storage using a path built from the title. onCreate sets the text and then calls
 * loadImage. loadImage asks Storage for a download URL and hands it to Picasso. The progress bar
 * is hidden on success and on either failure.
 */
package programming.mjzamoras.updatezeal;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Picasso;

public class ActivityHSE extends AppCompatActivity {

    private ProgressBar progBar;
    private ImageView imgMain;
    /**
     * Starts as the storage root in onCreate and is replaced in loadImage by the reference to this
     * item's image.
     */
    private StorageReference storage;
    private TextView txtTitle, txtMessage;
    /**
     * varTitle is both displayed and used in the image path, so it must match the name the image
     * was stored under.
     */
    private String varTitle, varMessage;

    private String hsePass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hse);

        progBar = findViewById(R.id.progBar);

        imgMain = findViewById(R.id.imgMain);

        txtTitle = findViewById(R.id.txtHeading);
        txtMessage = findViewById(R.id.txtMessage);



        storage = FirebaseStorage.getInstance().getReference();


        varTitle = getIntent().getStringExtra("Title");
        varMessage = getIntent().getStringExtra("Message");

        txtTitle.setText(varTitle);
        txtMessage.setText(varMessage);



        loadImage();
    }

    public void loadImage(){
        // A title of "Fire Drill" gives imagesHSE/View_Fire Drill_1. A missing Title extra makes
        // Java concatenate the text "null", giving imagesHSE/View_null_1.
        storage = FirebaseStorage.getInstance().getReference().child("imagesHSE/View_" + varTitle + "_1");

        storage.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                // Picasso runs only after the URL arrives, and resize uses the view's width and
                // height as they are at that moment.
                Picasso.get()
                        .load(uri)
                        .resize(imgMain.getWidth(), imgMain.getHeight())
                        .into(imgMain, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                // The progress bar is hidden once the image loads, or when it
                                // cannot be had.
                                progBar.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                progBar.setVisibility(View.INVISIBLE);
                                Toast.makeText(ActivityHSE.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Storage failures, such as no file at the path, end here: the bar is hidden and
                // the error message is shown.
                progBar.setVisibility(View.INVISIBLE);
                Toast.makeText(ActivityHSE.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
