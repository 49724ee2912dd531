/*
 * Wraps the inflated login layout, whose root is a ScrollView, and holds typed references to nine
 * of its child views so callers read fields instead of repeating ID lookups. Both inflate methods
 * build the view tree from R.layout.activity_login and hand its root to bind, the single place a
 * binding is constructed. bind can also be called directly on a tree inflated elsewhere. Each
 * reference is found once, checked for null and stored in a final field, so every field of a
 * constructed binding is non-null for its whole lifetime.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView forgotPasswordTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginEmailEditText;

  @NonNull
  public final EditText loginPasswordEditText;

  @NonNull
  public final AppCompatCheckBox loginRememberMeCheckBox;

  @NonNull
  public final ConstraintLayout logoCl;

  @NonNull
  public final ImageView mtsLogoIV;

  @NonNull
  public final ImageView simulaLogoIV;

  /**
   * Private, so instances come only from bind after all nine lookups succeed; the arguments are
   * stored without further checks.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull TextView forgotPasswordTextView, @NonNull ImageView imageView,
      @NonNull Button loginButton, @NonNull EditText loginEmailEditText,
      @NonNull EditText loginPasswordEditText, @NonNull AppCompatCheckBox loginRememberMeCheckBox,
      @NonNull ConstraintLayout logoCl, @NonNull ImageView mtsLogoIV,
      @NonNull ImageView simulaLogoIV) {
    this.rootView = rootView;
    this.forgotPasswordTextView = forgotPasswordTextView;
    this.imageView = imageView;
    this.loginButton = loginButton;
    this.loginEmailEditText = loginEmailEditText;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginRememberMeCheckBox = loginRememberMeCheckBox;
    this.logoCl = logoCl;
    this.mtsLogoIV = mtsLogoIV;
    this.simulaLogoIV = simulaLogoIV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated standalone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return parent instead of the layout's own root, which is what bind needs; parent is still
    // passed so the root's layout parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error code below, leaving
    // id set to the constant that was not found.
    missingId: {
      id = R.id.forgot_password_text_view;
      // The declared type drives the inferred cast in findChildViewById, so a view with this ID
      // but another class throws ClassCastException here rather than reaching the null check.
      TextView forgotPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_email_edit_text;
      EditText loginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEditText == null) {
        break missingId;
      }

      id = R.id.login_password_edit_text;
      EditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.login_remember_me_check_box;
      AppCompatCheckBox loginRememberMeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberMeCheckBox == null) {
        break missingId;
      }

      id = R.id.logo_cl;
      ConstraintLayout logoCl = ViewBindings.findChildViewById(rootView, id);
      if (logoCl == null) {
        break missingId;
      }

      id = R.id.mts_logo_IV;
      ImageView mtsLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (mtsLogoIV == null) {
        break missingId;
      }

      id = R.id.simula_logo_IV;
      ImageView simulaLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (simulaLogoIV == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing view is reported before a root
      // that is not a ScrollView would raise ClassCastException.
      return new ActivityLoginBinding((ScrollView) rootView, forgotPasswordTextView, imageView,
          loginButton, loginEmailEditText, loginPasswordEditText, loginRememberMeCheckBox, logoCl,
          mtsLogoIV, simulaLogoIV);
    }
    // Example: if login_button is absent, the first two lookups succeed, id holds
    // R.id.login_button, and the message ends with its resource name in the form
    // package:id/login_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
