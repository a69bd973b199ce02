/*
 * List adapter that draws each area office as a row with its province and a short description. The
 * descriptions come from a separate list matched by index, so row i shows description i beside
 * office i.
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

public class InflateAreaOffice extends ArrayAdapter<ObjectAreaOfficeLocation> {
    private Activity context;
    private List<ObjectAreaOfficeLocation> listAreaOffice;
    /**
     * Runs parallel to listAreaOffice, so it needs at least as many entries as there are offices,
     * or getView fails for the extra rows.
     */
    private List<String> description;


    public InflateAreaOffice(Activity context, List<ObjectAreaOfficeLocation> listAreaOffice, List<String> description) {
        super(context, R.layout.layout_area_office_list, listAreaOffice);
        this.context = context;
        this.listAreaOffice = listAreaOffice;
        this.description = description;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = context.getLayoutInflater().inflate(R.layout.layout_area_office_list, null, true);

        TextView province = view.findViewById(R.id.txtProvince);
        TextView txtShortDescription = view.findViewById(R.id.txtShortDescription);

        ObjectAreaOfficeLocation location = listAreaOffice.get(position);
        txtShortDescription.setText(description.get(position));
        // Concatenating with "" turns the province value into text, and a null province shows as
        // "null".
        province.setText(location.getProvince()+"");

        return view;
    }

}
