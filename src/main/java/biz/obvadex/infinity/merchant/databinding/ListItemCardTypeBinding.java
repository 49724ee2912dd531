/*
 * Wraps the list_item_card_type layout so callers get typed references to its name text view,
 * placeholder image view and root LinearLayout. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each required child and either returns a binding holding all of
 * them or throws an exception naming the first missing ID.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class ListItemCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTypeNameTextView;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout cardTypeParentLayout;

  @NonNull
  public final ImageView cardTypePlaceholderImageView;

  private ListItemCardTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardTypeNameTextView, @NonNull LinearLayout cardTypeParentLayout,
      @NonNull ImageView cardTypePlaceholderImageView) {
    this.rootView = rootView;
    this.cardTypeNameTextView = cardTypeNameTextView;
    this.cardTypeParentLayout = cardTypeParentLayout;
    this.cardTypePlaceholderImageView = cardTypePlaceholderImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. Attaching, when
    // requested, happens on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCardTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it still holds the ID that failed. For
    // example, a missing name text view leaves R.id.card_type_name_text_view for the message
    // below.
    missingId: {
      id = R.id.card_type_name_text_view;
      TextView cardTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeNameTextView == null) {
        break missingId;
      }

      // This cast is unchecked, so bind needs a LinearLayout root or it throws ClassCastException.
      LinearLayout cardTypeParentLayout = (LinearLayout) rootView;

      id = R.id.card_type_placeholder_image_view;
      ImageView cardTypePlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypePlaceholderImageView == null) {
        break missingId;
      }

      return new ListItemCardTypeBinding((LinearLayout) rootView, cardTypeNameTextView,
          cardTypeParentLayout, cardTypePlaceholderImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
