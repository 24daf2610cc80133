/*
 * Shows a plain closing screen with a green status bar, where both the got-it button and the close
 * icon simply finish the activity.
 */
package camera.blocker.antispyware.emailchecker;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import camera.blocker.antispyware.R;

public class EmailChecker4Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_4);
        getWindow().setStatusBarColor(Color.parseColor("#41A562"));

        findViewById(R.id.btnGotIt).setOnClickListener(view -> finish());
        findViewById(R.id.imgClose).setOnClickListener(view -> finish());
    }
}
