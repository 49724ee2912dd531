/*
 * Gives the reservation screen typed, direct access to the views of the activity_reservation
 * layout, so callers read fields instead of searching the tree again. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up seventeen child ids one after
 * another and constructs the binding only when every one resolves; otherwise it throws, naming the
 * first id it could not find. bind casts the root to ConstraintLayout, so the layout root must be
 * of that type. A built instance never changes, and it exposes the root through getRoot.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityReservationBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field can be marked non-null because bind throws before the constructor runs if
   * any lookup fails, so callers need no null checks on these references.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView cardTypeName;

  @NonNull
  public final TextView cardTypeNameTv;

  @NonNull
  public final TextView discountIncludedTv;

  @NonNull
  public final TextView displayText;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final Button orderTicketButton;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView reservationsTv;

  @NonNull
  public final ImageView ticketImage;

  @NonNull
  public final ConstraintLayout ticketOrderLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView validToTextView;

  @NonNull
  public final TextView validToTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor only stores the references.
   */
  private ActivityReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView cardTypeName,
      @NonNull TextView cardTypeNameTv, @NonNull TextView discountIncludedTv,
      @NonNull TextView displayText, @NonNull ConstraintLayout imageLayout,
      @NonNull Button orderTicketButton, @NonNull TextView priceTV, @NonNull TextView priceTextView,
      @NonNull TextView quantityTextView, @NonNull TextView quantityTv,
      @NonNull TextView reservationsTv, @NonNull ImageView ticketImage,
      @NonNull ConstraintLayout ticketOrderLayout, @NonNull Toolbar toolbar,
      @NonNull TextView validToTextView, @NonNull TextView validToTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardTypeName = cardTypeName;
    this.cardTypeNameTv = cardTypeNameTv;
    this.discountIncludedTv = discountIncludedTv;
    this.displayText = displayText;
    this.imageLayout = imageLayout;
    this.orderTicketButton = orderTicketButton;
    this.priceTV = priceTV;
    this.priceTextView = priceTextView;
    this.quantityTextView = quantityTextView;
    this.quantityTv = quantityTv;
    this.reservationsTv = reservationsTv;
    this.ticketImage = ticketImage;
    this.ticketOrderLayout = ticketOrderLayout;
    this.toolbar = toolbar;
    this.validToTextView = validToTextView;
    this.validToTv = validToTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root to pass to setContentView or to add to a container; all the child fields
    // live somewhere beneath this view.
    return rootView;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false even when a parent is given, so the inflater can still take
    // layout params from the parent while returning the layout root itself; with true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_reservation, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The lookups run in a fixed order and stop at the first failure, so if both card_type_name
    // and toolbar were absent, only card_type_name would appear in the error.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.card_type_name;
      TextView cardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeName == null) {
        break missingId;
      }

      id = R.id.card_type_name_tv;
      TextView cardTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeNameTv == null) {
        break missingId;
      }

      id = R.id.discount_included_tv;
      TextView discountIncludedTv = ViewBindings.findChildViewById(rootView, id);
      if (discountIncludedTv == null) {
        break missingId;
      }

      id = R.id.displayText;
      TextView displayText = ViewBindings.findChildViewById(rootView, id);
      if (displayText == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.order_ticket_button;
      Button orderTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (orderTicketButton == null) {
        break missingId;
      }

      id = R.id.price_TV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.quantity_text_view;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.reservations_tv;
      TextView reservationsTv = ViewBindings.findChildViewById(rootView, id);
      if (reservationsTv == null) {
        break missingId;
      }

      id = R.id.ticket_image;
      ImageView ticketImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketImage == null) {
        break missingId;
      }

      id = R.id.ticket_order_layout;
      ConstraintLayout ticketOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketOrderLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.valid_to_text_view;
      TextView validToTextView = ViewBindings.findChildViewById(rootView, id);
      if (validToTextView == null) {
        break missingId;
      }

      id = R.id.valid_to_tv;
      TextView validToTv = ViewBindings.findChildViewById(rootView, id);
      if (validToTv == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have succeeded; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityReservationBinding((ConstraintLayout) rootView, appBar, cardTypeName,
          cardTypeNameTv, discountIncludedTv, displayText, imageLayout, orderTicketButton, priceTV,
          priceTextView, quantityTextView, quantityTv, reservationsTv, ticketImage,
          ticketOrderLayout, toolbar, validToTextView, validToTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing app
    // bar gives a message ending in id/app_bar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what lets bind keep its non-null return
    // contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
