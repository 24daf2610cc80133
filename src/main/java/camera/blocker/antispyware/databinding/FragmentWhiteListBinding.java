/*
 * Holds the views of the fragment_white_list layout: a ConstraintLayout root, a MaterialCardView,
 * a ProgressBar, a TextView and a RecyclerView. Both inflate overloads end in bind, which resolves
 * every child by id and either returns a complete binding or throws. As a result, no field of a
 * returned binding is left null.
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

import camera.blocker.antispyware.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentWhiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView whiteListRec;

  private FragmentWhiteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView materialCardView, @NonNull ProgressBar progressBar,
      @NonNull TextView textView, @NonNull RecyclerView whiteListRec) {
    this.rootView = rootView;
    this.materialCardView = materialCardView;
    this.progressBar = progressBar;
    this.textView = textView;
    this.whiteListRec = whiteListRec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, because the addView below does
    // the attaching; parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_white_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past this block with id naming that view. For example, if the card
    // and progress bar are found but R.id.textView is not, id is R.id.textView and the thrown
    // message names it.
    missingId: {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.white_list_rec;
      RecyclerView whiteListRec = ViewBindings.findChildViewById(rootView, id);
      if (whiteListRec == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentWhiteListBinding((ConstraintLayout) rootView, materialCardView,
          progressBar, textView, whiteListRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
