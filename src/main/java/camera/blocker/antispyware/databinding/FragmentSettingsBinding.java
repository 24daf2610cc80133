/*
 * Binds the fragment_settings layout: a LinearLayout root plus nine typed children, among them a
 * Toolbar, a SwitchCompat and several TextViews. inflate creates the view tree and passes it to
 * bind, and bind can also be called directly on an existing tree. Each field is set once in the
 * private constructor, which bind reaches only after all nine lookups succeed, so callers can read
 * the fields without null checks.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import camera.blocker.antispyware.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewNotif;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView subscriptions;

  @NonNull
  public final SwitchCompat switchNotif;

  @NonNull
  public final TextView textTermsOfUse;

  @NonNull
  public final TextView textViewNotif;

  @NonNull
  public final TextView textWebsite;

  @NonNull
  public final TextView titleNotif;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewNotif, @NonNull LinearLayout notificationLayout,
      @NonNull TextView subscriptions, @NonNull SwitchCompat switchNotif,
      @NonNull TextView textTermsOfUse, @NonNull TextView textViewNotif,
      @NonNull TextView textWebsite, @NonNull TextView titleNotif, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageViewNotif = imageViewNotif;
    this.notificationLayout = notificationLayout;
    this.subscriptions = subscriptions;
    this.switchNotif = switchNotif;
    this.textTermsOfUse = textTermsOfUse;
    this.textViewNotif = textViewNotif;
    this.textWebsite = textWebsite;
    this.titleNotif = titleNotif;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is built without any
    // container's layout parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be created for that
    // parent without adding the view yet. If attachToParent is true and parent is null, the call
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups proceed in declaration order and stop at the first gap, leaving id pointing
    // at the absent view. If image_view_notif and notification_layout exist but subscriptions does
    // not, id equals R.id.subscriptions when control jumps out.
    missingId: {
      id = R.id.image_view_notif;
      ImageView imageViewNotif = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNotif == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.subscriptions;
      TextView subscriptions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptions == null) {
        break missingId;
      }

      id = R.id.switch_notif;
      SwitchCompat switchNotif = ViewBindings.findChildViewById(rootView, id);
      if (switchNotif == null) {
        break missingId;
      }

      id = R.id.text_terms_of_use;
      TextView textTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (textTermsOfUse == null) {
        break missingId;
      }

      id = R.id.text_view_notif;
      TextView textViewNotif = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotif == null) {
        break missingId;
      }

      id = R.id.text_website;
      TextView textWebsite = ViewBindings.findChildViewById(rootView, id);
      if (textWebsite == null) {
        break missingId;
      }

      id = R.id.title_notif;
      TextView titleNotif = ViewBindings.findChildViewById(rootView, id);
      if (titleNotif == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The cast fails with ClassCastException
      // when the root is not a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, imageViewNotif, notificationLayout,
          subscriptions, switchNotif, textTermsOfUse, textViewNotif, textWebsite, titleNotif,
          toolbar);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, so
    // the exception text names the missing view. For instance, the message ends in id/toolbar when
    // only the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
