/*
 * Shows an about screen with three buttons. Each button starts its own screen through an explicit
 * intent when tapped. The activity keeps no state besides the button references it looks up in
 * onCreate.
 */
package programming.mjzamoras.updatezeal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class ActivityAbout extends AppCompatActivity {
    private Button btnBOD, btnGM, btnOfficers;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // These lookups must come after setContentView, because findViewById searches the layout
        // that call installed; called earlier, each one would return null.
        btnBOD = findViewById(R.id.btnBOD);
        btnGM = findViewById(R.id.btnGM);
        btnOfficers = findViewById(R.id.btnOfficers);

        btnBOD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityAbout.this, FragmentBOD.class));
            }
        });

        btnGM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityAbout.this, FragmentGM.class));
            }
        });

        btnOfficers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityAbout.this, FragmentOfficers.class));
            }
        });
    }
}
