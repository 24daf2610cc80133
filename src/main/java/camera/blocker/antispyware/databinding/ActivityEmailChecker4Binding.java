/*
 * Binds the activity_email_checker4 layout: a RelativeLayout root with an OK button, a close
 * image, a header and a breaches-found text. Both inflate overloads route through bind, which
 * requires all four children and throws naming the first one missing.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import camera.blocker.antispyware.R;

public final class ActivityEmailChecker4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout threatHeader;

  @NonNull
  public final TextView txtBreachesFound;

  /**
   * The constructor is private, so only bind creates instances, after each view has passed its
   * non-null check.
   */
  private ActivityEmailChecker4Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ImageView imgClose,
      @NonNull RelativeLayout threatHeader, @NonNull TextView txtBreachesFound) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.threatHeader = threatHeader;
    this.txtBreachesFound = txtBreachesFound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailChecker4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailChecker4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_checker4, parent, false);
    // Attaching is done by hand so that bind receives the inflated root, and a null parent here
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailChecker4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The check order decides the error: btnOk is checked first, so a layout missing both btnOk
    // and imgClose reports only btnOk.
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.threatHeader;
      RelativeLayout threatHeader = ViewBindings.findChildViewById(rootView, id);
      if (threatHeader == null) {
        break missingId;
      }

      id = R.id.txtBreachesFound;
      TextView txtBreachesFound = ViewBindings.findChildViewById(rootView, id);
      if (txtBreachesFound == null) {
        break missingId;
      }

      // All lookups succeeded here, and the root must be a RelativeLayout or the cast throws.
      return new ActivityEmailChecker4Binding((RelativeLayout) rootView, btnOk, imgClose,
          threatHeader, txtBreachesFound);
    }
    // Only a break reaches this line, and it names the missing view through its package:id/name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
