/*
 * Binds the passcode_dialog_layout layout: a LinearLayout root holding an instruction text, a
 * cancel button, and the PasscodeIndicator and PasscodeView widgets from the com.nirigo passcode
 * library. Inflation and binding run in sequence. bind stops at the first required child it cannot
 * find, so a returned binding has every field set.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

import com.nirigo.mobile.view.passcode.PasscodeIndicator;
import com.nirigo.mobile.view.passcode.PasscodeView;

public final class PasscodeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the element with this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView instruction;

  @NonNull
  public final Button passcodeCancelButton;

  @NonNull
  public final PasscodeIndicator passcodeIndicator;

  @NonNull
  public final PasscodeView passcodeView;

  private PasscodeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView instruction, @NonNull Button passcodeCancelButton,
      @NonNull PasscodeIndicator passcodeIndicator, @NonNull PasscodeView passcodeView) {
    this.rootView = rootView;
    this.instruction = instruction;
    this.passcodeCancelButton = passcodeCancelButton;
    this.passcodeIndicator = passcodeIndicator;
    this.passcodeView = passcodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.passcode_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: instruction, cancel button, indicator, passcode view. If only the
    // indicator is missing, id is R.id.passcode_indicator at the break, and the message ends in
    // id/passcode_indicator.
    missingId: {
      id = R.id.instruction;
      AppCompatTextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.passcode_cancel_button;
      Button passcodeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (passcodeCancelButton == null) {
        break missingId;
      }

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

      // The root cast comes last, so a root that is not a LinearLayout fails with
      // ClassCastException only after all four children are found.
      return new PasscodeDialogLayoutBinding((LinearLayout) rootView, instruction,
          passcodeCancelButton, passcodeIndicator, passcodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
