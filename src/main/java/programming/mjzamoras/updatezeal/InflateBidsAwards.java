/*
 * List adapter that draws each ObjectBidsAwards as a row with its title and date. The
 * constructor's list is both the adapter's data and the list that getView reads, so the rows
 * follow its order.
 */
package programming.mjzamoras.updatezeal;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class InflateBidsAwards extends ArrayAdapter<ObjectBidsAwards> {

    private Activity context;
    private List<ObjectBidsAwards> listBids;

    public InflateBidsAwards(Activity context, List<ObjectBidsAwards> listBids) {
        super(context, R.layout.layout_bids_awards_list, listBids);
        this.context = context;
        this.listBids = listBids;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row view is inflated for every position, and convertView is not reused.
        View view = context.getLayoutInflater().inflate(R.layout.layout_bids_awards_list, null, true);

        TextView txtHeading = view.findViewById(R.id.txtHeading);
        TextView txtDate = view.findViewById(R.id.txtDate);

        ObjectBidsAwards object = listBids.get(position);
        txtHeading.setText(object.getTitle());
        txtDate.setText(object.getDate());

        return view;
    }
}
