/*
 * Binds the fragment_checker_1 layout, a RelativeLayout root with a required breaches_list
 * RecyclerView and btn_continue button. inflate produces the tree and delegates to bind, which
 * resolves both children in that order and throws naming the first one missing.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import camera.blocker.antispyware.R;

public final class FragmentChecker1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView breachesList;

  @NonNull
  public final AppCompatButton btnContinue;

  private FragmentChecker1Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView breachesList, @NonNull AppCompatButton btnContinue) {
    this.rootView = rootView;
    this.breachesList = breachesList;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecker1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; when
    // attachToParent is true it is added to parent here, and parent then must not be null.
    View root = inflater.inflate(R.layout.fragment_checker_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecker1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.breaches_list;
      RecyclerView breachesList = ViewBindings.findChildViewById(rootView, id);
      if (breachesList == null) {
        break missingId;
      }

      // Reached only when breaches_list was found, so a layout missing both IDs reports
      // breaches_list.
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // Requires the layout's top view to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentChecker1Binding((RelativeLayout) rootView, breachesList, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
