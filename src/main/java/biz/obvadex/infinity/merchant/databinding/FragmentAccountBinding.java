/*
 * Maps the fragment_account layout, a ScrollView root, onto twenty-three final fields: eight
 * TextViews, six EditTexts, three Buttons, two SwitchCompat views and four ConstraintLayout
 * containers. A caller inflates through inflate or passes an existing tree to bind, and only then
 * reads the fields. bind resolves the views in the fixed order of the field list, which is
 * alphabetical by field name, so a binding either has every view or is never created, and no field
 * is reassigned afterward.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addressPlaceholder;

  @NonNull
  public final Button buttonSaveAccount;

  @NonNull
  public final TextView cityPlaceHolder;

  /**
   * The four ConstraintLayout fields are required IDs like any other; because the lookup calls
   * findViewById on each child of the root, views nested inside these containers are still found
   * by their own IDs.
   */
  @NonNull
  public final ConstraintLayout constraintCity;

  @NonNull
  public final ConstraintLayout constraintCountry;

  @NonNull
  public final ConstraintLayout constraintDatePhonePlaceholder;

  @NonNull
  public final ConstraintLayout constraintSwitch;

  @NonNull
  public final TextView countryPlaceHolder;

  @NonNull
  public final TextView dateOfBirthPlaceholder;

  @NonNull
  public final TextView datePickerTextView;

  /**
   * femaleSwitch and maleSwitch are two independent SwitchCompat views; this class sets no
   * listeners and ties neither to the other.
   */
  @NonNull
  public final SwitchCompat femaleSwitch;

  @NonNull
  public final TextView firstNamePlaceholder;

  @NonNull
  public final TextView lastNamePlaceholder;

  @NonNull
  public final SwitchCompat maleSwitch;

  @NonNull
  public final TextView phoneNumberPlaceholder;

  @NonNull
  public final EditText profileAddressEditText;

  @NonNull
  public final Button profileCityButton;

  @NonNull
  public final EditText profileCityEditText;

  @NonNull
  public final Button profileCountryButton;

  @NonNull
  public final EditText profileCountryEditText;

  @NonNull
  public final EditText profileFirstNameEditText;

  @NonNull
  public final EditText profileLastNameEditText;

  @NonNull
  public final EditText profilePhoneNumberEditText;

  /**
   * All twenty-three parameters are positional and many share a type, so reordering them compiles
   * but binds fields to the wrong views; the call in bind must keep this exact order.
   */
  private FragmentAccountBinding(@NonNull ScrollView rootView,
      @NonNull TextView addressPlaceholder, @NonNull Button buttonSaveAccount,
      @NonNull TextView cityPlaceHolder, @NonNull ConstraintLayout constraintCity,
      @NonNull ConstraintLayout constraintCountry,
      @NonNull ConstraintLayout constraintDatePhonePlaceholder,
      @NonNull ConstraintLayout constraintSwitch, @NonNull TextView countryPlaceHolder,
      @NonNull TextView dateOfBirthPlaceholder, @NonNull TextView datePickerTextView,
      @NonNull SwitchCompat femaleSwitch, @NonNull TextView firstNamePlaceholder,
      @NonNull TextView lastNamePlaceholder, @NonNull SwitchCompat maleSwitch,
      @NonNull TextView phoneNumberPlaceholder, @NonNull EditText profileAddressEditText,
      @NonNull Button profileCityButton, @NonNull EditText profileCityEditText,
      @NonNull Button profileCountryButton, @NonNull EditText profileCountryEditText,
      @NonNull EditText profileFirstNameEditText, @NonNull EditText profileLastNameEditText,
      @NonNull EditText profilePhoneNumberEditText) {
    // The constructor only stores references and does no lookup or validation, so the views are
    // checked once, in bind.
    this.rootView = rootView;
    this.addressPlaceholder = addressPlaceholder;
    this.buttonSaveAccount = buttonSaveAccount;
    this.cityPlaceHolder = cityPlaceHolder;
    this.constraintCity = constraintCity;
    this.constraintCountry = constraintCountry;
    this.constraintDatePhonePlaceholder = constraintDatePhonePlaceholder;
    this.constraintSwitch = constraintSwitch;
    this.countryPlaceHolder = countryPlaceHolder;
    this.dateOfBirthPlaceholder = dateOfBirthPlaceholder;
    this.datePickerTextView = datePickerTextView;
    this.femaleSwitch = femaleSwitch;
    this.firstNamePlaceholder = firstNamePlaceholder;
    this.lastNamePlaceholder = lastNamePlaceholder;
    this.maleSwitch = maleSwitch;
    this.phoneNumberPlaceholder = phoneNumberPlaceholder;
    this.profileAddressEditText = profileAddressEditText;
    this.profileCityButton = profileCityButton;
    this.profileCityEditText = profileCityEditText;
    this.profileCountryButton = profileCountryButton;
    this.profileCountryEditText = profileCountryEditText;
    this.profileFirstNameEditText = profileFirstNameEditText;
    this.profileLastNameEditText = profileLastNameEditText;
    this.profilePhoneNumberEditText = profilePhoneNumberEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the ScrollView rather than the parent; attaching, if
    // requested, happens in the next step, and a null parent with attachToParent true makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step in this block sets id first, then looks up the view and breaks on null, so after
    // a break id names the first absent view in this order and later IDs are never tried.
    missingId: {
      id = R.id.address_placeholder;
      TextView addressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (addressPlaceholder == null) {
        break missingId;
      }

      id = R.id.button_save_account;
      Button buttonSaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAccount == null) {
        break missingId;
      }

      id = R.id.city_place_holder;
      TextView cityPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (cityPlaceHolder == null) {
        break missingId;
      }

      // A view found under this ID that is not a ConstraintLayout fails with ClassCastException on
      // assignment, not with the missing-ID error below.
      id = R.id.constraint_city;
      ConstraintLayout constraintCity = ViewBindings.findChildViewById(rootView, id);
      if (constraintCity == null) {
        break missingId;
      }

      id = R.id.constraint_country;
      ConstraintLayout constraintCountry = ViewBindings.findChildViewById(rootView, id);
      if (constraintCountry == null) {
        break missingId;
      }

      id = R.id.constraint_date_phone_placeholder;
      ConstraintLayout constraintDatePhonePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (constraintDatePhonePlaceholder == null) {
        break missingId;
      }

      id = R.id.constraint_switch;
      ConstraintLayout constraintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSwitch == null) {
        break missingId;
      }

      id = R.id.country_place_holder;
      TextView countryPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (countryPlaceHolder == null) {
        break missingId;
      }

      id = R.id.date_of_birth_placeholder;
      TextView dateOfBirthPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthPlaceholder == null) {
        break missingId;
      }

      id = R.id.date_picker_text_view;
      TextView datePickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePickerTextView == null) {
        break missingId;
      }

      id = R.id.femaleSwitch;
      SwitchCompat femaleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (femaleSwitch == null) {
        break missingId;
      }

      id = R.id.first_name_placeholder;
      TextView firstNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (firstNamePlaceholder == null) {
        break missingId;
      }

      id = R.id.last_name_placeholder;
      TextView lastNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (lastNamePlaceholder == null) {
        break missingId;
      }

      // maleSwitch is the fourteenth of twenty-three lookups, so if both maleSwitch and
      // profile_city_button (the seventeenth) were absent, the error would name maleSwitch only.
      id = R.id.maleSwitch;
      SwitchCompat maleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (maleSwitch == null) {
        break missingId;
      }

      id = R.id.phone_number_placeholder;
      TextView phoneNumberPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberPlaceholder == null) {
        break missingId;
      }

      id = R.id.profile_address_edit_text;
      EditText profileAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressEditText == null) {
        break missingId;
      }

      // profileCityButton and profileCityEditText are separate required IDs; an absent button
      // fails before the EditText is looked up.
      id = R.id.profile_city_button;
      Button profileCityButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCityButton == null) {
        break missingId;
      }

      id = R.id.profile_city_edit_text;
      EditText profileCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (profileCityEditText == null) {
        break missingId;
      }

      id = R.id.profile_country_button;
      Button profileCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCountryButton == null) {
        break missingId;
      }

      // The country pair follows the same order as the city pair, Button first, then EditText,
      // each with its own null check.
      id = R.id.profile_country_edit_text;
      EditText profileCountryEditText = ViewBindings.findChildViewById(rootView, id);
      if (profileCountryEditText == null) {
        break missingId;
      }

      id = R.id.profile_first_name_edit_text;
      EditText profileFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (profileFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.profile_last_name_edit_text;
      EditText profileLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (profileLastNameEditText == null) {
        break missingId;
      }

      // Final lookup; passing it means all twenty-three views were found.
      id = R.id.profile_phone_number_edit_text;
      EditText profilePhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneNumberEditText == null) {
        break missingId;
      }

      // The argument list mirrors the constructor's parameter order one for one; the ScrollView
      // cast throws ClassCastException if the layout's root is some other view type.
      return new FragmentAccountBinding((ScrollView) rootView, addressPlaceholder,
          buttonSaveAccount, cityPlaceHolder, constraintCity, constraintCountry,
          constraintDatePhonePlaceholder, constraintSwitch, countryPlaceHolder,
          dateOfBirthPlaceholder, datePickerTextView, femaleSwitch, firstNamePlaceholder,
          lastNamePlaceholder, maleSwitch, phoneNumberPlaceholder, profileAddressEditText,
          profileCityButton, profileCityEditText, profileCountryButton, profileCountryEditText,
          profileFirstNameEditText, profileLastNameEditText, profilePhoneNumberEditText);
    }
    // getResourceName converts the stored integer ID into its package-qualified name, so the
    // NullPointerException message names the view that was absent, for example maleSwitch in the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
