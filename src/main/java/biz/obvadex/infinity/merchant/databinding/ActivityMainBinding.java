/*
 * Binds the main layout, whose root is a DrawerLayout, to typed references for its logout button,
 * logo image and navigation view, plus a nested binding for the view under main_layout. The
 * inflate methods build R.layout.activity_main and defer to bind, the only caller of the
 * constructor. bind resolves four child IDs in a fixed order and throws on the first that is
 * missing.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView; both come from casting the view passed to bind.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Button logOutButton;

  /**
   * Holds the binding returned by AppBarMainMerchantBinding.bind for the view found under
   * R.id.main_layout, not that raw view.
   */
  @NonNull
  public final AppBarMainMerchantBinding mainLayout;

  @NonNull
  public final ImageView mtsLogoIV;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull Button logOutButton, @NonNull AppBarMainMerchantBinding mainLayout,
      @NonNull ImageView mtsLogoIV, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.logOutButton = logOutButton;
    this.mainLayout = mainLayout;
    this.mtsLogoIV = mtsLogoIV;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException ahead of the missing-view check.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.log_out_button;
      Button logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // Kept as a plain View because only its presence is checked here; the typed wrapping happens
      // in the next step.
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }
      // Called before the last two lookups, so it runs even if mts_logo_IV or nav_view later turns
      // out to be missing and bind throws.
      AppBarMainMerchantBinding binding_mainLayout = AppBarMainMerchantBinding.bind(mainLayout);

      id = R.id.mts_logo_IV;
      ImageView mtsLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (mtsLogoIV == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, logOutButton,
          binding_mainLayout, mtsLogoIV, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
