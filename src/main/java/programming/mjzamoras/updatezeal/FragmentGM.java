/*
 * An activity, not a fragment, that only shows the fixed layout activity_fragment_gm and has no
 * logic of its own.
 */
package programming.mjzamoras.updatezeal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class FragmentGM extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_gm);
    }
}
