/*
 * Binds the activity_email_checker1 layout: a LinearLayout root with eight required children,
 * among them an email input, a check-button card, a toolbar with its title text, and header, list
 * and pro-badge views. Both inflate overloads inflate the layout and delegate to bind. bind looks
 * up every child by id and throws at the first one that is absent, so a constructed instance
 * always has every field set.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import camera.blocker.antispyware.R;

public final class ActivityEmailChecker1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnCheckEmail;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final ImageView imgCheckerPro;

  @NonNull
  public final RelativeLayout threatFilesList;

  @NonNull
  public final RelativeLayout threatHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView txtCheckerPro;

  /**
   * The constructor is private, so instances come only from bind, after every view has passed a
   * non-null check.
   */
  private ActivityEmailChecker1Binding(@NonNull LinearLayout rootView,
      @NonNull CardView btnCheckEmail, @NonNull EditText editEmail,
      @NonNull ImageView imgCheckerPro, @NonNull RelativeLayout threatFilesList,
      @NonNull RelativeLayout threatHeader, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarText, @NonNull TextView txtCheckerPro) {
    this.rootView = rootView;
    this.btnCheckEmail = btnCheckEmail;
    this.editEmail = editEmail;
    this.imgCheckerPro = imgCheckerPro;
    this.threatFilesList = threatFilesList;
    this.threatHeader = threatHeader;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.txtCheckerPro = txtCheckerPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailChecker1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailChecker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_email_checker1, parent, false);
    // The layout is inflated without attaching and attached here, so that bind receives the
    // layout's own root rather than parent. Parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailChecker1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call while id still holds
    // the missing view's id. Lookups run in field order and stop at the first miss. For example,
    // if both editEmail and toolbar are absent, the message names editEmail only.
    missingId: {
      id = R.id.btnCheckEmail;
      CardView btnCheckEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckEmail == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.imgCheckerPro;
      ImageView imgCheckerPro = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckerPro == null) {
        break missingId;
      }

      id = R.id.threatFilesList;
      RelativeLayout threatFilesList = ViewBindings.findChildViewById(rootView, id);
      if (threatFilesList == null) {
        break missingId;
      }

      id = R.id.threatHeader;
      RelativeLayout threatHeader = ViewBindings.findChildViewById(rootView, id);
      if (threatHeader == null) {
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

      id = R.id.txtCheckerPro;
      TextView txtCheckerPro = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckerPro == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeeded, and the root must be a
      // LinearLayout or the cast throws.
      return new ActivityEmailChecker1Binding((LinearLayout) rootView, btnCheckEmail, editEmail,
          imgCheckerPro, threatFilesList, threatHeader, toolbar, toolbarText, txtCheckerPro);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the error message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
