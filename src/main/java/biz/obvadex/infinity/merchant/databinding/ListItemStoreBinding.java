/*
 * Binds the list_item_store layout: a ConstraintLayout root with seven required children, namely
 * four text views, an inner ConstraintLayout, a plain View and an image view. inflate builds the
 * tree and passes it to bind. bind looks the children up in a fixed order and either returns a
 * binding holding all of them or throws for the first one that is absent.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class ListItemStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeAddressTextView;

  @NonNull
  public final ConstraintLayout storeLayout;

  @NonNull
  public final TextView storeNameTextView;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView transactionNumber;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView working;

  private ListItemStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeAddressTextView, @NonNull ConstraintLayout storeLayout,
      @NonNull TextView storeNameTextView, @NonNull TextView titleTV,
      @NonNull TextView transactionNumber, @NonNull View view, @NonNull ImageView working) {
    this.rootView = rootView;
    this.storeAddressTextView = storeAddressTextView;
    this.storeLayout = storeLayout;
    this.storeNameTextView = storeNameTextView;
    this.titleTV = titleTV;
    this.transactionNumber = transactionNumber;
    this.view = view;
    this.working = working;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent provide layout parameters without
    // adding the view. The addView call below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first and breaks out on null, leaving id at the lookup that failed.
    // If store_layout is absent but store_address_text_view exists, checking stops at the second
    // lookup and the message ends in id/store_layout.
    missingId: {
      id = R.id.store_address_text_view;
      TextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      id = R.id.store_layout;
      ConstraintLayout storeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLayout == null) {
        break missingId;
      }

      id = R.id.store_name_text_view;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.title_TV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.transaction_number;
      TextView transactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (transactionNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.working;
      ImageView working = ViewBindings.findChildViewById(rootView, id);
      if (working == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup succeeds. A root of
      // another type therefore throws ClassCastException instead of the missing-ID error.
      return new ListItemStoreBinding((ConstraintLayout) rootView, storeAddressTextView,
          storeLayout, storeNameTextView, titleTV, transactionNumber, view, working);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. It throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
