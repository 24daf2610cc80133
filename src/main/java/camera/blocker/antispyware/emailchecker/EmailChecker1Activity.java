/*
 * Collects an e-mail address and starts the next checker screen with it; the toolbar's up arrow
 * acts as back.
 */
package camera.blocker.antispyware.emailchecker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import camera.blocker.antispyware.databinding.ActivityEmailChecker1Binding;

/**
 * Entry screen of the e-mail checker. Check hands the typed address to EmailChecker2Activity as
 * the "email" extra.
 */
public class EmailChecker1Activity extends AppCompatActivity {
    private ActivityEmailChecker1Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmailChecker1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        // The title is hidden and the up arrow shown on the toolbar that the line above made the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.btnCheckEmail.setOnClickListener(view -> {
            Intent i = new Intent(this, EmailChecker2Activity.class);
            // The text is read and trimmed at tap time, so an empty field still starts the next
            // screen, with an empty string as the extra.
            i.putExtra("email", binding.editEmail.getText().toString().trim());
            startActivity(i);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is routed to back, and the item then still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
