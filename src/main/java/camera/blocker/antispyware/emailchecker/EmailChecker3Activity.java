/*
 * Shows the results of an email check: it reads the list passed under "breaches", puts its size
 * into the hits text and places Fragment1 in the fragment container. Fragment1 reads the list from
 * this activity's public breaches field, so the field is set before the fragment is added.
 */
package camera.blocker.antispyware.emailchecker;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import camera.blocker.antispyware.R;

import common.Breach;
import common.CloseClickListener;

import java.util.ArrayList;

public class EmailChecker3Activity extends AppCompatActivity {
    /**
     * Static entry point for code outside the class, forwarding to the private closeScreen, which
     * finishes the activity.
     */
    public static void onBackClicked(EmailChecker3Activity emailChecker3Activity, View view) {
        emailChecker3Activity.closeScreen(view);
    }

    public ArrayList<Breach> breaches;

    private void closeScreen(View v) {
        finish();
    }

    public FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_3);
        getWindow().setStatusBarColor(Color.parseColor("#f44343"));

        findViewById(R.id.imgClose).setOnClickListener(new CloseClickListener(this, 0));

        breaches = (ArrayList<Breach>) getIntent().getSerializableExtra("breaches");
        ((TextView) findViewById(R.id.tvNumber)).setText(getString(R.string.hits, breaches.size()));

        fragmentManager = getSupportFragmentManager();
        // commitNow applies the replacement immediately and does not add it to the back stack.
        fragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_back_in, R.anim.fade_out_back).replace(R.id.fragment_container, new Fragment1()).commitNow();
        fragmentManager.executePendingTransactions();
    }
}
