/*
 * Gives typed, direct access to each view in the activity_buy_online layout, so callers avoid
 * repeated findViewById calls. The inflate overloads create the layout, optionally attach it to a
 * parent, and then pass its root to bind. bind looks up thirty child views by id in a fixed order,
 * each inside the null check of the one before. When all are found, bind hands them to the private
 * constructor, which stores them in final fields. The first missing view stops the chain and
 * raises a NullPointerException naming that view's resource.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances hold view references and no other state. Because every field is final, a binding stays
 * tied to the view tree it was built from; to bind a new tree, call bind or inflate again.
 */
public final class ActivityBuyOnlineBinding implements ViewBinding {
    public final AppBarLayout appBar;
    /**
     * ImageSlider comes from a third-party library. The view declared under card_image_IV must be
     * that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    public final ImageSlider cardImageIV;
    public final ConstraintLayout cardTypeCL;
    public final Button confirmBtn;
    public final TextView countMinusTV;
    public final TextView countNumberTV;
    public final TextView countPlusTV;
    /**
     * Group is a ConstraintLayout helper that refers to other views by id instead of containing
     * them, yet bind requires it to be present like any content view.
     */
    public final Group counterGroup;
    public final TextView discountIncludedTv;
    public final TextView discountIncludedTv2;
    public final TextView maxQuantity;
    public final TextView minQuantity;
    public final TextView paymentMethodPH;
    public final TextView paymentVatNote;
    public final ConstraintLayout quantityCl;
    /**
     * quantityEt is the only EditText among the fields; the other quantity and count fields are
     * TextViews, a ConstraintLayout and a Group.
     */
    public final EditText quantityEt;
    /**
     * Like counterGroup and seatGroup, this Group is required by bind even though it is a helper
     * rather than a content view.
     */
    public final Group quantityGroup;
    public final TextView quantityLabelTV;
    public final TextView quantityPH;
    /**
     * Private, unlike the child fields; outside code reaches it only through getRoot, the accessor
     * the ViewBinding interface defines.
     */
    private final ConstraintLayout rootView;
    /**
     * bind finds this ScrollView by id like the rest, so moving views into or out of it in the
     * layout needs no change here.
     */
    public final ScrollView scrollView;
    public final ImageView seatArrow;
    public final Group seatGroup;
    public final TextView seatPH;
    public final TextView seatTV;
    public final TextView ticketPricePH;
    public final TextView ticketPriceTV;
    public final Toolbar toolbar;
    public final TextView totalPricePH;
    public final TextView totalPriceTV;
    /**
     * The last view bind looks up; if it is missing, the error names web_view_buy_online_svg even
     * though every earlier lookup succeeded.
     */
    public final WebView webViewBuyOnlineSvg;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null. The parameter order must match the single call at the end of bind exactly.
     */
    private ActivityBuyOnlineBinding(ConstraintLayout rootView, AppBarLayout appBar, ImageSlider cardImageIV, ConstraintLayout cardTypeCL, Button confirmBtn, TextView countMinusTV, TextView countNumberTV, TextView countPlusTV, Group counterGroup, TextView discountIncludedTv, TextView discountIncludedTv2, TextView maxQuantity, TextView minQuantity, TextView paymentMethodPH, TextView paymentVatNote, ConstraintLayout quantityCl, EditText quantityEt, Group quantityGroup, TextView quantityLabelTV, TextView quantityPH, ScrollView scrollView, ImageView seatArrow, Group seatGroup, TextView seatPH, TextView seatTV, TextView ticketPricePH, TextView ticketPriceTV, Toolbar toolbar, TextView totalPricePH, TextView totalPriceTV, WebView webViewBuyOnlineSvg) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cardImageIV = cardImageIV;
        this.cardTypeCL = cardTypeCL;
        this.confirmBtn = confirmBtn;
        this.countMinusTV = countMinusTV;
        this.countNumberTV = countNumberTV;
        this.countPlusTV = countPlusTV;
        this.counterGroup = counterGroup;
        this.discountIncludedTv = discountIncludedTv;
        this.discountIncludedTv2 = discountIncludedTv2;
        this.maxQuantity = maxQuantity;
        this.minQuantity = minQuantity;
        this.paymentMethodPH = paymentMethodPH;
        this.paymentVatNote = paymentVatNote;
        this.quantityCl = quantityCl;
        this.quantityEt = quantityEt;
        this.quantityGroup = quantityGroup;
        this.quantityLabelTV = quantityLabelTV;
        this.quantityPH = quantityPH;
        this.scrollView = scrollView;
        this.seatArrow = seatArrow;
        this.seatGroup = seatGroup;
        this.seatPH = seatPH;
        this.seatTV = seatTV;
        this.ticketPricePH = ticketPricePH;
        this.ticketPriceTV = ticketPriceTV;
        this.toolbar = toolbar;
        this.totalPricePH = totalPricePH;
        this.totalPriceTV = totalPriceTV;
        this.webViewBuyOnlineSvg = webViewBuyOnlineSvg;
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout instead of View so callers get
     * the layout type without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
     * not resolved against any parent; use the three-argument form when a parent is known.
     */
    public static ActivityBuyOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call below throws a NullPointerException.
     */
    public static ActivityBuyOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters for that parent
        // while still returning the inflated root itself rather than the parent, which is what
        // bind needs.
        View root = inflater.inflate(R.layout.activity_buy_online, parent, false);
        // addView puts the root after the parent's existing children and keeps the layout
        // parameters built during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a required view is missing the exception is
        // thrown with root already attached to parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere, as long as it is a ConstraintLayout holding every
     * required id. Each lookup is nested in the previous null check, so the order of checks
     * decides which missing view is reported when several are absent.
     */
    public static ActivityBuyOnlineBinding bind(View rootView) {
        // id always holds the resource id of the lookup in progress; setting it before the first
        // lookup means even a missing app_bar is reported by name.
        int id = R.id.app_bar;
        // findChildViewById searches the descendants of rootView, not rootView itself, and returns
        // null when no view has the id. Its result is cast to the declared type on assignment, so
        // a view of the wrong class throws ClassCastException instead of reaching the error at the
        // end.
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
        if (appBar != null) {
            // For example, if app_bar exists but card_image_IV does not, id is left at
            // R.id.card_image_IV and the chain falls straight through to the throw.
            id = R.id.card_image_IV;
            // Each step repeats the same pattern: record the id, look the view up, and descend
            // only if it was found.
            ImageSlider cardImageIV = ViewBindings.findChildViewById(rootView, R.id.card_image_IV);
            if (cardImageIV != null) {
                id = R.id.card_type_CL;
                ConstraintLayout cardTypeCL = ViewBindings.findChildViewById(rootView, R.id.card_type_CL);
                if (cardTypeCL != null) {
                    id = R.id.confirm_btn;
                    Button confirmBtn = ViewBindings.findChildViewById(rootView, R.id.confirm_btn);
                    if (confirmBtn != null) {
                        id = R.id.count_minus_TV;
                        TextView countMinusTV = ViewBindings.findChildViewById(rootView, R.id.count_minus_TV);
                        if (countMinusTV != null) {
                            id = R.id.count_number_TV;
                            TextView countNumberTV = ViewBindings.findChildViewById(rootView, R.id.count_number_TV);
                            if (countNumberTV != null) {
                                id = R.id.count_plus_TV;
                                TextView countPlusTV = ViewBindings.findChildViewById(rootView, R.id.count_plus_TV);
                                if (countPlusTV != null) {
                                    id = R.id.counter_group;
                                    // Trace: with the first seven views present and counter_group
                                    // absent, id holds R.id.counter_group here, none of the later
                                    // lookups run, and the error message names counter_group.
                                    Group counterGroup = ViewBindings.findChildViewById(rootView, R.id.counter_group);
                                    if (counterGroup != null) {
                                        id = R.id.discount_included_tv;
                                        TextView discountIncludedTv = ViewBindings.findChildViewById(rootView, R.id.discount_included_tv);
                                        if (discountIncludedTv != null) {
                                            id = R.id.discount_included_tv2;
                                            TextView discountIncludedTv2 = ViewBindings.findChildViewById(rootView, R.id.discount_included_tv2);
                                            if (discountIncludedTv2 != null) {
                                                id = R.id.max_quantity;
                                                TextView maxQuantity = ViewBindings.findChildViewById(rootView, R.id.max_quantity);
                                                if (maxQuantity != null) {
                                                    id = R.id.min_quantity;
                                                    TextView minQuantity = ViewBindings.findChildViewById(rootView, R.id.min_quantity);
                                                    if (minQuantity != null) {
                                                        id = R.id.payment_method_PH;
                                                        TextView paymentMethodPH = ViewBindings.findChildViewById(rootView, R.id.payment_method_PH);
                                                        if (paymentMethodPH != null) {
                                                            id = R.id.payment_vat_note;
                                                            TextView paymentVatNote = ViewBindings.findChildViewById(rootView, R.id.payment_vat_note);
                                                            if (paymentVatNote != null) {
                                                                id = R.id.quantity_cl;
                                                                ConstraintLayout quantityCl = ViewBindings.findChildViewById(rootView, R.id.quantity_cl);
                                                                if (quantityCl != null) {
                                                                    id = R.id.quantity_et;
                                                                    // The cast to EditText also accepts its subclasses,
                                                                    // such as the AppCompat and Material text input
                                                                    // views, since they extend EditText.
                                                                    EditText quantityEt = ViewBindings.findChildViewById(rootView, R.id.quantity_et);
                                                                    if (quantityEt != null) {
                                                                        id = R.id.quantity_group;
                                                                        Group quantityGroup = ViewBindings.findChildViewById(rootView, R.id.quantity_group);
                                                                        if (quantityGroup != null) {
                                                                            id = R.id.quantity_label_TV;
                                                                            TextView quantityLabelTV = ViewBindings.findChildViewById(rootView, R.id.quantity_label_TV);
                                                                            if (quantityLabelTV != null) {
                                                                                id = R.id.quantity_PH;
                                                                                TextView quantityPH = ViewBindings.findChildViewById(rootView, R.id.quantity_PH);
                                                                                if (quantityPH != null) {
                                                                                    id = R.id.scroll_view;
                                                                                    // The lookups follow the alphabetical order of the
                                                                                    // id names, ignoring case; when several views are
                                                                                    // absent, only the first in that order is reported.
                                                                                    ScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
                                                                                    if (scrollView != null) {
                                                                                        id = R.id.seat_arrow;
                                                                                        ImageView seatArrow = ViewBindings.findChildViewById(rootView, R.id.seat_arrow);
                                                                                        if (seatArrow != null) {
                                                                                            id = R.id.seat_group;
                                                                                            Group seatGroup = ViewBindings.findChildViewById(rootView, R.id.seat_group);
                                                                                            if (seatGroup != null) {
                                                                                                id = R.id.seat_PH;
                                                                                                TextView seatPH = ViewBindings.findChildViewById(rootView, R.id.seat_PH);
                                                                                                if (seatPH != null) {
                                                                                                    id = R.id.seat_TV;
                                                                                                    TextView seatTV = ViewBindings.findChildViewById(rootView, R.id.seat_TV);
                                                                                                    if (seatTV != null) {
                                                                                                        id = R.id.ticket_price_PH;
                                                                                                        TextView ticketPricePH = ViewBindings.findChildViewById(rootView, R.id.ticket_price_PH);
                                                                                                        if (ticketPricePH != null) {
                                                                                                            id = R.id.ticket_price_TV;
                                                                                                            TextView ticketPriceTV = ViewBindings.findChildViewById(rootView, R.id.ticket_price_TV);
                                                                                                            if (ticketPriceTV != null) {
                                                                                                                id = R.id.toolbar;
                                                                                                                // This is androidx.appcompat.widget.Toolbar, not the
                                                                                                                // framework android.widget.Toolbar; a framework
                                                                                                                // Toolbar declared under toolbar would fail the
                                                                                                                // cast.
                                                                                                                Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                                if (toolbar != null) {
                                                                                                                    id = R.id.total_price_PH;
                                                                                                                    TextView totalPricePH = ViewBindings.findChildViewById(rootView, R.id.total_price_PH);
                                                                                                                    if (totalPricePH != null) {
                                                                                                                        id = R.id.total_price_TV;
                                                                                                                        TextView totalPriceTV = ViewBindings.findChildViewById(rootView, R.id.total_price_TV);
                                                                                                                        if (totalPriceTV != null) {
                                                                                                                            id = R.id.web_view_buy_online_svg;
                                                                                                                            // Last of thirty lookups; success here means every
                                                                                                                            // field can be filled.
                                                                                                                            WebView webViewBuyOnlineSvg = ViewBindings.findChildViewById(rootView, R.id.web_view_buy_online_svg);
                                                                                                                            if (webViewBuyOnlineSvg != null) {
                                                                                                                                // The cast of rootView to ConstraintLayout throws
                                                                                                                                // ClassCastException if the layout root is any other
                                                                                                                                // type. Most arguments are TextViews, so swapping
                                                                                                                                // two of them here would still compile; keep the
                                                                                                                                // order in step with the constructor.
                                                                                                                                return new ActivityBuyOnlineBinding((ConstraintLayout) rootView, appBar, cardImageIV, cardTypeCL, confirmBtn, countMinusTV, countNumberTV, countPlusTV, counterGroup, discountIncludedTv, discountIncludedTv2, maxQuantity, minQuantity, paymentMethodPH, paymentVatNote, quantityCl, quantityEt, quantityGroup, quantityLabelTV, quantityPH, scrollView, seatArrow, seatGroup, seatPH, seatTV, ticketPricePH, ticketPriceTV, toolbar, totalPricePH, totalPriceTV, webViewBuyOnlineSvg);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns id into a
        // package:type/entry string, so a missing seat_TV yields a message ending in id/seat_TV.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
