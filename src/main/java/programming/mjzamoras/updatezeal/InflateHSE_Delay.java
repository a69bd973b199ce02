/*
 * Loads one HSE picture from Firebase Storage into a given image view and hides a progress bar
 * when loading ends. The background step only builds the storage path from the passed title and
 * registers listeners. The URL lookup and the Picasso download then complete asynchronously, so
 * the task itself finishes before the picture appears.
 */
package programming.mjzamoras.updatezeal;

import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class InflateHSE_Delay extends AsyncTask<Void, Void, Void> {
    //variable declaration
    private StorageReference storage;
    private ImageView imgView;
    private String hsePass;
    private ProgressBar progBar;

    public InflateHSE_Delay(ImageView imgView, String hsePass, ProgressBar progBar){
        this.imgView = imgView;
        this.hsePass = hsePass;
        this.progBar = progBar;
    }

    /**
     * Runs on a worker thread, but only to start the lookup. It returns null because the task
     * produces no result value.
     */
    @Override
    protected Void doInBackground(Void... voids) {
        Log.d("DOINBACKGROUND:", "Load Picture");
        loadImage();
        return null;
    }



    public void loadImage(){
        Log.d("LOADING IMAGE:", hsePass);

        // The path is "imagesHSE/View_" plus the title, so the title "Fire Drill" gives
        // imagesHSE/View_Fire Drill. The stored file must carry exactly that name to be found.
        storage = FirebaseStorage.getInstance().getReference().child("imagesHSE/View_"+hsePass);
        storage.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
            @Override
            public void onSuccess(Uri uri) {
                //loaded url successfully
                Picasso.get().load(uri).resize(imgView.getWidth(), imgView.getHeight()).into(imgView, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Hides the bar once the image shows. A failed URL or image hides it too.
                        progBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Exception e) {
                        progBar.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                progBar.setVisibility(View.INVISIBLE);
            }
        });
    }

}
