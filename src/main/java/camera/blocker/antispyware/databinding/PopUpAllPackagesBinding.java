/*
 * Wraps the pop_up_all_packages layout, exposing its FrameLayout root, a TextView close and a
 * MaterialButton permit. Either inflate overload builds the tree and delegates to bind, which
 * looks up both ids and throws if either is absent. As a result, close and permit are set in every
 * returned binding.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import camera.blocker.antispyware.R;

import com.google.android.material.button.MaterialButton;

public final class PopUpAllPackagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final MaterialButton permit;

  private PopUpAllPackagesBinding(@NonNull FrameLayout rootView, @NonNull TextView close,
      @NonNull MaterialButton permit) {
    this.rootView = rootView;
    this.close = close;
    this.permit = permit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpAllPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpAllPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root itself. addView then attaches
    // it only on request, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_up_all_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpAllPackagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // close is looked up before permit, so when both are missing the error reports close; id keeps
    // whichever id failed first.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.permit;
      MaterialButton permit = ViewBindings.findChildViewById(rootView, id);
      if (permit == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new PopUpAllPackagesBinding((FrameLayout) rootView, close, permit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
