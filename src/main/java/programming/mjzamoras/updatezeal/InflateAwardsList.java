/*
 * List adapter that draws each ObjectAwards as a row with its year ID and message. The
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

public class InflateAwardsList extends ArrayAdapter<ObjectAwards> {

    private Activity context;
    private List<ObjectAwards> list_awards;

    public InflateAwardsList(Activity context, List<ObjectAwards> list_awards) {
        super(context, R.layout.layout_list_awards, list_awards);
        this.context = context;
        this.list_awards = list_awards;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row view is inflated for every position, and convertView is not reused.
        View itemView = context.getLayoutInflater().inflate(R.layout.layout_list_awards, null, true);

        ObjectAwards object = list_awards.get(position);

        TextView txtYear = itemView.findViewById(R.id.txtYear);
        TextView txtMessage = itemView.findViewById(R.id.txtMessage);

        txtYear.setText(object.getYearID());
        txtMessage.setText(object.getMessage());

        return itemView;
    }
}
