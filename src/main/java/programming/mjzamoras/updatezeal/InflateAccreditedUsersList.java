/*
 * List adapter that draws each ObjectAccredited as a row showing its name and control number. The
 * list given to the constructor is both ArrayAdapter's data and the list that getView reads, so
 * the row count and the row contents agree.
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

public class InflateAccreditedUsersList extends ArrayAdapter<ObjectAccredited> {

    private Activity context;
    private List<ObjectAccredited> listObjects;

    public InflateAccreditedUsersList(Activity context, List<ObjectAccredited> listObjects) {
        super(context, R.layout.layout_accredited_users_list, listObjects);
        this.context = context;
        this.listObjects = listObjects;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused; because no parent
        // is given, the layout root's layout_ attributes are not applied.
        View view = context.getLayoutInflater().inflate(R.layout.layout_accredited_users_list, null, true);

        TextView txtName = view.findViewById(R.id.txtName);
        TextView txtControlNum = view.findViewById(R.id.txtControlNum);

        ObjectAccredited data = listObjects.get(position);

        txtName.setText(data.getName());
        txtControlNum.setText(data.getControlNum());


        return view;
    }
}
