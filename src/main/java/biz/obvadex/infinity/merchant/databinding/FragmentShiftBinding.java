/*
 * Maps the fragment_shift layout to 18 typed view fields: the start, end, check and new-terminal
 * buttons, their parent layouts, status and placeholder texts, a nested scroll view and four
 * description rows. inflate builds the view tree and feeds its root to bind. bind resolves the ids
 * one after another in a fixed order. It either constructs the immutable binding with all of them
 * or throws on the first missing id, so no partly filled instance is ever returned. getRoot
 * returns the LinearLayout passed to bind.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class FragmentShiftBinding implements ViewBinding {
  /**
   * Not a looked-up child but the view given to bind, cast to LinearLayout; exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkShiftButton;

  @NonNull
  public final Button endShiftButton;

  @NonNull
  public final LinearLayout endShiftParentLayout;

  @NonNull
  public final TextView infoPlaceholder;

  /**
   * Declared as androidx NestedScrollView, so the layout must use that class or a subclass for
   * this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedShiftScrollView;

  /**
   * The four description rows each pair an ImageView with a TextView and are numbered 0 to 3; both
   * halves of every pair are required.
   */
  @NonNull
  public final ImageView shiftDesc0ImageView;

  @NonNull
  public final TextView shiftDesc0TextView;

  @NonNull
  public final ImageView shiftDesc1ImageView;

  @NonNull
  public final TextView shiftDesc1TextView;

  @NonNull
  public final ImageView shiftDesc2ImageView;

  @NonNull
  public final TextView shiftDesc2TextView;

  @NonNull
  public final ImageView shiftDesc3ImageView;

  @NonNull
  public final TextView shiftDesc3TextView;

  @NonNull
  public final LinearLayout shiftLayout;

  @NonNull
  public final TextView shiftStatusTextView;

  @NonNull
  public final Button startNewTerminalButton;

  @NonNull
  public final Button startShiftButton;

  @NonNull
  public final LinearLayout startShiftParentLayout;

  /**
   * Private: the only way in is bind, which passes the root and 18 views already checked for null,
   * in this parameter order.
   */
  private FragmentShiftBinding(@NonNull LinearLayout rootView, @NonNull Button checkShiftButton,
      @NonNull Button endShiftButton, @NonNull LinearLayout endShiftParentLayout,
      @NonNull TextView infoPlaceholder, @NonNull NestedScrollView nestedShiftScrollView,
      @NonNull ImageView shiftDesc0ImageView, @NonNull TextView shiftDesc0TextView,
      @NonNull ImageView shiftDesc1ImageView, @NonNull TextView shiftDesc1TextView,
      @NonNull ImageView shiftDesc2ImageView, @NonNull TextView shiftDesc2TextView,
      @NonNull ImageView shiftDesc3ImageView, @NonNull TextView shiftDesc3TextView,
      @NonNull LinearLayout shiftLayout, @NonNull TextView shiftStatusTextView,
      @NonNull Button startNewTerminalButton, @NonNull Button startShiftButton,
      @NonNull LinearLayout startShiftParentLayout) {
    this.rootView = rootView;
    this.checkShiftButton = checkShiftButton;
    this.endShiftButton = endShiftButton;
    this.endShiftParentLayout = endShiftParentLayout;
    this.infoPlaceholder = infoPlaceholder;
    this.nestedShiftScrollView = nestedShiftScrollView;
    this.shiftDesc0ImageView = shiftDesc0ImageView;
    this.shiftDesc0TextView = shiftDesc0TextView;
    this.shiftDesc1ImageView = shiftDesc1ImageView;
    this.shiftDesc1TextView = shiftDesc1TextView;
    this.shiftDesc2ImageView = shiftDesc2ImageView;
    this.shiftDesc2TextView = shiftDesc2TextView;
    this.shiftDesc3ImageView = shiftDesc3ImageView;
    this.shiftDesc3TextView = shiftDesc3TextView;
    this.shiftLayout = shiftLayout;
    this.shiftStatusTextView = shiftStatusTextView;
    this.startNewTerminalButton = startNewTerminalButton;
    this.startShiftButton = startShiftButton;
    this.startShiftParentLayout = startShiftParentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout parameters; the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given parent but attachToRoot false, the inflater takes layout parameters from parent and
    // returns the layout root, which bind requires, instead of returning parent.
    View root = inflater.inflate(R.layout.fragment_shift, parent, false);
    // Attaching is done here, after inflating; attachToParent true with a null parent calls
    // addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShiftBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so it always names the lookup in progress, and after a break
    // it names the one that failed.
    int id;
    // Lookups run in the order of the constructor parameters. Example: if only shift_layout is
    // missing, the 13 lookups before it succeed, the break skips the last 4 and the return, and
    // the exception names the resource ending in id/shift_layout.
    missingId: {
      id = R.id.check_shift_button;
      Button checkShiftButton = ViewBindings.findChildViewById(rootView, id);
      if (checkShiftButton == null) {
        break missingId;
      }

      id = R.id.end_shift_button;
      Button endShiftButton = ViewBindings.findChildViewById(rootView, id);
      if (endShiftButton == null) {
        break missingId;
      }

      id = R.id.end_shift_parent_layout;
      // The assignment casts to LinearLayout; a view with this id of another class throws
      // ClassCastException, which the null check never sees.
      LinearLayout endShiftParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (endShiftParentLayout == null) {
        break missingId;
      }

      id = R.id.info_placeholder;
      TextView infoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (infoPlaceholder == null) {
        break missingId;
      }

      id = R.id.nested_shift_scroll_view;
      NestedScrollView nestedShiftScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedShiftScrollView == null) {
        break missingId;
      }

      id = R.id.shift_desc_0_image_view;
      ImageView shiftDesc0ImageView = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc0ImageView == null) {
        break missingId;
      }

      id = R.id.shift_desc_0_text_view;
      TextView shiftDesc0TextView = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc0TextView == null) {
        break missingId;
      }

      id = R.id.shift_desc_1_image_view;
      ImageView shiftDesc1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc1ImageView == null) {
        break missingId;
      }

      id = R.id.shift_desc_1_text_view;
      TextView shiftDesc1TextView = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc1TextView == null) {
        break missingId;
      }

      id = R.id.shift_desc_2_image_view;
      ImageView shiftDesc2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc2ImageView == null) {
        break missingId;
      }

      id = R.id.shift_desc_2_text_view;
      TextView shiftDesc2TextView = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc2TextView == null) {
        break missingId;
      }

      id = R.id.shift_desc_3_image_view;
      ImageView shiftDesc3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc3ImageView == null) {
        break missingId;
      }

      id = R.id.shift_desc_3_text_view;
      TextView shiftDesc3TextView = ViewBindings.findChildViewById(rootView, id);
      if (shiftDesc3TextView == null) {
        break missingId;
      }

      id = R.id.shift_layout;
      LinearLayout shiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftLayout == null) {
        break missingId;
      }

      id = R.id.shift_status_text_view;
      TextView shiftStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (shiftStatusTextView == null) {
        break missingId;
      }

      id = R.id.start_new_terminal_button;
      Button startNewTerminalButton = ViewBindings.findChildViewById(rootView, id);
      if (startNewTerminalButton == null) {
        break missingId;
      }

      id = R.id.start_shift_button;
      Button startShiftButton = ViewBindings.findChildViewById(rootView, id);
      if (startShiftButton == null) {
        break missingId;
      }

      id = R.id.start_shift_parent_layout;
      LinearLayout startShiftParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (startShiftParentLayout == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view; the root cast needs a LinearLayout,
      // otherwise ClassCastException.
      return new FragmentShiftBinding((LinearLayout) rootView, checkShiftButton, endShiftButton,
          endShiftParentLayout, infoPlaceholder, nestedShiftScrollView, shiftDesc0ImageView,
          shiftDesc0TextView, shiftDesc1ImageView, shiftDesc1TextView, shiftDesc2ImageView,
          shiftDesc2TextView, shiftDesc3ImageView, shiftDesc3TextView, shiftLayout,
          shiftStatusTextView, startNewTerminalButton, startShiftButton, startShiftParentLayout);
    }
    // getResourceName yields the full package:type/entry name for the message, or throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
