/*
 * Adapter that shows each payment center's building name and short description in a list row. For
 * each position, getView inflates a fresh row, finds the two text views, and copies those two
 * fields from the matching item. The item's id, coordinates and signature are not shown here.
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

public class InflatePaymentCenterLocationList extends ArrayAdapter<ObjectPaymentCenterLocation> {
    //Variables declaration
    private Activity context;
    private List<ObjectPaymentCenterLocation> paymentCenterLocationList;

    //Constructor
    public InflatePaymentCenterLocationList(Activity context, List<ObjectPaymentCenterLocation> paymentCenterLocationList){
        super(context, R.layout.layout_payment_center_location_list, paymentCenterLocationList);
        this.context = context;
        this.paymentCenterLocationList = paymentCenterLocationList;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.layout_payment_center_location_list, null, true);

        //initialize variables
        TextView txtBuildingName = listViewItem.findViewById(R.id.txtBuildingName);
        TextView txtShortDescription = listViewItem.findViewById(R.id.txtShortDescription);

        // Position indexes the list passed to the constructor, the same reference given to the
        // superclass, so it falls within the count the adapter reports.
        ObjectPaymentCenterLocation objectPaymentCenter = paymentCenterLocationList.get(position);

        txtBuildingName.setText(objectPaymentCenter.getBuildingName());
        txtShortDescription.setText(objectPaymentCenter.getShortDescription());

        return listViewItem;
    }
}
