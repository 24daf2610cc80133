/*
 * Binds the activity_email_checker2 layout. Its RelativeLayout root holds a banner frame, a
 * toolbar with title text, a progress text, and an image area made of a Shimmer container around a
 * center image, plus a loading image. Both inflate overloads delegate to bind, which resolves all
 * eight children by id and throws naming the first one absent.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import camera.blocker.antispyware.R;

public final class ActivityEmailChecker2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView imgCenter;

  @NonNull
  public final ShimmerFrameLayout imgCenterContainer;

  @NonNull
  public final RelativeLayout imgContainer;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView txtProgress;

  /**
   * Only bind calls this constructor, so every view passed in has already been checked non-null.
   */
  private ActivityEmailChecker2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout banner, @NonNull ImageView imgCenter,
      @NonNull ShimmerFrameLayout imgCenterContainer, @NonNull RelativeLayout imgContainer,
      @NonNull ImageView imgLoading, @NonNull Toolbar toolbar, @NonNull TextView toolbarText,
      @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgCenter = imgCenter;
    this.imgCenterContainer = imgCenterContainer;
    this.imgContainer = imgContainer;
    this.imgLoading = imgLoading;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailChecker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailChecker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_checker2, parent, false);
    // Attaching after a non-attaching inflate keeps root pointing at the layout's own root rather
    // than at parent. A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailChecker2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup so that, after a break, it identifies the missing view.
    // The checks run from banner to txtProgress, so a layout lacking both imgLoading and
    // txtProgress reports imgLoading.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imgCenter;
      ImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.imgCenterContainer;
      // The generic lookup takes its type from this variable, so a view with this id but a
      // different class fails here with ClassCastException, not with the missing-view message.
      ShimmerFrameLayout imgCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterContainer == null) {
        break missingId;
      }

      id = R.id.imgContainer;
      RelativeLayout imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      id = R.id.imgLoading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityEmailChecker2Binding((RelativeLayout) rootView, banner, imgCenter,
          imgCenterContainer, imgContainer, imgLoading, toolbar, toolbarText, txtProgress);
    }
    // Only a break reaches this point, and it turns the failing id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
