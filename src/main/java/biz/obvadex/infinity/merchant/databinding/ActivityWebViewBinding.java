/*
 * Binds the web view screen, which has a WebView and a TextView for the no-internet notice under a
 * ConstraintLayout root. inflate builds the tree and calls bind; bind looks up the text view first
 * and then the WebView, and throws if either one is missing.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noInternetConnectionTV;

  /**
   * Non-null once constructed, because bind returns an instance only after both lookups have
   * succeeded.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noInternetConnectionTV, @NonNull WebView webView) {
    this.rootView = rootView;
    this.noInternetConnectionTV = noInternetConnectionTV;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, when asked for, is done by hand, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.no_internet_connection_TV;
      TextView noInternetConnectionTV = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnectionTV == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both views were found at this point; the cast requires the root to be a ConstraintLayout.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, noInternetConnectionTV,
          webView);
    }
    // If both views are missing, the message names no_internet_connection_TV, because that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
