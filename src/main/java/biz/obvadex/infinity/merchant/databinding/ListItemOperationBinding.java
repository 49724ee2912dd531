/*
 * Binds the list_item_operation layout, whose root is itself the single Button, so no child
 * lookups are needed. Both inflate overloads inflate the layout, optionally add it to a parent and
 * pass it to bind.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.obvadex.infinity.merchant.R;

public final class ListItemOperationBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button operationButton;

  private ListItemOperationBinding(@NonNull Button rootView, @NonNull Button operationButton) {
    this.rootView = rootView;
    this.operationButton = operationButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOperationBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a NullPointerException naming the parameter, before the
    // cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button operationButton = (Button) rootView;

    // The same Button fills both fields, so getRoot() and operationButton return one object.
    return new ListItemOperationBinding(operationButton, operationButton);
  }
}
