/*
 * Binds the passcode settings layout, whose root is a LinearLayout, to nine typed child views: a
 * toolbar, a switch, a swipe selector from the com.roughike.swipeselector library, two checkboxes
 * and four text views. The inflate methods create R.layout.activity_pass_code and pass the result
 * to bind. bind looks up each ID in declaration order and stops at the first absent one, reporting
 * its resource name. Otherwise it calls the private constructor, which is the only way to get an
 * instance.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

import com.roughike.swipeselector.SwipeSelector;

public final class ActivityPassCodeBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot hands back this exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPasscodeTextView;

  @NonNull
  public final TextView changePasscodeTextView;

  /**
   * Typed as AppCompatCheckBox, so the layout's view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox deleteDataCheckBox;

  @NonNull
  public final TextView deleteDataTextView;

  /**
   * Typed as the library's SwipeSelector class, so the layout must declare that class for this ID.
   */
  @NonNull
  public final SwipeSelector passcodeSwipeSelector;

  @NonNull
  public final SwitchCompat passcodeSwitch;

  /**
   * This is the androidx Toolbar, not the platform android.widget.Toolbar; a platform toolbar
   * under this ID fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatCheckBox userFingerPrintCheckBox;

  @NonNull
  public final TextView userFingerPrintTextView;

  /**
   * Stores the nine views unchanged; being private, it is reached only from bind after every
   * lookup has returned non-null.
   */
  private ActivityPassCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addPasscodeTextView, @NonNull TextView changePasscodeTextView,
      @NonNull AppCompatCheckBox deleteDataCheckBox, @NonNull TextView deleteDataTextView,
      @NonNull SwipeSelector passcodeSwipeSelector, @NonNull SwitchCompat passcodeSwitch,
      @NonNull Toolbar toolbar, @NonNull AppCompatCheckBox userFingerPrintCheckBox,
      @NonNull TextView userFingerPrintTextView) {
    this.rootView = rootView;
    this.addPasscodeTextView = addPasscodeTextView;
    this.changePasscodeTextView = changePasscodeTextView;
    this.deleteDataCheckBox = deleteDataCheckBox;
    this.deleteDataTextView = deleteDataTextView;
    this.passcodeSwipeSelector = passcodeSwipeSelector;
    this.passcodeSwitch = passcodeSwitch;
    this.toolbar = toolbar;
    this.userFingerPrintCheckBox = userFingerPrintCheckBox;
    this.userFingerPrintTextView = userFingerPrintTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root even when a parent is given;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_pass_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call; the block can only end by break or by
    // its return.
    missingId: {
      id = R.id.add_passcode_text_view;
      TextView addPasscodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPasscodeTextView == null) {
        break missingId;
      }

      id = R.id.change_passcode_text_view;
      TextView changePasscodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePasscodeTextView == null) {
        break missingId;
      }

      id = R.id.delete_data_check_box;
      AppCompatCheckBox deleteDataCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (deleteDataCheckBox == null) {
        break missingId;
      }

      id = R.id.delete_data_text_view;
      TextView deleteDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteDataTextView == null) {
        break missingId;
      }

      id = R.id.passcode_swipe_selector;
      SwipeSelector passcodeSwipeSelector = ViewBindings.findChildViewById(rootView, id);
      if (passcodeSwipeSelector == null) {
        break missingId;
      }

      id = R.id.passcode_switch;
      SwitchCompat passcodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (passcodeSwitch == null) {
        break missingId;
      }

      // R.id.toolbar is an app-wide constant also used by the points layout; the lookup searches
      // only below this rootView, so the two layouts do not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_finger_print_check_box;
      AppCompatCheckBox userFingerPrintCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (userFingerPrintCheckBox == null) {
        break missingId;
      }

      id = R.id.user_finger_print_text_view;
      TextView userFingerPrintTextView = ViewBindings.findChildViewById(rootView, id);
      if (userFingerPrintTextView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a wrong root type surfaces as
      // ClassCastException only once all nine views have been found.
      return new ActivityPassCodeBinding((LinearLayout) rootView, addPasscodeTextView,
          changePasscodeTextView, deleteDataCheckBox, deleteDataTextView, passcodeSwipeSelector,
          passcodeSwitch, toolbar, userFingerPrintCheckBox, userFingerPrintTextView);
    }
    // Example: with delete_data_text_view missing, the first three lookups succeed, id is
    // R.id.delete_data_text_view, and getResourceName turns it into a name ending in
    // id/delete_data_text_view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
