/*
 * Adapter that turns a list of feeder records into list rows showing only each feeder's id; the
 * route is never displayed. Each getView call inflates a fresh row from the feeders layout and
 * fills its single text view from the item at that position.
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

public class InflateFeedersList extends ArrayAdapter<ObjectFeeder> {
    //variable declaration
    private Activity context;
    private List<ObjectFeeder> listFeeder;

    //constructor
    public InflateFeedersList(Activity context, List<ObjectFeeder> list_feeder){
        super(context, R.layout.layout_feeders_list, list_feeder);
        this.context = context;
        listFeeder = list_feeder;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.layout_feeders_list, null, true);

        ObjectFeeder currFeeder = listFeeder.get(position);

        TextView feederName = listViewItem.findViewById(R.id.item_Feeder);

        // The id is shown as stored; a null id appears as empty text.
        feederName.setText(currFeeder.getFeederId());

        return listViewItem;
    }
}
