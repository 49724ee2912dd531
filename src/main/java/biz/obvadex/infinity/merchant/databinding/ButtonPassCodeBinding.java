/*
 * Binds the button_pass_code layout, a RelativeLayout holding two AppCompatTextViews with the ids
 * number and characters. inflate creates the tree and calls bind, which checks both views before
 * building the binding; inflate can be called repeatedly to get one independent binding per
 * button.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class ButtonPassCodeBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, unlike the ConstraintLayout roots of the screen bindings, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView characters;

  @NonNull
  public final AppCompatTextView number;

  private ButtonPassCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView characters, @NonNull AppCompatTextView number) {
    this.rootView = rootView;
    this.characters = characters;
    this.number = number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPassCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPassCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a new tree, so every binding returned holds its own pair of text views.
    View root = inflater.inflate(R.layout.button_pass_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPassCodeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // characters is looked up before number, so if both are missing the error names characters.
      id = R.id.characters;
      AppCompatTextView characters = ViewBindings.findChildViewById(rootView, id);
      if (characters == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Reached only when both text views exist; the root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new ButtonPassCodeBinding((RelativeLayout) rootView, characters, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
