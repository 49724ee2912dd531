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
 * Holds typed references to every view in activity_buy_online that has an id; all fields are set
 * once in bind and are never null.
 */
public final class ActivityBuyOnlineBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final ImageSlider cardImageIV;
    public final ConstraintLayout cardTypeCL;
    public final Button confirmBtn;
    public final TextView countMinusTV;
    public final TextView countNumberTV;
    public final TextView countPlusTV;
    public final Group counterGroup;
    public final TextView discountIncludedTv;
    public final TextView discountIncludedTv2;
    public final TextView maxQuantity;
    public final TextView minQuantity;
    public final TextView paymentMethodPH;
    public final TextView paymentVatNote;
    public final ConstraintLayout quantityCl;
    public final EditText quantityEt;
    public final Group quantityGroup;
    public final TextView quantityLabelTV;
    public final TextView quantityPH;
    /**
     * Private so that callers use getRoot, which gives the layout root, not an inner view.
     */
    private final ConstraintLayout rootView;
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
    public final WebView webViewBuyOnlineSvg;

    /**
     * Private: instances are only built by bind, after every view has been found.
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

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container until something adds it.
     */
    public static ActivityBuyOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent gives the root its layout params, but attachToParent being true with a
     * null parent throws when addView is called.
     */
    public static ActivityBuyOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so that when attachToParent is true the view is added
        // exactly once by addView below.
        View root = inflater.inflate(R.layout.activity_buy_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id in order and stops at the first missing one; the exception names that id,
     * so the order decides which view gets reported when several are absent.
     */
    public static ActivityBuyOnlineBinding bind(View rootView) {
        // The id variable always holds the view being looked up, so the error message can name it
        // after any nested check fails.
        int id = R.id.app_bar;
        // findChildViewById searches the descendants of rootView; a view with this id but of
        // another class gives a ClassCastException here, not the error below.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
        if (appBarLayout != null) {
            id = R.id.card_image_IV;
            ImageSlider imageSlider = (ImageSlider) ViewBindings.findChildViewById(rootView, R.id.card_image_IV);
            if (imageSlider != null) {
                id = R.id.card_type_CL;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.card_type_CL);
                if (constraintLayout != null) {
                    id = R.id.confirm_btn;
                    Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.confirm_btn);
                    if (button != null) {
                        id = R.id.count_minus_TV;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.count_minus_TV);
                        if (textView != null) {
                            id = R.id.count_number_TV;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.count_number_TV);
                            if (textView2 != null) {
                                id = R.id.count_plus_TV;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.count_plus_TV);
                                if (textView3 != null) {
                                    id = R.id.counter_group;
                                    // Group, Barrier and the other ConstraintLayout helpers are in
                                    // the view tree too, so they must have ids here like ordinary
                                    // views.
                                    Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.counter_group);
                                    if (group != null) {
                                        id = R.id.discount_included_tv;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_included_tv);
                                        if (textView4 != null) {
                                            id = R.id.discount_included_tv2;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.discount_included_tv2);
                                            if (textView5 != null) {
                                                id = R.id.max_quantity;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.max_quantity);
                                                if (textView6 != null) {
                                                    id = R.id.min_quantity;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.min_quantity);
                                                    if (textView7 != null) {
                                                        id = R.id.payment_method_PH;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_method_PH);
                                                        if (textView8 != null) {
                                                            id = R.id.payment_vat_note;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView, R.id.payment_vat_note);
                                                            if (textView9 != null) {
                                                                id = R.id.quantity_cl;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.quantity_cl);
                                                                if (constraintLayout2 != null) {
                                                                    id = R.id.quantity_et;
                                                                    EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.quantity_et);
                                                                    if (editText != null) {
                                                                        id = R.id.quantity_group;
                                                                        Group group2 = (Group) ViewBindings.findChildViewById(rootView, R.id.quantity_group);
                                                                        if (group2 != null) {
                                                                            id = R.id.quantity_label_TV;
                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.quantity_label_TV);
                                                                            if (textView10 != null) {
                                                                                id = R.id.quantity_PH;
                                                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, R.id.quantity_PH);
                                                                                if (textView11 != null) {
                                                                                    id = R.id.scroll_view;
                                                                                    // Views inside the ScrollView are still found,
                                                                                    // because the search goes through the whole subtree
                                                                                    // and not only direct children.
                                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
                                                                                    if (scrollView != null) {
                                                                                        id = R.id.seat_arrow;
                                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.seat_arrow);
                                                                                        if (imageView != null) {
                                                                                            id = R.id.seat_group;
                                                                                            Group group3 = (Group) ViewBindings.findChildViewById(rootView, R.id.seat_group);
                                                                                            if (group3 != null) {
                                                                                                id = R.id.seat_PH;
                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.seat_PH);
                                                                                                if (textView12 != null) {
                                                                                                    id = R.id.seat_TV;
                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, R.id.seat_TV);
                                                                                                    if (textView13 != null) {
                                                                                                        id = R.id.ticket_price_PH;
                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, R.id.ticket_price_PH);
                                                                                                        if (textView14 != null) {
                                                                                                            id = R.id.ticket_price_TV;
                                                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, R.id.ticket_price_TV);
                                                                                                            if (textView15 != null) {
                                                                                                                id = R.id.toolbar;
                                                                                                                // A Toolbar from androidx.appcompat is expected; the
                                                                                                                // platform Toolbar in the layout would fail the
                                                                                                                // cast.
                                                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                                if (toolbar != null) {
                                                                                                                    id = R.id.total_price_PH;
                                                                                                                    TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_price_PH);
                                                                                                                    if (textView16 != null) {
                                                                                                                        id = R.id.total_price_TV;
                                                                                                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_price_TV);
                                                                                                                        if (textView17 != null) {
                                                                                                                            id = R.id.web_view_buy_online_svg;
                                                                                                                            // Last lookup; reaching this point means all thirty
                                                                                                                            // views are present.
                                                                                                                            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view_buy_online_svg);
                                                                                                                            if (webView != null) {
                                                                                                                                // The cast requires activity_buy_online to have a
                                                                                                                                // ConstraintLayout root; the argument order must
                                                                                                                                // match the constructor's parameter order field by
                                                                                                                                // field.
                                                                                                                                return new ActivityBuyOnlineBinding((ConstraintLayout) rootView, appBarLayout, imageSlider, constraintLayout, button, textView, textView2, textView3, group, textView4, textView5, textView6, textView7, textView8, textView9, constraintLayout2, editText, group2, textView10, textView11, scrollView, imageView, group3, textView12, textView13, textView14, textView15, toolbar, textView16, textView17, webView);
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
        // Reached only when some lookup returned null; getResourceName turns the id held in id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
