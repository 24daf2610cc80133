/*
 * Binds the recycler_breach_row layout: a LinearLayout root with nine typed children, namely one
 * CardView, two ImageViews, three LinearLayouts and three TextViews. inflate builds the tree,
 * using parent's layout params when a parent is given, and passes it to bind. bind resolves all
 * nine children in a fixed order and only then calls the private constructor, so every public
 * field is set once and is never null.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import camera.blocker.antispyware.R;

public final class RecyclerBreachRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView breachIconContainer;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBreachIcon;

  /**
   * txtApp is typed as a LinearLayout, so it offers no setText. A view of another type under
   * txt_app makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout txtApp;

  @NonNull
  public final LinearLayout txtAppDateContainer;

  @NonNull
  public final TextView txtBreachDate;

  @NonNull
  public final TextView txtBreachDescription;

  @NonNull
  public final TextView txtBreachTitle;

  private RecyclerBreachRowBinding(@NonNull LinearLayout rootView,
      @NonNull CardView breachIconContainer, @NonNull LinearLayout descriptionContainer,
      @NonNull ImageView imgArrow, @NonNull ImageView imgBreachIcon, @NonNull LinearLayout txtApp,
      @NonNull LinearLayout txtAppDateContainer, @NonNull TextView txtBreachDate,
      @NonNull TextView txtBreachDescription, @NonNull TextView txtBreachTitle) {
    this.rootView = rootView;
    this.breachIconContainer = breachIconContainer;
    this.descriptionContainer = descriptionContainer;
    this.imgArrow = imgArrow;
    this.imgBreachIcon = imgBreachIcon;
    this.txtApp = txtApp;
    this.txtAppDateContainer = txtAppDateContainer;
    this.txtBreachDate = txtBreachDate;
    this.txtBreachDescription = txtBreachDescription;
    this.txtBreachTitle = txtBreachTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerBreachRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerBreachRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params for the row root, while attachToRoot false
    // leaves it unattached. addView attaches it only when asked and throws NullPointerException
    // for a null parent.
    View root = inflater.inflate(R.layout.recycler_breach_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerBreachRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The nine lookups run in declaration order, and the first null one exits the block. If the
    // first six succeed and txt_breach_date is absent, id holds R.id.txt_breach_date, and the
    // description and title lookups after it never run.
    missingId: {
      id = R.id.breachIconContainer;
      CardView breachIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (breachIconContainer == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_breach_icon;
      ImageView imgBreachIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgBreachIcon == null) {
        break missingId;
      }

      id = R.id.txt_app;
      LinearLayout txtApp = ViewBindings.findChildViewById(rootView, id);
      if (txtApp == null) {
        break missingId;
      }

      id = R.id.txt_app_date_container;
      LinearLayout txtAppDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtAppDateContainer == null) {
        break missingId;
      }

      id = R.id.txt_breach_date;
      TextView txtBreachDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBreachDate == null) {
        break missingId;
      }

      id = R.id.txt_breach_description;
      TextView txtBreachDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtBreachDescription == null) {
        break missingId;
      }

      id = R.id.txt_breach_title;
      TextView txtBreachTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBreachTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new RecyclerBreachRowBinding((LinearLayout) rootView, breachIconContainer,
          descriptionContainer, imgArrow, imgBreachIcon, txtApp, txtAppDateContainer, txtBreachDate,
          txtBreachDescription, txtBreachTitle);
    }
    // getResourceName maps the recorded id to package:id/entry form, so the message identifies the
    // exact missing row view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
