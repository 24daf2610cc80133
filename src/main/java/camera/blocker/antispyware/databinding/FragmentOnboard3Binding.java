/*
 * Wraps the inflated fragment_onboard_3 layout and exposes its RelativeLayout root and four child
 * views as typed fields. Callers either use inflate, which hands the new tree to bind, or call
 * bind on a tree they already have. bind finds every required child before it calls the private
 * constructor, so the public fields of a built instance are never null.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import camera.blocker.antispyware.R;

public final class FragmentOnboard3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkOnboardConsent;

  @NonNull
  public final TextView onboardDescr;

  @NonNull
  public final RelativeLayout onboardHeader;

  @NonNull
  public final TextView onboardTitle;

  private FragmentOnboard3Binding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkOnboardConsent, @NonNull TextView onboardDescr,
      @NonNull RelativeLayout onboardHeader, @NonNull TextView onboardTitle) {
    this.rootView = rootView;
    this.chkOnboardConsent = chkOnboardConsent;
    this.onboardDescr = onboardDescr;
    this.onboardHeader = onboardHeader;
    this.onboardTitle = onboardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboard3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so parent only supplies layout parameters and
    // the call returns the inflated root. Attaching is done by the addView below, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_onboard_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboard3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first missing view breaks out of this block with id
    // still set to it. For example, if chk_onboard_consent is found but onboard_descr is absent,
    // the exception names onboard_descr.
    missingId: {
      id = R.id.chk_onboard_consent;
      CheckBox chkOnboardConsent = ViewBindings.findChildViewById(rootView, id);
      if (chkOnboardConsent == null) {
        break missingId;
      }

      id = R.id.onboard_descr;
      TextView onboardDescr = ViewBindings.findChildViewById(rootView, id);
      if (onboardDescr == null) {
        break missingId;
      }

      id = R.id.onboard_header;
      RelativeLayout onboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (onboardHeader == null) {
        break missingId;
      }

      id = R.id.onboard_title;
      TextView onboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentOnboard3Binding((RelativeLayout) rootView, chkOnboardConsent,
          onboardDescr, onboardHeader, onboardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
