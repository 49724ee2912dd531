/*
 * Wraps the gender_spinner_layout layout, whose root is itself a single TextView, so the same
 * object serves as both the root and text1.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.obvadex.infinity.merchant.R;

public final class GenderSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private GenderSpinnerLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, and the TextView root is returned for bind; attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gender_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderSpinnerLayoutBinding bind(@NonNull View rootView) {
    // There is no child lookup here to reject a bad root, so a null argument is refused by name
    // before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root rather than a child, so both fields hold one object; a root that is not a
    // TextView throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new GenderSpinnerLayoutBinding((TextView) rootView, text1);
  }
}
