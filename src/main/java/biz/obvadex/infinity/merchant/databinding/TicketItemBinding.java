/*
 * Binds the ticket_item layout: a ConstraintLayout root holding an article name, a ticket image
 * and a price, a quantity section with an EditText, a total section and an order button. inflate
 * creates the tree, and bind checks eleven child IDs in field order. The binding is built only
 * when all eleven are present. imageLayout is not looked up; it is taken from the root.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class TicketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleNameTv;

  /**
   * Same object as rootView: bind assigns the root itself here, so it is not a separate child
   * view.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final Button orderTicketButton;

  @NonNull
  public final ConstraintLayout quantityCl;

  /**
   * Holds whatever quantity the user types. Nothing here reads, validates or parses its text.
   */
  @NonNull
  public final EditText quantityEt;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final ImageView ticketImage;

  @NonNull
  public final ConstraintLayout ticketOrderLayout;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final ConstraintLayout totalCl;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView totalValueTextView;

  /**
   * The constructor is private, so instances come only from bind, after every child lookup has
   * returned non-null.
   */
  private TicketItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView articleNameTv,
      @NonNull ConstraintLayout imageLayout, @NonNull Button orderTicketButton,
      @NonNull ConstraintLayout quantityCl, @NonNull EditText quantityEt,
      @NonNull TextView quantityTextView, @NonNull ImageView ticketImage,
      @NonNull ConstraintLayout ticketOrderLayout, @NonNull TextView ticketPrice,
      @NonNull ConstraintLayout totalCl, @NonNull TextView totalTextView,
      @NonNull TextView totalValueTextView) {
    this.rootView = rootView;
    this.articleNameTv = articleNameTv;
    this.imageLayout = imageLayout;
    this.orderTicketButton = orderTicketButton;
    this.quantityCl = quantityCl;
    this.quantityEt = quantityEt;
    this.quantityTextView = quantityTextView;
    this.ticketImage = ticketImage;
    this.ticketOrderLayout = ticketOrderLayout;
    this.ticketPrice = ticketPrice;
    this.totalCl = totalCl;
    this.totalTextView = totalTextView;
    this.totalValueTextView = totalValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters but is not attached to here. The addView call below
    // attaches it when requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the eleven lookups, so a break carries the failing ID out of
    // the block. If quantity_et is missing, the four lookups before it succeed, id stays
    // R.id.quantity_et, and the message ends in id/quantity_et.
    missingId: {
      id = R.id.article_name_tv;
      TextView articleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (articleNameTv == null) {
        break missingId;
      }

      // An unchecked cast of the root sits between lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, but only after article_name_tv has been found.
      ConstraintLayout imageLayout = (ConstraintLayout) rootView;

      id = R.id.order_ticket_button;
      Button orderTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (orderTicketButton == null) {
        break missingId;
      }

      id = R.id.quantity_cl;
      ConstraintLayout quantityCl = ViewBindings.findChildViewById(rootView, id);
      if (quantityCl == null) {
        break missingId;
      }

      id = R.id.quantity_et;
      EditText quantityEt = ViewBindings.findChildViewById(rootView, id);
      if (quantityEt == null) {
        break missingId;
      }

      id = R.id.quantity_text_view;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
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

      id = R.id.ticket_price;
      TextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.total_cl;
      ConstraintLayout totalCl = ViewBindings.findChildViewById(rootView, id);
      if (totalCl == null) {
        break missingId;
      }

      id = R.id.total_text_view;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.total_value_text_view;
      TextView totalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalValueTextView == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and imageLayout refer to the
      // same ConstraintLayout.
      return new TicketItemBinding((ConstraintLayout) rootView, articleNameTv, imageLayout,
          orderTicketButton, quantityCl, quantityEt, quantityTextView, ticketImage,
          ticketOrderLayout, ticketPrice, totalCl, totalTextView, totalValueTextView);
    }
    // Reached only through a break. It reports one missing view, the first in lookup order, even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
