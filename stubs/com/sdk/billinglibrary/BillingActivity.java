// Stand-in for the billing library's premium screen: this build sells nothing, so it only says so and closes.
package com.sdk.billinglibrary;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import listener.MenuClickListener;

public class BillingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(this);
        text.setText(message());
        layout.addView(text);
        Button close = new Button(this);
        close.setText(android.R.string.ok);
        close.setOnClickListener(new MenuClickListener(this, 2));
        layout.addView(close);
        setContentView(layout);
    }

    protected String message() {
        return "Premium is not available in this build.";
    }

    /** Close click. */
    public static void g(BillingActivity activity, View view) {
        activity.finish();
    }
}
