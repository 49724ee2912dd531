/*
 * Binds the dialog_add_location_or_phone layout: a LinearLayout root holding an EditText with the
 * id dialog_email_edit_text, two text views, and two buttons. inflate builds the tree and passes
 * it to bind, which looks up the five ids in order and either returns a binding with every field
 * set or throws, naming the first missing id. The binding does no other work, so any text,
 * listeners or dialog setup has to be applied to these fields by its caller.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class DialogAddLocationOrPhoneBinding implements ViewBinding {
  /**
   * A LinearLayout root; getRoot returns it with that type, so it can be handed straight to code
   * that sets a dialog's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogEmailEditText;

  @NonNull
  public final TextView dialogText;

  /**
   * Both buttons are required; a layout that drops either one fails in bind instead of leaving a
   * null field.
   */
  @NonNull
  public final Button loginNowButton;

  @NonNull
  public final Button noThanksButton;

  @NonNull
  public final TextView phoneDescriptionTextView;

  private DialogAddLocationOrPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogEmailEditText, @NonNull TextView dialogText,
      @NonNull Button loginNowButton, @NonNull Button noThanksButton,
      @NonNull TextView phoneDescriptionTextView) {
    this.rootView = rootView;
    this.dialogEmailEditText = dialogEmailEditText;
    this.dialogText = dialogText;
    this.loginNowButton = loginNowButton;
    this.noThanksButton = noThanksButton;
    this.phoneDescriptionTextView = phoneDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLocationOrPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLocationOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; for a dialog, the single-argument overload
    // passes no parent at all.
    View root = inflater.inflate(R.layout.dialog_add_location_or_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLocationOrPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups go from dialog_email_edit_text to phone_description_text_view; the block is left at
    // the first failure, with id still holding that view's id.
    missingId: {
      id = R.id.dialog_email_edit_text;
      EditText dialogEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmailEditText == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.login_now_button;
      Button loginNowButton = ViewBindings.findChildViewById(rootView, id);
      if (loginNowButton == null) {
        break missingId;
      }

      id = R.id.no_thanks_button;
      Button noThanksButton = ViewBindings.findChildViewById(rootView, id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = R.id.phone_description_text_view;
      TextView phoneDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneDescriptionTextView == null) {
        break missingId;
      }

      // Built only when all five views are present; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogAddLocationOrPhoneBinding((LinearLayout) rootView, dialogEmailEditText,
          dialogText, loginNowButton, noThanksButton, phoneDescriptionTextView);
    }
    // The resource name turns the missing numeric id into its readable name, for example one
    // ending in id/no_thanks_button, which the exception then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
