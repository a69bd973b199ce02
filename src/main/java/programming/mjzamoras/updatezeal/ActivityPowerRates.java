/*
 * Shows one month's power rates, chosen through a year spinner and a month spinner, from the
 * Firebase "Power Rates Data" node, which is laid out as year, then month, then one
 * ObjectPowerRates record. loadSpinners fills both spinners once, and loadMonthSpinner refills the
 * month spinner when the year changes. getData listens to the chosen year/month node and writes
 * its fields into the text views. getData and loadMonthSpinner share the itemChanged flag: a call
 * that finds it false does nothing, and the first call that finds it true clears it. Each of them
 * keeps one listener at a time, removing the old one before attaching a new one.
 */
package programming.mjzamoras.updatezeal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityPowerRates extends AppCompatActivity {

    private DatabaseReference db;
    private Spinner month_item;
    private Spinner year_item;
    private List<ObjectPowerRates> powerRates_list;
    private List<String> year_list;
    private List<String> month_list;
    private TextView txtHV, txtCC, txtSL, txtResidential, txtCommercial, txtIndustrial,
                        txtPublicBuilding, txtStreetLights;

    /**
     * Gate shared by getData and loadMonthSpinner; it starts true so that the first getData call
     * from onCreate runs. After a year change, loadMonthSpinner consumes it, so the getData call
     * that follows returns at once.
     */
    private boolean itemChanged = true;
    private ObjectPowerRates monthPowerRate;
    private String monthSelected, yearSelected;
    /**
     * The month and year nodes listened to now, so that a new choice can detach the old one.
     */
    private DatabaseReference monthRef, yearRef;
    private ValueEventListener monthListener, yearListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_rates);

        db = FirebaseDatabase.getInstance().getReference("Power Rates Data");

        month_item = findViewById(R.id.month_item);
        year_item = findViewById(R.id.year_item);
        powerRates_list = new ArrayList<>();
        year_list = new ArrayList<>();
        month_list = new ArrayList<>();
        txtHV = findViewById(R.id.txtHV);
        txtCC = findViewById(R.id.txtCC);
        txtSL = findViewById(R.id.txtSL);
        txtResidential = findViewById(R.id.txtResidential);
        txtCommercial = findViewById(R.id.txtCommercial);
        txtIndustrial = findViewById(R.id.txtIndustrial);
        txtPublicBuilding = findViewById(R.id.txtPublicBuilding);
        txtStreetLights = findViewById(R.id.txtStreetLights);

        yearSelected = year_item.getSelectedItem()+"";

        // getData runs here while itemChanged is still true, using the year read just above and
        // the month spinner's current selection.
        getData();
        loadSpinners();

        year_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A year change sets the flag, refills the months and then calls getData. Because
                // loadMonthSpinner has already cleared itemChanged, that getData call returns at
                // once, and the month's values are requested when the month spinner next reports a
                // selection.
                yearSelected = year_item.getSelectedItem()+"";
                itemChanged = true;

                loadMonthSpinner();
                getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        month_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every month selection re-arms the gate, so getData attaches a listener for the
                // newly chosen month.
                itemChanged = true;

                getData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    public void getData() {

        // Returns when no selection change is pending, so repeated calls without a new selection
        // attach nothing.
        if (!itemChanged) {
            return;
        }
        itemChanged = false;

        // The month is read from the spinner at call time, while the year comes from the field
        // that the year handler set.
        monthSelected = month_item.getSelectedItem()+"";

        // The listener stays attached, so later edits to this month's node refresh the fields. The
        // previous month's listener is removed first.
        if (monthListener != null)
            monthRef.removeEventListener(monthListener);
        monthRef = db.child(yearSelected).child(monthSelected);
        monthListener = monthRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) { // individual data
                Log.d("PASSED?", String.valueOf(itemChanged));

                // getValue gives null when the year/month node holds no data; the early return
                // then leaves the previous month's values on screen.
                monthPowerRate = dataSnapshot.getValue(ObjectPowerRates.class);

                if (monthPowerRate == null)
                    return;

                txtResidential.setText(monthPowerRate.getTxtResidential());
                txtCommercial.setText(monthPowerRate.getTxtCommercial());
                txtIndustrial.setText(monthPowerRate.getTxtIndustrial());
                txtPublicBuilding.setText(monthPowerRate.getTxtPublicBuilding());
                txtStreetLights.setText(monthPowerRate.getTxtStreetLights());
                txtHV.setText(monthPowerRate.getTxtHighVoltage());
                txtCC.setText(monthPowerRate.getTxtContestableConsumer());
                // A percent sign is appended to the systems-loss value, so a stored 8.5 shows as
                // 8.5%.
                txtSL.setText(monthPowerRate.getTxtSystemsLoss()+"%");

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }


    public void loadSpinners() {
        // Reads the whole node only once, because the callback removes itself at its end; later
        // edits therefore do not rebuild the spinners.
        db.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                year_list.clear();

                // Each year resets powerRates_list and month_list, and its label is taken from its
                // first month record. After the loop, year_list has one entry per year, but
                // month_list holds only the last year's months. Example: a first year with Jan and
                // Feb and a second year with Jan give two year entries and a month list of just
                // Jan.
                for (DataSnapshot yearSnapshot: dataSnapshot.getChildren()) { // year
                    powerRates_list.clear();
                    month_list.clear();

                    for (DataSnapshot monthSnapshot: yearSnapshot.getChildren()) { // month
                        ObjectPowerRates powerRates = monthSnapshot.getValue(ObjectPowerRates.class);
                        powerRates_list.add(powerRates);
                        month_list.add(powerRates.getMonth());
                    }
                    year_list.add(powerRates_list.get(0).getTxtYear());
                }

                ArrayAdapter<String> adapter_item = new ArrayAdapter<>(
                        ActivityPowerRates.this,
                        android.R.layout.simple_spinner_item,
                        year_list
                );
                ArrayAdapter<String> adapter_item2 = new ArrayAdapter<>(
                        ActivityPowerRates.this,
                        android.R.layout.simple_spinner_item,
                        month_list
                );

                adapter_item.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                adapter_item2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                year_item.setAdapter(adapter_item);
                month_item.setAdapter(adapter_item2);

                db.removeEventListener(this);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }


    public void loadMonthSpinner() {
        Log.d("CHECKING CLICKED YEAR", "LOADING");

        // Uses the same gate as getData: only a pending selection change gets past it, and the
        // change is consumed here.
        if (!itemChanged) {
            return;
        }

        itemChanged = false;

        Log.d("LOADING MONTHS", "LOADING");

        // The previous year's listener is removed first, so that only the current year keeps
        // updating the month spinner.
        if (yearListener != null)
            yearRef.removeEventListener(yearListener);
        yearRef = db.child(yearSelected);
        yearListener = yearRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                Log.d("LOADING MONTHS", "Year Selected: " + yearSelected);
                // Clearing inside the callback is needed because the listener stays attached and
                // runs again on each change of the selected year.
                month_list.clear();
                powerRates_list.clear();

                // The months appear in the order in which the database returns the year's
                // children, and that order becomes the spinner order.
                for (DataSnapshot monthSnapshot: dataSnapshot.getChildren()) {
                    ObjectPowerRates powerRates = monthSnapshot.getValue(ObjectPowerRates.class);
                    powerRates_list.add(powerRates);
                    month_list.add(powerRates.getMonth());
                }

                ArrayAdapter<String> month_adapter = new ArrayAdapter<>(
                        ActivityPowerRates.this,
                        android.R.layout.simple_spinner_item,
                        month_list
                );

                month_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // Replacing the adapter makes the month spinner offer only the selected year's
                // months.
                month_item.setAdapter(month_adapter);

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both stored listeners are detached, so no callback writes to views after the screen is
        // gone.
        monthRef.removeEventListener(monthListener);
        if (yearListener != null)
            yearRef.removeEventListener(yearListener);
    }
}
