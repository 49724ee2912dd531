/*
 * Binds the app bar layout of the main merchant screen: a toolbar, a search EditText, and a
 * FrameLayout with the id flFragments, all under a CoordinatorLayout root. inflate builds the tree
 * and passes it to bind, which resolves the three ids in order and throws on the first one it
 * cannot find. Unlike the activity bindings, this root type is CoordinatorLayout, and bind casts
 * to it.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class AppBarMainMerchantBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot returns that type and callers can use CoordinatorLayout
   * methods without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A FrameLayout container; the binding only holds the reference, and nothing here adds children
   * to it.
   */
  @NonNull
  public final FrameLayout flFragments;

  @NonNull
  public final EditText searchCompaniesEditText;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainMerchantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flFragments, @NonNull EditText searchCompaniesEditText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flFragments = flFragments;
    this.searchCompaniesEditText = searchCompaniesEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root stays the CoordinatorLayout; with
    // attachToParent true it is then added to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.app_bar_main_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainMerchantBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Order is flFragments, then search_companies_edit_text, then toolbar; the thrown message
    // names the first one that fails.
    missingId: {
      id = R.id.flFragments;
      FrameLayout flFragments = ViewBindings.findChildViewById(rootView, id);
      if (flFragments == null) {
        break missingId;
      }

      id = R.id.search_companies_edit_text;
      EditText searchCompaniesEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchCompaniesEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of app_bar_main_merchant is not a
      // CoordinatorLayout.
      return new AppBarMainMerchantBinding((CoordinatorLayout) rootView, flFragments,
          searchCompaniesEditText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
