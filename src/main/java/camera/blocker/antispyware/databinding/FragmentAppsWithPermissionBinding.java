/*
 * Wraps the fragment_apps_with_permission layout. inflate builds the view tree, bind resolves four
 * required children under the ConstraintLayout root (a RecyclerView, a card, a progress bar and a
 * text view), and the private constructor stores them as final fields. Callers reach the tree
 * through getRoot and the public fields, and nothing changes after construction.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import camera.blocker.antispyware.R;

public final class FragmentAppsWithPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appsWithPermRec;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView2;

  private FragmentAppsWithPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appsWithPermRec, @NonNull MaterialCardView materialCardView,
      @NonNull ProgressBar progressBar, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.appsWithPermRec = appsWithPermRec;
    this.materialCardView = materialCardView;
    this.progressBar = progressBar;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppsWithPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated view has no parent layout parameters and stays
    // detached until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppsWithPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added to parent separately
    // after inflation, so bind always sees the inflated root. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_apps_with_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppsWithPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the ID being checked, so when several
      // views are absent only the first in this order is named in the exception.
      id = R.id.apps_with_perm_rec;
      RecyclerView appsWithPermRec = ViewBindings.findChildViewById(rootView, id);
      if (appsWithPermRec == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new FragmentAppsWithPermissionBinding((ConstraintLayout) rootView, appsWithPermRec,
          materialCardView, progressBar, textView2);
    }
    // getResourceName returns the package:type/entry form, so a missing progressBar yields a
    // message ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
