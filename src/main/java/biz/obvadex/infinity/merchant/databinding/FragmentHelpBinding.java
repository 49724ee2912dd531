/*
 * Binds the fragment_help layout, a LinearLayout root with three required buttons, to typed final
 * fields. inflate expands the layout and passes its root to bind. bind resolves the buttons in a
 * fixed order and throws a NullPointerException naming the first id it cannot find, so only a
 * fully resolved tree yields an instance.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button helpCallButton;

  @NonNull
  public final Button helpMailButton;

  @NonNull
  public final Button helpWorkingTimeButton;

  private FragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull Button helpCallButton,
      @NonNull Button helpMailButton, @NonNull Button helpWorkingTimeButton) {
    this.rootView = rootView;
    this.helpCallButton = helpCallButton;
    this.helpMailButton = helpMailButton;
    this.helpWorkingTimeButton = helpWorkingTimeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching, so inflate returns the layout root;
    // attaching happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path; for example, a missing help_mail_button
    // leaves id set to it, and help_working_time_button is never looked up.
    missingId: {
      id = R.id.help_call_button;
      Button helpCallButton = ViewBindings.findChildViewById(rootView, id);
      if (helpCallButton == null) {
        break missingId;
      }

      id = R.id.help_mail_button;
      Button helpMailButton = ViewBindings.findChildViewById(rootView, id);
      if (helpMailButton == null) {
        break missingId;
      }

      id = R.id.help_working_time_button;
      Button helpWorkingTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (helpWorkingTimeButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new FragmentHelpBinding((LinearLayout) rootView, helpCallButton, helpMailButton,
          helpWorkingTimeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
