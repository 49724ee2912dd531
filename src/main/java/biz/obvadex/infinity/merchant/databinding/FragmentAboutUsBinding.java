/*
 * Provides typed fields for the fragment_about_us layout, a ScrollView root with eleven required
 * views beneath it: four pairs told apart by a 2 suffix, two logo ImageViews and a version
 * TextView. inflate turns the layout into views and bind verifies that all eleven IDs resolve
 * before the binding exists, so code holding a FragmentAboutUsBinding never sees a null field. The
 * checks run in field order, which decides which ID an error names when several are absent.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * addressTV and addressTV2 are separate views with separate IDs, address_TV and address_TV_2;
   * the same pairing holds for the contact, mail and website fields below.
   */
  @NonNull
  public final TextView addressTV;

  @NonNull
  public final TextView addressTV2;

  @NonNull
  public final Button contactUsBtn;

  @NonNull
  public final Button contactUsBtn2;

  @NonNull
  public final ImageView efinityLogoImage;

  @NonNull
  public final ImageView etixLogoImage;

  @NonNull
  public final TextView officeMailTV;

  @NonNull
  public final TextView officeMailTV2;

  @NonNull
  public final TextView officeWebsiteTV;

  @NonNull
  public final TextView officeWebsiteTV2;

  @NonNull
  public final TextView versionTextView;

  /**
   * Arguments are positional and many share the TextView type, so swapping two of them would
   * compile yet bind each field to the wrong view; bind passes them in declaration order.
   */
  private FragmentAboutUsBinding(@NonNull ScrollView rootView, @NonNull TextView addressTV,
      @NonNull TextView addressTV2, @NonNull Button contactUsBtn, @NonNull Button contactUsBtn2,
      @NonNull ImageView efinityLogoImage, @NonNull ImageView etixLogoImage,
      @NonNull TextView officeMailTV, @NonNull TextView officeMailTV2,
      @NonNull TextView officeWebsiteTV, @NonNull TextView officeWebsiteTV2,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.addressTV2 = addressTV2;
    this.contactUsBtn = contactUsBtn;
    this.contactUsBtn2 = contactUsBtn2;
    this.efinityLogoImage = efinityLogoImage;
    this.etixLogoImage = etixLogoImage;
    this.officeMailTV = officeMailTV;
    this.officeMailTV2 = officeMailTV2;
    this.officeWebsiteTV = officeWebsiteTV;
    this.officeWebsiteTV2 = officeWebsiteTV2;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the ScrollView; if attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID goes into id before each lookup so that, after a break, the error path still knows
      // which one failed.
      id = R.id.address_TV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.address_TV_2;
      TextView addressTV2 = ViewBindings.findChildViewById(rootView, id);
      if (addressTV2 == null) {
        break missingId;
      }

      id = R.id.contact_us_btn;
      Button contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.contact_us_btn_2;
      Button contactUsBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn2 == null) {
        break missingId;
      }

      // The two logo images are checked after the contact buttons; if both contact_us_btn_2 and
      // efinity_logo_image were absent, only contact_us_btn_2 would be reported.
      id = R.id.efinity_logo_image;
      ImageView efinityLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (efinityLogoImage == null) {
        break missingId;
      }

      id = R.id.etix_logo_image;
      ImageView etixLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (etixLogoImage == null) {
        break missingId;
      }

      id = R.id.office_mail_TV;
      TextView officeMailTV = ViewBindings.findChildViewById(rootView, id);
      if (officeMailTV == null) {
        break missingId;
      }

      id = R.id.office_mail_TV_2;
      TextView officeMailTV2 = ViewBindings.findChildViewById(rootView, id);
      if (officeMailTV2 == null) {
        break missingId;
      }

      id = R.id.office_website_TV;
      TextView officeWebsiteTV = ViewBindings.findChildViewById(rootView, id);
      if (officeWebsiteTV == null) {
        break missingId;
      }

      id = R.id.office_website_TV_2;
      TextView officeWebsiteTV2 = ViewBindings.findChildViewById(rootView, id);
      if (officeWebsiteTV2 == null) {
        break missingId;
      }

      // Last required view; reaching the return below means all eleven lookups returned non-null.
      id = R.id.version_text_view;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException at this cast, after every child
      // check has passed.
      return new FragmentAboutUsBinding((ScrollView) rootView, addressTV, addressTV2, contactUsBtn,
          contactUsBtn2, efinityLogoImage, etixLogoImage, officeMailTV, officeMailTV2,
          officeWebsiteTV, officeWebsiteTV2, versionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
