/*
 * Binds the activity_email_checker3 layout: a RelativeLayout root with a fragment container, a
 * close image, a header and a breaches-found text. Both inflate overloads feed into bind, which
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import camera.blocker.antispyware.R;

public final class ActivityEmailChecker3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout threatHeader;

  @NonNull
  public final TextView txtBreachesFound;

  /**
   * The constructor is private, and bind is its only caller, after each view has been checked
   * non-null.
   */
  private ActivityEmailChecker3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer, @NonNull ImageView imgClose,
      @NonNull RelativeLayout threatHeader, @NonNull TextView txtBreachesFound) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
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
  public static ActivityEmailChecker3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailChecker3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_checker3, parent, false);
    // Attaching here, after a non-attaching inflate, means bind gets the layout's root. Parent
    // must not be null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailChecker3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run in the order fragmentContainer, imgClose, threatHeader, txtBreachesFound.
    // The first null breaks out with id still set to that view's id, and the views after it are
    // not checked.
    missingId: {
      id = R.id.fragmentContainer;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      // All four views were found here, and the cast needs the layout's root to be a
      // RelativeLayout.
      return new ActivityEmailChecker3Binding((RelativeLayout) rootView, fragmentContainer,
          imgClose, threatHeader, txtBreachesFound);
    }
    // Converts the id into its package:id/name resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
