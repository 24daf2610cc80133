/*
 * Binds the fragment_camera_blocker layout, a ConstraintLayout root holding eleven required views:
 * two cards, three images, a frame layout, a SwitchCompat and four text views. inflate creates the
 * tree and hands its root to bind, which resolves every child by ID in declaration order and
 * passes them all to the private constructor, so a built binding has no null field. If any ID is
 * absent, no binding is returned and the first absent ID is named in a NullPointerException.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import camera.blocker.antispyware.R;

public final class FragmentCameraBlockerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup in bind.
   */
  @NonNull
  public final CardView OnOffLayout;

  @NonNull
  public final ImageView arroyRight;

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final CardView micDisableAd;

  @NonNull
  public final SwitchCompat switchLine;

  @NonNull
  public final TextView textOnOff;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView titleAd;

  private FragmentCameraBlockerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView OnOffLayout, @NonNull ImageView arroyRight, @NonNull FrameLayout banner,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull CardView micDisableAd,
      @NonNull SwitchCompat switchLine, @NonNull TextView textOnOff, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView titleAd) {
    this.rootView = rootView;
    this.OnOffLayout = OnOffLayout;
    this.arroyRight = arroyRight;
    this.banner = banner;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.micDisableAd = micDisableAd;
    this.switchLine = switchLine;
    this.textOnOff = textOnOff;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleAd = titleAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBlockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached from any container, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBlockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and addView below does
    // the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_blocker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBlockerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.OnOffLayout;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to the variable's type, so a view with this ID but of an incompatible class throws
      // ClassCastException rather than giving null.
      CardView OnOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (OnOffLayout == null) {
        break missingId;
      }

      id = R.id.arroy_right;
      ImageView arroyRight = ViewBindings.findChildViewById(rootView, id);
      if (arroyRight == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.micDisableAd;
      CardView micDisableAd = ViewBindings.findChildViewById(rootView, id);
      if (micDisableAd == null) {
        break missingId;
      }

      id = R.id.switchLine;
      // The layout must use SwitchCompat or a subclass at this ID for the assignment to succeed.
      SwitchCompat switchLine = ViewBindings.findChildViewById(rootView, id);
      if (switchLine == null) {
        break missingId;
      }

      id = R.id.textOnOff;
      TextView textOnOff = ViewBindings.findChildViewById(rootView, id);
      if (textOnOff == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.titleAd;
      TextView titleAd = ViewBindings.findChildViewById(rootView, id);
      if (titleAd == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point; the root cast throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new FragmentCameraBlockerBinding((ConstraintLayout) rootView, OnOffLayout, arroyRight,
          banner, imageView, imageView2, micDisableAd, switchLine, textOnOff, textView3, textView4,
          titleAd);
    }
    // Reached only through a break, so id holds the ID that failed; a layout lacking only titleAd
    // passes every earlier check and reports id/titleAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
