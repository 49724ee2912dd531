/*
 * Binds the points layout, rooted at a LinearLayout, to nineteen typed child views: thirteen text
 * views, one EditText, one Button, a Toolbar, a RecyclerView, and a PasscodeView with its
 * PasscodeIndicator from the com.nirigo passcode library. Both inflate methods create
 * R.layout.activity_points and pass the root to bind. bind looks up the IDs in the order the
 * fields are declared and throws on the first that is absent. A binding exists only if all
 * nineteen were found, so its public fields can be read without null checks; it holds no other
 * state and does no wiring between the views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

import com.nirigo.mobile.view.passcode.PasscodeIndicator;
import com.nirigo.mobile.view.passcode.PasscodeView;

public final class ActivityPointsBinding implements ViewBinding {
  /**
   * Same instance as the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addOrSubtractPointsButton;

  @NonNull
  public final TextView cardAmountTextView;

  @NonNull
  public final TextView cardHolderDobTextView;

  @NonNull
  public final TextView cardHolderEmailTextView;

  /**
   * The field and its ID constant both use the spelling Palceholder, unlike cardNamePlaceholder;
   * the constant must stay in step with the layout's ID or bind no longer compiles.
   */
  @NonNull
  public final TextView cardHolderNamePalceholder;

  @NonNull
  public final TextView cardHolderNameTextView;

  @NonNull
  public final TextView cardHolderPhoneNumberTextView;

  @NonNull
  public final TextView cardNamePlaceholder;

  @NonNull
  public final TextView cardNameTextView;

  /**
   * The only editable view in this binding; the field holds just the reference, so input is read
   * from it by the caller.
   */
  @NonNull
  public final EditText cardPointsEditText;

  @NonNull
  public final TextView dateOfBirthPalceholder;

  @NonNull
  public final TextView emailPalceholder;

  /**
   * Comes from the com.nirigo passcode library, as passcodeView does; the layout must use these
   * classes or subclasses for the casts in bind to pass.
   */
  @NonNull
  public final PasscodeIndicator passcodeIndicator;

  @NonNull
  public final PasscodeView passcodeView;

  @NonNull
  public final TextView phoneNumberPalceholder;

  @NonNull
  public final TextView pointsAmountPalceholder;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound as a bare RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView userItemsRecyclerView;

  @NonNull
  public final TextView userItemsTextView;

  /**
   * Takes the root followed by the nineteen views in declaration order, matching the call in bind.
   * Many parameters share the type TextView, so swapping two arguments still compiles and silently
   * binds the wrong view.
   */
  private ActivityPointsBinding(@NonNull LinearLayout rootView,
      @NonNull Button addOrSubtractPointsButton, @NonNull TextView cardAmountTextView,
      @NonNull TextView cardHolderDobTextView, @NonNull TextView cardHolderEmailTextView,
      @NonNull TextView cardHolderNamePalceholder, @NonNull TextView cardHolderNameTextView,
      @NonNull TextView cardHolderPhoneNumberTextView, @NonNull TextView cardNamePlaceholder,
      @NonNull TextView cardNameTextView, @NonNull EditText cardPointsEditText,
      @NonNull TextView dateOfBirthPalceholder, @NonNull TextView emailPalceholder,
      @NonNull PasscodeIndicator passcodeIndicator, @NonNull PasscodeView passcodeView,
      @NonNull TextView phoneNumberPalceholder, @NonNull TextView pointsAmountPalceholder,
      @NonNull Toolbar toolbar, @NonNull RecyclerView userItemsRecyclerView,
      @NonNull TextView userItemsTextView) {
    this.rootView = rootView;
    this.addOrSubtractPointsButton = addOrSubtractPointsButton;
    this.cardAmountTextView = cardAmountTextView;
    this.cardHolderDobTextView = cardHolderDobTextView;
    this.cardHolderEmailTextView = cardHolderEmailTextView;
    this.cardHolderNamePalceholder = cardHolderNamePalceholder;
    this.cardHolderNameTextView = cardHolderNameTextView;
    this.cardHolderPhoneNumberTextView = cardHolderPhoneNumberTextView;
    this.cardNamePlaceholder = cardNamePlaceholder;
    this.cardNameTextView = cardNameTextView;
    this.cardPointsEditText = cardPointsEditText;
    this.dateOfBirthPalceholder = dateOfBirthPalceholder;
    this.emailPalceholder = emailPalceholder;
    this.passcodeIndicator = passcodeIndicator;
    this.passcodeView = passcodeView;
    this.phoneNumberPalceholder = phoneNumberPalceholder;
    this.pointsAmountPalceholder = pointsAmountPalceholder;
    this.toolbar = toolbar;
    this.userItemsRecyclerView = userItemsRecyclerView;
    this.userItemsTextView = userItemsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent only supplies layout parameters, and the root is attached by
    // addView below when requested.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return; id then still holds the constant of the view
    // that was not found.
    missingId: {
      id = R.id.add_or_subtract_points_button;
      Button addOrSubtractPointsButton = ViewBindings.findChildViewById(rootView, id);
      if (addOrSubtractPointsButton == null) {
        break missingId;
      }

      id = R.id.card_amount_text_view;
      TextView cardAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardAmountTextView == null) {
        break missingId;
      }

      id = R.id.card_holder_dob_text_view;
      TextView cardHolderDobTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderDobTextView == null) {
        break missingId;
      }

      id = R.id.card_holder_email_text_view;
      TextView cardHolderEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderEmailTextView == null) {
        break missingId;
      }

      id = R.id.card_holder_name_palceholder;
      TextView cardHolderNamePalceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNamePalceholder == null) {
        break missingId;
      }

      id = R.id.card_holder_name_text_view;
      TextView cardHolderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameTextView == null) {
        break missingId;
      }

      id = R.id.card_holder_phone_number_text_view;
      TextView cardHolderPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderPhoneNumberTextView == null) {
        break missingId;
      }

      // This ID is spelled Placeholder, unlike the other label IDs; each constant must match the
      // layout's ID exactly as written.
      id = R.id.card_name_placeholder;
      TextView cardNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cardNamePlaceholder == null) {
        break missingId;
      }

      id = R.id.card_name_text_view;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.card_points_edit_text;
      EditText cardPointsEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardPointsEditText == null) {
        break missingId;
      }

      id = R.id.date_of_birth_palceholder;
      TextView dateOfBirthPalceholder = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthPalceholder == null) {
        break missingId;
      }

      id = R.id.email_palceholder;
      TextView emailPalceholder = ViewBindings.findChildViewById(rootView, id);
      if (emailPalceholder == null) {
        break missingId;
      }

      // The generic lookup infers PasscodeIndicator from the declaration, so a different view
      // class under this ID raises ClassCastException here rather than yielding null.
      id = R.id.passcode_indicator;
      PasscodeIndicator passcodeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (passcodeIndicator == null) {
        break missingId;
      }

      id = R.id.passcode_view;
      PasscodeView passcodeView = ViewBindings.findChildViewById(rootView, id);
      if (passcodeView == null) {
        break missingId;
      }

      id = R.id.phone_number_palceholder;
      TextView phoneNumberPalceholder = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberPalceholder == null) {
        break missingId;
      }

      id = R.id.points_amount_palceholder;
      TextView pointsAmountPalceholder = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmountPalceholder == null) {
        break missingId;
      }

      // This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar with this ID
      // would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_items_recycler_view;
      RecyclerView userItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_items_text_view;
      TextView userItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (userItemsTextView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the LinearLayout cast of the
      // root is the last check that can fail.
      return new ActivityPointsBinding((LinearLayout) rootView, addOrSubtractPointsButton,
          cardAmountTextView, cardHolderDobTextView, cardHolderEmailTextView,
          cardHolderNamePalceholder, cardHolderNameTextView, cardHolderPhoneNumberTextView,
          cardNamePlaceholder, cardNameTextView, cardPointsEditText, dateOfBirthPalceholder,
          emailPalceholder, passcodeIndicator, passcodeView, phoneNumberPalceholder,
          pointsAmountPalceholder, toolbar, userItemsRecyclerView, userItemsTextView);
    }
    // Example: if passcode_view is missing, thirteen lookups succeed first, id equals
    // R.id.passcode_view, and the exception message ends with its resource name, id/passcode_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
