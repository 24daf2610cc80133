/*
 * Wraps the root of the blocker_screen layout, which has no children to bind, so bind only checks
 * for null and casts to ConstraintLayout.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import camera.blocker.antispyware.R;

public final class BlockerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BlockerScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blocker_screen, parent, false);
    // Attaching happens only on request, and parent must be non-null when it does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockerScreenBinding bind(@NonNull View rootView) {
    // The layout has no child lookups that could fail first, so this check is the only guard
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new BlockerScreenBinding((ConstraintLayout) rootView);
  }
}
