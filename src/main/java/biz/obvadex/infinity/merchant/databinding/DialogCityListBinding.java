/*
 * Binds the dialog_city_list layout, a LinearLayout root with a search EditText, a RecyclerView
 * and a title TextView, to final typed fields. A caller inflates through one of the inflate
 * methods, or hands an existing view to bind, and then reads the fields directly; bind checks the
 * three children in declaration order and fails fast on the first one absent.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

public final class DialogCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText citySearchEditText;

  @NonNull
  public final RecyclerView citySearchRecyclerView;

  @NonNull
  public final TextView titleTV;

  private DialogCityListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText citySearchEditText, @NonNull RecyclerView citySearchRecyclerView,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.citySearchEditText = citySearchEditText;
    this.citySearchRecyclerView = citySearchRecyclerView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_city_list, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than through the inflater, means the method returns this
      // layout's root instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.city_search_edit_text;
      // findChildViewById is generic, so a view that has this ID but is not an EditText passes the
      // null check and fails with ClassCastException on assignment.
      EditText citySearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (citySearchEditText == null) {
        break missingId;
      }

      id = R.id.city_search_recycler_view;
      RecyclerView citySearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citySearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_TV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new DialogCityListBinding((LinearLayout) rootView, citySearchEditText,
          citySearchRecyclerView, titleTV);
    }
    // The message is "Missing required view with ID: " followed by the resource's full name, so a
    // layout lacking only title_TV produces a message ending in title_TV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
