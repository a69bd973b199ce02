/*
 * Only inflates the activity_kwh_usage_calculator layout; this class attaches no listeners and
 * loads no data.
 */
package programming.mjzamoras.updatezeal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ActivityKwhUsageCalculator extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kwh_usage_calculator);
    }
}
