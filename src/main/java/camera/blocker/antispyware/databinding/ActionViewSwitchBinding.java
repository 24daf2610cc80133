/*
 * Holds the inflated action_view_switch layout and its single switch, so callers get typed access
 * without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import camera.blocker.antispyware.R;

public final class ActionViewSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchLine;

  private ActionViewSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchLine) {
    this.rootView = rootView;
    this.switchLine = switchLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionViewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionViewSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that root stays the layout's own root, and then adds it by
    // hand. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.action_view_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionViewSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.switchLine;
      SwitchCompat switchLine = ViewBindings.findChildViewById(rootView, id);
      if (switchLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ActionViewSwitchBinding((LinearLayout) rootView, switchLine);
    }
    // Only a break reaches this line, and it turns the last tried id into its package:id/name
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
