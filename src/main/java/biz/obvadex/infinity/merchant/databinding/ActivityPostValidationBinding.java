/*
 * Binds the post-validation layout, whose root is a LinearLayout, to six typed child views: an
 * image, a logout button, scan and validation buttons, a validation input field and a text view.
 * The inflate methods create R.layout.activity_post_validation and pass the root to bind. bind
 * checks the six IDs in order and builds the binding only if all are present; otherwise it throws
 * with the name of the first missing ID.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class ActivityPostValidationBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final Button posScanButton;

  @NonNull
  public final Button posValidationButton;

  @NonNull
  public final EditText posValidationEditText;

  @NonNull
  public final TextView posValidationTextView;

  /**
   * Private; reachable only through bind once all six views are known to be non-null.
   */
  private ActivityPostValidationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull Button logOutButton, @NonNull Button posScanButton,
      @NonNull Button posValidationButton, @NonNull EditText posValidationEditText,
      @NonNull TextView posValidationTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.logOutButton = logOutButton;
    this.posScanButton = posScanButton;
    this.posValidationButton = posValidationButton;
    this.posValidationEditText = posValidationEditText;
    this.posValidationTextView = posValidationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root rather than parent, and bind receives
    // the view it expects.
    View root = inflater.inflate(R.layout.activity_post_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostValidationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // R.id.imageView and R.id.log_out_button are also used by the login and main layouts; each
      // lookup searches only under this rootView, so the shared constants do not pick up views
      // from other screens.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      Button logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.pos_scan_button;
      Button posScanButton = ViewBindings.findChildViewById(rootView, id);
      if (posScanButton == null) {
        break missingId;
      }

      id = R.id.pos_validation_button;
      Button posValidationButton = ViewBindings.findChildViewById(rootView, id);
      if (posValidationButton == null) {
        break missingId;
      }

      id = R.id.pos_validation_edit_text;
      EditText posValidationEditText = ViewBindings.findChildViewById(rootView, id);
      if (posValidationEditText == null) {
        break missingId;
      }

      id = R.id.pos_validation_text_view;
      TextView posValidationTextView = ViewBindings.findChildViewById(rootView, id);
      if (posValidationTextView == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException here
      // even when all six views are present.
      return new ActivityPostValidationBinding((LinearLayout) rootView, imageView, logOutButton,
          posScanButton, posValidationButton, posValidationEditText, posValidationTextView);
    }
    // Example: if pos_scan_button is missing, imageView and logOutButton are found, id holds
    // R.id.pos_scan_button, and the message is built from its resource name, which ends in
    // id/pos_scan_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
