/*
 * Runs the wait screen of an email check: it spins a loading image, sends two lookups for the
 * address from the "email" extra, and gathers what comes back into the shared breaches list. Each
 * lookup, whether it succeeds or fails, sets its own flag and, if the other flag is already set,
 * posts startProgress 500 ms later, so the count-up starts once, after the slower lookup. The
 * count-up runs from 0 to 100 percent, then fades the layout and opens EmailChecker3Activity with
 * the list, finishing this screen. Volley delivers its callbacks on the main thread, so the flags
 * and the list are only touched from that thread.
 */
package camera.blocker.antispyware.emailchecker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import camera.blocker.antispyware.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import animation.ViewAnimator;

import common.Breach;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import util.PreferencesProvider;

public class EmailChecker2Activity extends AppCompatActivity {
    public ShimmerFrameLayout container;
    public ImageView imgLoading;
    private TextView tvProgress;
    /**
     * Main-thread handler that carries every delayed step, so onDestroy can drop them all with one
     * call.
     */
    private Handler handler;
    private RequestQueue requestQueue;
    private ValueAnimator valueAnimator;

    /**
     * Filled by both lookups in whatever order their responses arrive, then handed to the results
     * screen as a whole.
     */
    public ArrayList<Breach> breaches;
    /**
     * Set once the breach lookup has finished either way; the paste lookup's callbacks check it,
     * and the pair below works the same way in reverse.
     */
    private boolean breachesProcessed;
    private boolean pastesProcessed;

    public EmailChecker2Activity() {
        handler = new Handler(Looper.getMainLooper());
        breaches = new ArrayList<>();
        breachesProcessed = false;
        pastesProcessed = false;
    }

    private void animate() {
        ViewAnimator.rotate(imgLoading, 2160, 3000, true);
    }

    private void startProgress() {
        animateTextView(0, 100);
    }

    private void scan() {
        try {
            makeRequest(getIntent().getStringExtra("email"));
        } catch (UnsupportedEncodingException e) {
            // Encoding failed before any request was queued, so both flags are forced on and the
            // flow goes straight to the count-up with an empty list, which shows zero hits.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            breachesProcessed = true;
            pastesProcessed = true;
            handler.postDelayed(() -> startProgress(), 500);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_2);

        imgLoading = findViewById(R.id.imgLoading);
        tvProgress = findViewById(R.id.tvProgress);
        container = findViewById(R.id.homeShimmerLayout);

        setupToolbar();

        // The spin starts before the lookups are sent, so the screen is moving while they run.
        animate();
        scan();
    }

    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A layout without a toolbar simply skips action bar setup.
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // This line stays after the calls above because enabling the up button is what gives the
        // toolbar a navigation icon to tint.
        toolbar.getNavigationIcon().setColorFilter(Color.parseColor("#141414"), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Leaving drops the lookups, the counter and the steps posted so far, so no results screen
     * opens after the user has gone.
     */
    @Override
    protected void onDestroy() {
        // Cancelling runs the counter's end listener, whose posts are dropped with the rest below.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Counts the text from initialValue to finalValue over 1500 ms. The accelerate-decelerate
     * curve is slow at both ends, so the 0-to-100 run used here reads exactly 50% at 750 ms.
     */
    public void animateTextView(int initialValue, int finalValue) {
        // Kept in the field so onDestroy can cancel it.
        valueAnimator = ValueAnimator.ofInt(initialValue, finalValue);
        valueAnimator.setDuration(1500);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            tvProgress.setText(valueAnimator1.getAnimatedValue().toString() + "%");
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After the count ends, the fade is posted for 500 ms later and the next screen
                // for 900 ms later.
                handler.postDelayed(() -> ViewAnimator.fadeOut(findViewById(R.id.layoutPrimary2), 1200), 500);
                handler.postDelayed(() -> {
                    Intent i = new Intent(EmailChecker2Activity.this, EmailChecker3Activity.class);
                    // The list is sent as a serializable extra under "breaches", the key
                    // EmailChecker3Activity reads.
                    i.putExtra("breaches", breaches);
                    startActivity(i);
                    // Finishing takes this screen out of the task, so Back from the results does
                    // not return to the wait screen.
                    finish();
                }, 900);
            }
        });
        valueAnimator.start();
    }

    public void makeRequest(String email) throws UnsupportedEncodingException {
        // The base comes from the "breach_api_base" preference, with a built-in default. It must
        // end with a slash because the path segments are appended directly after it.
        String base = PreferencesProvider.getInstance(this).prefs.getString("breach_api_base", "https://haveibeenpwned.com/api/v3/");
        String URL_BREACHED_ACCOUNT = new StringBuilder(base).append("breachedaccount/").append(URLEncoder.encode(email, "UTF-8"))
                .append("?truncateResponse=false").toString();
        String URL_PASTED_ACCOUNT = new StringBuilder(base).append("pasteaccount/").append(URLEncoder.encode(email, "UTF-8"))
                .append("?truncateResponse=false").toString();

        // A fresh queue is made for each scan and stored so onDestroy can cancel and stop it.
        requestQueue = Volley.newRequestQueue(this);

        // Each lookup marks itself done; the progress animation starts once both have finished.
        JsonArrayRequest breachedAccountRequest = new JsonArrayRequest(URL_BREACHED_ACCOUNT, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Each breach object supplies a title, a date, an HTML description and a logo
                // path, and the list grows in response order.
                for (int i = 0; i < response.length(); i++) {
                    Breach aBreach = new Breach();
                    JSONObject jsonObject = response.optJSONObject(i);
                    aBreach.title = jsonObject.optString("Title");
                    aBreach.date = jsonObject.optString("BreachDate");
                    aBreach.description = jsonObject.optString("Description");
                    aBreach.logoPath = jsonObject.optString("LogoPath");
                    breaches.add(aBreach);
                }
                breachesProcessed = true;
                if (pastesProcessed) {
                    handler.postDelayed(() -> startProgress(), 500);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed lookup counts as finished and adds nothing, so the results screen still
                // opens with whatever the other lookup found.
                breachesProcessed = true;
                if (pastesProcessed) {
                    handler.postDelayed(() -> startProgress(), 500);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // Both requests send the app's package name as User-Agent, together with an API
                // key header.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", getPackageName());
                headers.put("hibp-api-key", "YOUR_HIBP_API_KEY");

                return headers;
            }
        };

        JsonArrayRequest pastedAccountRequest = new JsonArrayRequest(URL_PASTED_ACCOUNT, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                for (int i = 0; i < response.length(); i++) {
                    Breach aBreach = new Breach();
                    JSONObject jsonObject = response.optJSONObject(i);
                    // Paste entries reuse Breach: their Date fills date, their Source fills
                    // description, and logoPath keeps Breach's default, which decides whether
                    // Fragment1 tries to fetch a logo.
                    aBreach.title = jsonObject.optString("Title");
                    aBreach.date = jsonObject.optString("Date");
                    aBreach.description = jsonObject.optString("Source");
                    breaches.add(aBreach);
                }
                pastesProcessed = true;
                if (breachesProcessed) {
                    handler.postDelayed(() -> startProgress(), 500);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pastesProcessed = true;
                if (breachesProcessed) {
                    handler.postDelayed(() -> startProgress(), 500);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("User-Agent", getPackageName());
                headers.put("hibp-api-key", "YOUR_HIBP_API_KEY");

                return headers;
            }
        };
        requestQueue.add(breachedAccountRequest);
        requestQueue.add(pastedAccountRequest);
        requestQueue.start();
    }
}
