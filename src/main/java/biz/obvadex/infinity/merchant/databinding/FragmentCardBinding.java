/*
 * Declares the data-binding contract for the fragment_card layout: 38 final view fields plus a
 * bindable CardFragment variable. Unlike the ViewBinding classes beside it, it is abstract and
 * extends ViewDataBinding. Inflating and binding are therefore delegated to the data binding
 * library, which picks the binding for R.layout.fragment_card. Every instance must pass through
 * the protected constructor, which stores the views once. Callers inflate or bind, then hand a
 * fragment to setViewFragment; getViewFragment reads back mViewFragment, which is null until
 * something assigns it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.ui.fragments.CardFragment;

public abstract class FragmentCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addTokensCL;

  @NonNull
  public final ImageView addTokensIV;

  @NonNull
  public final TextView addTokensTV;

  @NonNull
  public final ConstraintLayout checkOrderCL;

  @NonNull
  public final ImageView checkOrderIV;

  @NonNull
  public final TextView checkOrderTV;

  @NonNull
  public final ConstraintLayout checkTokensCL;

  @NonNull
  public final ImageView checkTokensIV;

  @NonNull
  public final TextView checkTokensTV;

  @NonNull
  public final ConstraintLayout confirmOrderCL;

  @NonNull
  public final ImageView confirmOrderIV;

  @NonNull
  public final TextView confirmOrderTV;

  @NonNull
  public final ConstraintLayout confirmTicketCL;

  @NonNull
  public final ImageView confirmTicketIV;

  @NonNull
  public final TextView confirmTicketTV;

  @NonNull
  public final ConstraintLayout deductTokensCL;

  @NonNull
  public final ImageView deductTokensIV;

  @NonNull
  public final TextView deductTokensTV;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView operatorTV;

  @NonNull
  public final ConstraintLayout payReservationCL;

  @NonNull
  public final ImageView payReservationIV;

  @NonNull
  public final TextView payReservationTV;

  @NonNull
  public final TextView seatTV;

  @NonNull
  public final ConstraintLayout sellTicketCL;

  @NonNull
  public final ImageView sellTicketIV;

  @NonNull
  public final TextView sellTicketTV;

  @NonNull
  public final ConstraintLayout shiftButton;

  @NonNull
  public final ImageView shiftIV;

  @NonNull
  public final TextView shiftStartedTV;

  @NonNull
  public final TextView shiftTV;

  @NonNull
  public final ConstraintLayout ticketCL;

  @NonNull
  public final TextView ticketTV;

  @NonNull
  public final TextView virtualPosTV;

  @Bindable
  protected CardFragment mViewFragment;

  protected FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addTokensCL, ImageView addTokensIV, TextView addTokensTV,
      ConstraintLayout checkOrderCL, ImageView checkOrderIV, TextView checkOrderTV,
      ConstraintLayout checkTokensCL, ImageView checkTokensIV, TextView checkTokensTV,
      ConstraintLayout confirmOrderCL, ImageView confirmOrderIV, TextView confirmOrderTV,
      ConstraintLayout confirmTicketCL, ImageView confirmTicketIV, TextView confirmTicketTV,
      ConstraintLayout deductTokensCL, ImageView deductTokensIV, TextView deductTokensTV,
      View line1, View line2, View line3, View line4, ImageView logo, TextView operatorTV,
      ConstraintLayout payReservationCL, ImageView payReservationIV, TextView payReservationTV,
      TextView seatTV, ConstraintLayout sellTicketCL, ImageView sellTicketIV,
      TextView sellTicketTV, ConstraintLayout shiftButton, ImageView shiftIV,
      TextView shiftStartedTV, TextView shiftTV, ConstraintLayout ticketCL, TextView ticketTV,
      TextView virtualPosTV) {
    // The super call must come first, so the binding component and root are registered with
    // ViewDataBinding before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTokensCL = addTokensCL;
    this.addTokensIV = addTokensIV;
    this.addTokensTV = addTokensTV;
    this.checkOrderCL = checkOrderCL;
    this.checkOrderIV = checkOrderIV;
    this.checkOrderTV = checkOrderTV;
    this.checkTokensCL = checkTokensCL;
    this.checkTokensIV = checkTokensIV;
    this.checkTokensTV = checkTokensTV;
    this.confirmOrderCL = confirmOrderCL;
    this.confirmOrderIV = confirmOrderIV;
    this.confirmOrderTV = confirmOrderTV;
    this.confirmTicketCL = confirmTicketCL;
    this.confirmTicketIV = confirmTicketIV;
    this.confirmTicketTV = confirmTicketTV;
    this.deductTokensCL = deductTokensCL;
    this.deductTokensIV = deductTokensIV;
    this.deductTokensTV = deductTokensTV;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.logo = logo;
    this.operatorTV = operatorTV;
    this.payReservationCL = payReservationCL;
    this.payReservationIV = payReservationIV;
    this.payReservationTV = payReservationTV;
    this.seatTV = seatTV;
    this.sellTicketCL = sellTicketCL;
    this.sellTicketIV = sellTicketIV;
    this.sellTicketTV = sellTicketTV;
    this.shiftButton = shiftButton;
    this.shiftIV = shiftIV;
    this.shiftStartedTV = shiftStartedTV;
    this.shiftTV = shiftTV;
    this.ticketCL = ticketCL;
    this.ticketTV = ticketTV;
    this.virtualPosTV = virtualPosTV;
  }

  /**
   * Abstract: the concrete instance returned by inflate or bind supplies the body; null is an
   * accepted argument.
   */
  public abstract void setViewFragment(@Nullable CardFragment viewFragment);

  @Nullable
  public CardFragment getViewFragment() {
    return mViewFragment;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; attaching to root, when
    // attachToRoot is true, happens inside inflateInternal rather than through an explicit
    // addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic inflateInternal return FragmentCardBinding
    // directly, with the layout id fixing which binding is produced.
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed further down, so the inflated root has no parent layout parameters and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, null, false, component);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id; the cast holds because
    // that binding belongs to R.layout.fragment_card.
    return (FragmentCardBinding)bind(component, view, R.layout.fragment_card);
  }
}
