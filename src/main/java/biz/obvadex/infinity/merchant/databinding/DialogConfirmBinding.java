/*
 * Wraps the dialog_confirm layout, a ConstraintLayout root with one ImageView and three TextViews,
 * in a binding whose fields point straight at those views. Inflation goes through inflate to bind,
 * which resolves the four children in order and either constructs the binding or throws a
 * NullPointerException carrying the absent resource name.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView orderIV;

  @NonNull
  public final TextView orderNameTv;

  @NonNull
  public final TextView quantityTV;

  private DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmButton,
      @NonNull ImageView orderIV, @NonNull TextView orderNameTv, @NonNull TextView quantityTV) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.orderIV = orderIV;
    this.orderNameTv = orderNameTv;
    this.quantityTV = quantityTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below only on request, so the returned
    // binding's root is the ConstraintLayout itself whatever the flag.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the labelled block by break skips the return and reaches the error path with id
    // naming the lookup that failed; a layout lacking only quantity_TV passes three checks and
    // reports quantity_TV.
    missingId: {
      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.order_IV;
      ImageView orderIV = ViewBindings.findChildViewById(rootView, id);
      if (orderIV == null) {
        break missingId;
      }

      id = R.id.order_name_Tv;
      TextView orderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTv == null) {
        break missingId;
      }

      id = R.id.quantity_TV;
      TextView quantityTV = ViewBindings.findChildViewById(rootView, id);
      if (quantityTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four child checks have passed.
      return new DialogConfirmBinding((ConstraintLayout) rootView, confirmButton, orderIV,
          orderNameTv, quantityTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
