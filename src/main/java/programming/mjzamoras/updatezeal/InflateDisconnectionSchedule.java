/*
 * Binds disconnection schedule items to list rows. For each position, getView inflates the
 * schedule row layout, fetches the matching item from the list given to the constructor, and
 * writes that item's title and date into the row's two text views.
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

public class InflateDisconnectionSchedule extends ArrayAdapter<ObjectDisconnectionSchedule>{
    //variables declaration
    private Activity context;
    /**
     * The same list reference is passed to the superclass, so the item fetched here by position
     * matches the entries the adapter counts.
     */
    private List<ObjectDisconnectionSchedule> list_objDiscSched;

    //constructor
    public InflateDisconnectionSchedule(Activity context, List<ObjectDisconnectionSchedule> objectDisconnectionSchedule){
        super(context, R.layout.layout_disconnection_schedule,objectDisconnectionSchedule);
        this.context = context;
        list_objDiscSched = objectDisconnectionSchedule;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent){
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, so nothing carries over from earlier rows. With a
        // null root, the true argument has no effect.
        View listViewItem = inflater.inflate(R.layout.layout_disconnection_schedule, null, true);

        //array position
        ObjectDisconnectionSchedule currentObjDSched = list_objDiscSched.get(position);

        TextView txtTitle = listViewItem.findViewById(R.id.txtHeading);
        TextView txtDesc = listViewItem.findViewById(R.id.txtDate);

        txtTitle.setText(currentObjDSched.getTitle());
        txtDesc.setText(currentObjDSched.getDate());

        return listViewItem;
    }
}
