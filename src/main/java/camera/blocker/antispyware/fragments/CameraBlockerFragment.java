/*
 * Shows whether camera blocking is on and lets the user toggle it by broadcasting an action, while
 * the stored "cameraBlock" preference decides which layout is drawn. The receiver is registered
 * with the activity in onCreate and unregistered in onDestroy, and after its overlay permission
 * check it redraws the layout on each broadcast. A tap made without overlay permission asks
 * MainActivity to show its overlay prompt instead. initView also wires a promo link to another
 * store listing and, for users without premium, shows the banner ad if it is ready.
 */
package camera.blocker.antispyware.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import camera.blocker.antispyware.App;
import camera.blocker.antispyware.R;
import camera.blocker.antispyware.activities.MainActivity;
import camera.blocker.antispyware.databinding.FragmentCameraBlockerBinding;

import util.PreferencesProvider;

import ads.AdHelper;

import billing.PremiumHelper;

public class CameraBlockerFragment extends BaseFragment<FragmentCameraBlockerBinding> {

    /**
     * Created once with the fragment, so the same instance registered in onCreate is the one
     * passed to unregisterReceiver.
     */
    public final CameraBlockerReceiver blockerReceiver = new CameraBlockerReceiver();

    public static CameraBlockerFragment newInstance() {
        return new CameraBlockerFragment();
    }

    @Override
    public FragmentCameraBlockerBinding bind(LayoutInflater inflater) {
        return FragmentCameraBlockerBinding.inflate(inflater);
    }

    @Override
    public void initView() {

        // Shared by the icon and the whole on/off row, so a tap on either one does the same thing.
        View.OnClickListener switchClick = view -> {

            if (!Settings
                    .canDrawOverlays(requireActivity())) {
                ((MainActivity) requireActivity()).topWindowPopUp();
                return;
            }


            // This class never writes "cameraBlock". The receiver below re-reads it after the
            // service's receiver has handled this broadcast, to pick the layout.
            requireActivity()
                .sendBroadcast(new Intent(
                        "action.cameraBlocked"));
        };
        binding.imageView.setOnClickListener(switchClick);
        binding.OnOffLayout.setOnClickListener(switchClick);

        // Draws the initial state from the stored flag; later changes reach the screen through
        // blockerReceiver.
        if (isCameraDisable()) {
            setLayoutCameraOff();
        }
        else {
            setLayoutCameraOn();
        }

        View microphoneBlockerPromo = getView().findViewById(R.id.get_premium_micro1);
        microphoneBlockerPromo.setOnClickListener(v -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=microphone.blocker.antispyware"));
            i.setPackage("com.android.vending");
            // Starts the store intent only when some activity can handle it, which avoids the
            // exception startActivity throws when none can.
            if (i.resolveActivity(App.instance.getPackageManager()) != null) {
                if(getContext() != null) {
                getContext().startActivity(i);
                }
            }
        });

        if (!PremiumHelper.isPremium()) {
            FragmentActivity activity = getActivity();
            ViewGroup group = getView().findViewById(R.id.flAdaptive);

            // The banner is placed into the flAdaptive container only when the fragment is
            // attached to an activity and the banner reports that it is ready.
            if ((activity != null) && AdHelper.banner != null && AdHelper.banner.isReady())
                AdHelper.banner.show(activity, group);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered against the activity, pairing with the unregisterReceiver call in onDestroy.
        IntentFilter intentFilterBlocker = new IntentFilter();
        intentFilterBlocker
            .addAction("action.cameraBlocked");
        requireActivity().registerReceiver(blockerReceiver,
            intentFilterBlocker);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requireActivity().unregisterReceiver(blockerReceiver);
    }

    /**
     * Reads the persisted flag, which is false when it was never written, so with no stored value
     * the camera-on layout is shown.
     */
    private boolean isCameraDisable() {
        return PreferencesProvider.getInstance(requireActivity())
                .prefs.getBoolean("cameraBlock", false);
    }

    /**
     * Camera-on layout: the switch is unchecked and the last word of the deactivated message is
     * coloured teal. For a text such as "Block is deactivated", lastIndexOf(' ') is 8, so the span
     * covers indices 8 to 20, the final space plus the last word.
     */
    private void setLayoutCameraOn() {
        binding.imageView.setImageResource(R.drawable.ic_microphone_blocker_on);
        binding.textOnOff.setText(R.string.camera_is_on);
        binding.switchLine.setChecked(false);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.camera_block_deactivated));
        spannableString.setSpan(new ForegroundColorSpan(
            getResources().getColor(R.color.teal_button, null)),
            spannableString.toString().lastIndexOf(' '),
            spannableString.toString().length(),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.textView4.setText(spannableString);
    }

    /**
     * Mirror of setLayoutCameraOn, with the off icon, a checked switch and the last word of the
     * activated message in red.
     */
    private void setLayoutCameraOff() {
        binding.imageView.setImageResource(R.drawable.ic_microphone_blocker_off);
        binding.textOnOff.setText(R.string.camera_is_off);
        binding.switchLine.setChecked(true);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.camera_block_activated));
        spannableString.setSpan(new ForegroundColorSpan(
            getResources().getColor(R.color.red_button, null)),
            spannableString.toString().lastIndexOf(' '),
            spannableString.toString().length()
            , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.textView4.setText(spannableString);
    }

    public final class CameraBlockerReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {

            // Without overlay permission the broadcast is ignored and the layout stays as it is.
            if (!Settings.canDrawOverlays(
                requireActivity())) {
                return;
            }

            // Posted through the root view to the main thread, so the re-read runs after the
            // broadcast's other receivers, the service's toggle among them, whichever registered
            // first.
            binding.getRoot().post(() -> {
                if (isCameraDisable()) {
                    setLayoutCameraOff();
                }
                else {
                    setLayoutCameraOn();
                }
            });

        }
    }
}
