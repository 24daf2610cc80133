/*
 * Settings screen: back navigation pops the nav stack, a subscriptions row opens the store's
 * subscription management page, and two text links open the terms-of-use dialog and a web page.
 * The notification row and its switch share one stored flag, "notificationEnabled", which is read
 * when the view is set up and written on every change.
 */
package camera.blocker.antispyware.fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import camera.blocker.antispyware.activities.MainActivity;
import camera.blocker.antispyware.databinding.FragmentSettingsBinding;

import listener.ClickListener;

import util.PreferencesProvider;

import billing.BillingPrefs;
import billing.PremiumHelper;

public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> {
    @Override
    public FragmentSettingsBinding bind(LayoutInflater inflater) {
        return FragmentSettingsBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.toolbar.setNavigationOnClickListener(view -> findNavController().popBackStack());

        binding.subscriptions.setOnClickListener(view -> {
            if (getActivity() == null) return;
            FragmentActivity a = getActivity();

            Uri u;
            String sku;
            // In test mode the stored SKU is ignored, and the TEST_MODE marker then selects the
            // general page below.
            if (PremiumHelper.testMode) {
                sku = "TEST_MODE"; // Test mode
            } else {
                sku = BillingPrefs.prefs.getString("subscribed", null);
            }
            // Falls back to the general subscriptions page when nothing is stored or the value is
            // one of the two markers. Otherwise the URL names the stored SKU together with this
            // app's package name.
            if (sku == null || sku.equals("TEST_MODE") || sku.equals("NOT_SUPPORTED")) {
                u = Uri.parse("https://play.google.com/store/account/subscriptions");
            } else {
                u = Uri.parse("https://play.google.com/store/account/subscriptions"+
                    "?sku=" + sku +
                    "&package=" + a.getPackageName());
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, u);
            // Opens the page only if some app can handle the URI, which avoids an exception when
            // none can.
            if (intent.resolveActivity(a.getPackageManager()) != null) {
                a.startActivity(intent);
            }
        });

        binding.textTermsOfUse.setOnClickListener(new ClickListener(this, 0));

        binding.textWebsite.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/2019/08/privacy-policy.html"))));

        // Tapping the row flips the switch, which fires the listener below, so both paths store
        // the new value the same way.
        binding.notificationLayout.setOnClickListener(view ->
            binding.switchNotif.setChecked(!binding.switchNotif.isChecked()));

        binding.switchNotif.setChecked(PreferencesProvider.getInstance(requireActivity())
            .prefs.getBoolean("notificationEnabled", false));
        // apply writes to disk asynchronously, but the new value is already visible to the next
        // read from the same preferences.
        binding.switchNotif.setOnCheckedChangeListener((compoundButton, b) ->
            PreferencesProvider.getInstance(requireActivity())
                .prefs.edit().putBoolean("notificationEnabled", b).apply());
    }

    public static void onTermsOfUseClick(SettingsFragment fragment, View view) {
        ((MainActivity) fragment.requireActivity()).showTermsOfUseDialog();
    }
}
