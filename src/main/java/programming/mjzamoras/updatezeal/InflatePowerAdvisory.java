/*
 * Adapter that renders power advisory records as rows holding the advisory title and its date.
 * getView inflates a new row for each position, takes the record at that index from the list
 * supplied at construction, and copies the two strings in. The other advisory fields stay out of
 * the row.
 */
package programming.mjzamoras.updatezeal;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class InflatePowerAdvisory extends ArrayAdapter<ObjectPowerAdvisory> {

    //Variable Declaration
    private Activity context;
    private List<ObjectPowerAdvisory> list_powerAdvisory;

    //constructor
    public  InflatePowerAdvisory(Activity context, List<ObjectPowerAdvisory> objectPowerAdvisories){
        super(context, R.layout.layout_listview_power_advisory, objectPowerAdvisories);
        this.context = context;
        list_powerAdvisory = objectPowerAdvisories;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.layout_listview_power_advisory, null, true);

        //Array position
        ObjectPowerAdvisory currAdvisory = list_powerAdvisory.get(position);

        TextView txtPowerAdvisory = listViewItem.findViewById(R.id.item_powerAdvisory);
        TextView txtDate = listViewItem.findViewById(R.id.item_Date);

        // The title goes into item_powerAdvisory and the date into item_Date; a null value shows
        // as empty text.
        txtPowerAdvisory.setText(currAdvisory.getTitle());
        txtDate.setText(currAdvisory.getDate());

        return listViewItem;
    }

}
