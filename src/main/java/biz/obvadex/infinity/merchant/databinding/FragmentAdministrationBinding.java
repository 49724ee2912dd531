/*
 * Gives typed, direct references to the views of the fragment_administration layout, so callers
 * don't repeat findViewById. The inflate overloads expand the layout and pass its root to bind.
 * bind looks up all 17 required child views by id and builds an instance only when every one is
 * found. The first id it cannot find ends the lookup with a NullPointerException that names that
 * id. All fields are final and set once in the private constructor, so an instance always refers
 * to one inflated tree, whose ConstraintLayout getRoot returns.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class FragmentAdministrationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same View handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton darkThemeRadioButton;

  @NonNull
  public final RadioButton englishRadioButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button languageButton;

  @NonNull
  public final RadioGroup languageRadioGroup;

  @NonNull
  public final RadioButton lightThemeRadioButton;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RadioButton serbianRadioButton;

  @NonNull
  public final RadioButton systemThemeRadioButton;

  @NonNull
  public final TextView textViewAccount;

  @NonNull
  public final TextView textViewPasscode;

  /**
   * Typed as TextView, unlike languageButton, so the layout may declare any TextView subclass for
   * this id and bind still accepts it.
   */
  @NonNull
  public final TextView themeButton;

  @NonNull
  public final RadioGroup themeRadioGroup;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentAdministrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton darkThemeRadioButton, @NonNull RadioButton englishRadioButton,
      @NonNull ImageView imageView, @NonNull Button languageButton,
      @NonNull RadioGroup languageRadioGroup, @NonNull RadioButton lightThemeRadioButton,
      @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull View line4, @NonNull RadioButton serbianRadioButton,
      @NonNull RadioButton systemThemeRadioButton, @NonNull TextView textViewAccount,
      @NonNull TextView textViewPasscode, @NonNull TextView themeButton,
      @NonNull RadioGroup themeRadioGroup) {
    this.rootView = rootView;
    this.darkThemeRadioButton = darkThemeRadioButton;
    this.englishRadioButton = englishRadioButton;
    this.imageView = imageView;
    this.languageButton = languageButton;
    this.languageRadioGroup = languageRadioGroup;
    this.lightThemeRadioButton = lightThemeRadioButton;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.serbianRadioButton = serbianRadioButton;
    this.systemThemeRadioButton = systemThemeRadioButton;
    this.textViewAccount = textViewAccount;
    this.textViewPasscode = textViewPasscode;
    this.themeButton = themeButton;
    this.themeRadioGroup = themeRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout parameters and stays detached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from
    // parent, and inflate then returns the layout root itself rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_administration, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdministrationBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup leaves the block, id still holds the
    // first missing view's id for the message.
    int id;
    // The labeled block works as an early exit: any break skips the remaining lookups and the
    // return and lands on the error path. Example: if line2 is absent, id is R.id.line2, the
    // lookups from line3 to themeRadioGroup never run, and the message names the resource ending
    // in id/line2.
    missingId: {
      id = R.id.dark_theme_radio_button;
      // findChildViewById is generic, so this assignment casts its result to RadioButton; a view
      // with this id but of another type throws ClassCastException here instead of being reported
      // as missing.
      RadioButton darkThemeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeRadioButton == null) {
        break missingId;
      }

      id = R.id.english_radio_button;
      RadioButton englishRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (englishRadioButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.language_button;
      Button languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.language_radio_group;
      RadioGroup languageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (languageRadioGroup == null) {
        break missingId;
      }

      id = R.id.light_theme_radio_button;
      RadioButton lightThemeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (lightThemeRadioButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.serbian_radio_button;
      RadioButton serbianRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (serbianRadioButton == null) {
        break missingId;
      }

      id = R.id.system_theme_radio_button;
      RadioButton systemThemeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (systemThemeRadioButton == null) {
        break missingId;
      }

      id = R.id.text_view_account;
      TextView textViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccount == null) {
        break missingId;
      }

      id = R.id.text_view_passcode;
      TextView textViewPasscode = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasscode == null) {
        break missingId;
      }

      id = R.id.theme_button;
      TextView themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      id = R.id.theme_radio_group;
      RadioGroup themeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (themeRadioGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child id exists.
      return new FragmentAdministrationBinding((ConstraintLayout) rootView, darkThemeRadioButton,
          englishRadioButton, imageView, languageButton, languageRadioGroup, lightThemeRadioButton,
          line, line1, line2, line3, line4, serbianRadioButton, systemThemeRadioButton,
          textViewAccount, textViewPasscode, themeButton, themeRadioGroup);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
