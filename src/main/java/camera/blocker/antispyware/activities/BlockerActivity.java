/*
 * Shows the activity_blocker layout, which CameraBlockerService opens in front of an app that
 * takes the camera while blocking is on.
 */
package camera.blocker.antispyware.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import camera.blocker.antispyware.R;

public class BlockerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blocker);
    }
}
