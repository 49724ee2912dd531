/*
 * Binds the SVG map screen: a toolbar inside an app bar, a WebView, three group containers, three
 * legend views, a line, and four text views for the labels and the no-internet notice. Either
 * inflate overload inflates activity_svg_map and passes its root to bind. bind resolves fourteen
 * ids in a fixed order and builds the immutable binding only when all of them are present. If one
 * is missing, it throws an exception naming the first id it failed to find. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySvgMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The three group containers are ConstraintLayouts in the layout, so callers can use them as
   * ViewGroups without a cast.
   */
  @NonNull
  public final ConstraintLayout groupBlack;

  @NonNull
  public final ConstraintLayout groupGray;

  @NonNull
  public final ConstraintLayout groupRed;

  /**
   * The legend entries and the line are typed as plain View, so they offer only base View methods,
   * such as background or visibility, without a cast.
   */
  @NonNull
  public final View legendBlack;

  @NonNull
  public final View legendGray;

  @NonNull
  public final View legendRed;

  @NonNull
  public final View line;

  /**
   * The WebView reference is held for as long as the binding lives; the binding itself creates no
   * WebView and loads nothing.
   */
  @NonNull
  public final WebView svgWebView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvailable;

  /**
   * Kept as a required field like the rest, so a layout without tv_no_internet fails in bind
   * rather than later when this notice is used.
   */
  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvTaken;

  @NonNull
  public final TextView tvUnavailable;

  /**
   * Private; the only caller is bind, after every lookup has returned a view.
   */
  private ActivitySvgMapBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout groupBlack, @NonNull ConstraintLayout groupGray,
      @NonNull ConstraintLayout groupRed, @NonNull View legendBlack, @NonNull View legendGray,
      @NonNull View legendRed, @NonNull View line, @NonNull WebView svgWebView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAvailable, @NonNull TextView tvNoInternet,
      @NonNull TextView tvTaken, @NonNull TextView tvUnavailable) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.groupBlack = groupBlack;
    this.groupGray = groupGray;
    this.groupRed = groupRed;
    this.legendBlack = legendBlack;
    this.legendGray = legendGray;
    this.legendRed = legendRed;
    this.line = line;
    this.svgWebView = svgWebView;
    this.toolbar = toolbar;
    this.tvAvailable = tvAvailable;
    this.tvNoInternet = tvNoInternet;
    this.tvTaken = tvTaken;
    this.tvUnavailable = tvUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySvgMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySvgMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the returned root is the map layout itself
    // and not the container.
    View root = inflater.inflate(R.layout.activity_svg_map, parent, false);
    // When true, the parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySvgMapBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Checks run from app_bar through tv_unavailable; the first one that fails ends the block, so
    // later missing views are not reported in the same error.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.group_black;
      ConstraintLayout groupBlack = ViewBindings.findChildViewById(rootView, id);
      if (groupBlack == null) {
        break missingId;
      }

      id = R.id.group_gray;
      ConstraintLayout groupGray = ViewBindings.findChildViewById(rootView, id);
      if (groupGray == null) {
        break missingId;
      }

      id = R.id.group_red;
      ConstraintLayout groupRed = ViewBindings.findChildViewById(rootView, id);
      if (groupRed == null) {
        break missingId;
      }

      id = R.id.legend_black;
      // findChildViewById is generic, so assigning its result to View, rather than to a subclass,
      // involves no narrowing.
      View legendBlack = ViewBindings.findChildViewById(rootView, id);
      if (legendBlack == null) {
        break missingId;
      }

      id = R.id.legend_gray;
      View legendGray = ViewBindings.findChildViewById(rootView, id);
      if (legendGray == null) {
        break missingId;
      }

      id = R.id.legend_red;
      View legendRed = ViewBindings.findChildViewById(rootView, id);
      if (legendRed == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.svg_web_view;
      WebView svgWebView = ViewBindings.findChildViewById(rootView, id);
      if (svgWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_no_internet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tv_taken;
      TextView tvTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTaken == null) {
        break missingId;
      }

      id = R.id.tv_unavailable;
      TextView tvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailable == null) {
        break missingId;
      }

      // Runs only when all fourteen views were found; it throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivitySvgMapBinding((ConstraintLayout) rootView, appBar, groupBlack, groupGray,
          groupRed, legendBlack, legendGray, legendRed, line, svgWebView, toolbar, tvAvailable,
          tvNoInternet, tvTaken, tvUnavailable);
    }
    // Converts the id left by the failed step into its full resource name for the message, for
    // example a name ending in id/svg_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
