/*
 * Adapter that lists substations by name, each row built from the substation layout with a text
 * view and an image. getView inflates a fresh row per position and sets the name from the matching
 * item; only the first row gets a specific drawable.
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
import android.widget.TextView;

import java.util.List;

public class InflateSubstationList extends ArrayAdapter<ObjectSubstationLocation> {
    //Variable declaration
    private Activity context;
    private List<ObjectSubstationLocation> substationList;

    //constructor
    public InflateSubstationList(Activity context, List<ObjectSubstationLocation> substationList){
        super(context, R.layout.layout_substation_list, substationList);
        this.context = context;
        this.substationList = substationList;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.layout_substation_list, null, true);

        TextView txtSubstation = listViewItem.findViewById(R.id.txtSubstation);
        ImageView imgSubstation = listViewItem.findViewById(R.id.img);

        ObjectSubstationLocation substationLocation = substationList.get(position);

        txtSubstation.setText(substationLocation.getSubstation());

        // Only position 0 receives this drawable, as both background and foreground image. Other
        // rows keep what the layout defines, and because rows are never reused, no reset is needed
        // for them.
        if(position == 0){
            imgSubstation.setBackgroundResource(R.drawable.substation_campetic);
            imgSubstation.setImageResource(R.drawable.substation_campetic);
        }

        return listViewItem;
    }
}
