/*
 * Gives typed access to the views of the dialog_card_type_list layout, whose root is a
 * LinearLayout holding a cancel Button, a RecyclerView and a TextView. Both inflate overloads
 * build the view tree and pass it to bind, which finds each required child by ID and either
 * returns a filled binding or throws naming the first ID it could not find. All fields are final
 * and set only by the private constructor, so bind is the single way to get an instance.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class DialogCardTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cardTypeCancelButton;

  @NonNull
  public final RecyclerView cardTypeRecyclerView;

  @NonNull
  public final TextView selecetCardTypePlaceholder;

  private DialogCardTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull Button cardTypeCancelButton, @NonNull RecyclerView cardTypeRecyclerView,
      @NonNull TextView selecetCardTypePlaceholder) {
    this.rootView = rootView;
    this.cardTypeCancelButton = cardTypeCancelButton;
    this.cardTypeRecyclerView = cardTypeRecyclerView;
    this.selecetCardTypePlaceholder = selecetCardTypePlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps root equal to the layout's own
    // LinearLayout, while a non-null parent still supplies layout params; attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_card_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardTypeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id on the first absent
    // view; if card_type_recycler_view is absent, the placeholder is never checked and that ID is
    // reported.
    missingId: {
      id = R.id.card_type_cancel_button;
      Button cardTypeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeCancelButton == null) {
        break missingId;
      }

      id = R.id.card_type_recycler_view;
      RecyclerView cardTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.selecet_card_type_placeholder;
      TextView selecetCardTypePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (selecetCardTypePlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCardTypeListBinding((LinearLayout) rootView, cardTypeCancelButton,
          cardTypeRecyclerView, selecetCardTypePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
