/*
 * Lists HSE items by title and starts a background picture load for every row it builds. getView
 * inflates a new row, reads the item at that position, and hands the row's image view, its
 * progress bar and the title to a fresh InflateHSE_Delay. It then sets the title text, and the
 * task later fills the image and hides the bar.
 */
package programming.mjzamoras.updatezeal;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.storage.StorageReference;

import java.util.List;

public class InflateHSEList extends ArrayAdapter<ObjectHSE>{
    //variables declaration
    private Activity context;
    private List<ObjectHSE> HSE_list;

    private StorageReference storage;
    private ImageView imgView;
    private ProgressBar progBar;

    //constructor
    public InflateHSEList(Activity context, List<ObjectHSE> HSE_list){
        super(context, R.layout.layout_hse_list, HSE_list);
        this.context = context;
        this.HSE_list = HSE_list;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.layout_hse_list, null, true);

        //variable initialization
        imgView = listViewItem.findViewById(R.id.imgView);
        TextView txtTitle = listViewItem.findViewById(R.id.txtHeading);
        // These fields are overwritten on each call. Each task keeps the references it was built
        // with, so later rows do not redirect earlier loads.
        progBar = listViewItem.findViewById(R.id.progBar);

        //array position
        ObjectHSE objectHSE = HSE_list.get(position);

        //initialize image view
        InflateHSE_Delay inflateHSE = new InflateHSE_Delay(imgView, objectHSE.getTitle(), progBar);
        // A fresh task is built for each row because an AsyncTask instance can run only once.
        inflateHSE.execute();

        txtTitle.setText(objectHSE.getTitle());

        return listViewItem;
    }
}
