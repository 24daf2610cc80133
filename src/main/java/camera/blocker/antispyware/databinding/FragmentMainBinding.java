/*
 * Binds the fragment_main layout, whose DrawerLayout root must contain a card, a navigation view,
 * a tab layout, a toolbar, a title text view and a ViewPager2. inflate builds the tree and passes
 * its root to bind; bind takes the root itself as drawerLayout and resolves the other six views by
 * ID, returning a binding only when all are present. The binding keeps no other state, so getRoot
 * and drawerLayout return the same object.
 */
package camera.blocker.antispyware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import camera.blocker.antispyware.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by ID lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final NavigationView nvView;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull MaterialCardView materialCardView, @NonNull NavigationView nvView,
      @NonNull TabLayout slidingTabs, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.materialCardView = materialCardView;
    this.nvView = nvView;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root is cast instead of looked up, because findChildViewById searches only below
      // rootView; a root that is not a DrawerLayout throws ClassCastException here, before any ID
      // is checked. id is first set after this line, which Java accepts since no break can run
      // before then.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.nv_view;
      NavigationView nvView = ViewBindings.findChildViewById(rootView, id);
      if (nvView == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      // The tab layout and the ViewPager2 are only found here, not linked; any connection between
      // tabs and pages is left to the caller.
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as drawerLayout.
      return new FragmentMainBinding((DrawerLayout) rootView, drawerLayout, materialCardView,
          nvView, slidingTabs, toolbar, toolbarTitle, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
