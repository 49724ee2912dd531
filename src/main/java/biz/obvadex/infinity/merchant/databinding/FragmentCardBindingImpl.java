/*
 * Binds the card screen's views to a CardFragment. The fragment supplies twelve MutableLiveData
 * fields and two click handlers, and this class turns their values into tile backgrounds, the
 * shift button's icon and text, label text, visibility and click wiring. Setting the fragment, or
 * a change in any observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose masks match. Each block that runs re-registers the LiveData it read, so replacing
 * the fragment moves observation to the new fragment's fields.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import biz.obvadex.infinity.merchant.BR;
import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.ui.fragments.CardFragment;

/**
 * Bit layout of mDirtyFlags: 0x1 through 0x800 are the twelve LiveData slots 0 to 11 in the order
 * handled by onFieldChange, 0x1000 is the fragment variable and 0x2000 is a full invalidate. That
 * is why every update mask has the form 0x3000 plus the bits of the values it reads.
 */
public class FragmentCardBindingImpl extends FragmentCardBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 15 to 38 for views that have an id but no binding
     * expression. Slots 0 to 14 are found by mapBindings through the layout's own tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index the private constructor casts for that view. A
        // mismatch would pass the wrong view, or a view of the wrong type, to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 15);
        sViewsWithIds.put(R.id.virtual_pos_TV, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.addTokensIV, 18);
        sViewsWithIds.put(R.id.addTokensTV, 19);
        sViewsWithIds.put(R.id.deductTokensIV, 20);
        sViewsWithIds.put(R.id.deductTokensTV, 21);
        sViewsWithIds.put(R.id.checkTokensIV, 22);
        sViewsWithIds.put(R.id.checkTokensTV, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.checkOrderIV, 25);
        sViewsWithIds.put(R.id.checkOrderTV, 26);
        sViewsWithIds.put(R.id.confirmOrderIV, 27);
        sViewsWithIds.put(R.id.confirmOrderTV, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.confirmTicketIV, 30);
        sViewsWithIds.put(R.id.confirmTicketTV, 31);
        sViewsWithIds.put(R.id.sellTicketIV, 32);
        sViewsWithIds.put(R.id.sellTicketTV, 33);
        sViewsWithIds.put(R.id.payReservationIV, 34);
        sViewsWithIds.put(R.id.payReservationTV, 35);
        sViewsWithIds.put(R.id.line4, 36);
        sViewsWithIds.put(R.id.ticketTV, 37);
        sViewsWithIds.put(R.id.seatTV, 38);
    }
    /**
     * The NestedScrollView at slot 0 is the layout root. It is kept only so its tag can be
     * cleared; no expression targets it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Cached listener that forwards shift-button clicks to the fragment. It is created once and
     * re-pointed on each rebind that touches the fragment bit.
     */
    private OnClickListenerImpl mViewFragmentStartEndShiftAndroidViewViewOnClickListener;
    /**
     * Cached listener shared by all eight operation tiles, forwarding their clicks to the
     * fragment's operation handler.
     */
    private OnClickListenerImpl1 mViewFragmentOnOperationClickAndroidViewViewOnClickListener;

    /**
     * 39 is the total size of the binding array: slots 0 to 38 cover the tagged views plus the
     * id-only views listed in sViewsWithIds.
     */
    public FragmentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views that mapBindings collected and casts each slot to the type the superclass
     * field expects.
     */
    private FragmentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 tells the base class how many local observation slots to reserve. It matches the
        // registration ids 0 to 11 used by updateLiveDataRegistration and the cases in
        // onFieldChange.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the layout tags that mapBindings used to locate each bound view, so those tag
        // values stay out of the app's own use of View tags.
        this.addTokensCL.setTag(null);
        this.checkOrderCL.setTag(null);
        this.checkTokensCL.setTag(null);
        this.confirmOrderCL.setTag(null);
        this.confirmTicketCL.setTag(null);
        this.deductTokensCL.setTag(null);
        // The root is not passed to the superclass, so it is captured here before its tag is
        // cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.operatorTV.setTag(null);
        this.payReservationCL.setTag(null);
        this.sellTicketCL.setTag(null);
        this.shiftButton.setTag(null);
        this.shiftIV.setTag(null);
        this.shiftStartedTV.setTag(null);
        this.shiftTV.setTag(null);
        this.ticketCL.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. 0x2000 lies inside every update mask, so the next pass
     * recomputes and reapplies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including bits set by LiveData changes that arrived since
     * the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that does not know the concrete type set the fragment by variable id. Any other id
     * is ignored and reported as false so the caller can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewFragment == variableId) {
            setViewFragment((biz.obvadex.infinity.merchant.ui.fragments.CardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment may be null. In that case every LiveData reads as null and both listeners
     * become null, so tiles lose their click handling.
     */
    @Override
    public void setViewFragment(@Nullable biz.obvadex.infinity.merchant.ui.fragments.CardFragment ViewFragment) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // fragment.
        this.mViewFragment = ViewFragment;
        synchronized(this) {
            // 0x1000 is inside every update mask, so a new fragment refreshes every view and
            // re-registers every LiveData slot.
            mDirtyFlags |= 0x1000L;
        }
        // Informs observers of this binding that the variable changed, then asks for a rebind.
        notifyPropertyChanged(BR.viewFragment);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration, and it selects which dirty bit to raise. An unknown slot returns
     * false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFragmentCheckOrderEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewFragmentShiftStatus((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeViewFragmentTicketEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewFragmentPayReservationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewFragmentAddTokensEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewFragmentSellTicketEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewFragmentConfirmTicketEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewFragmentConfirmOrderEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewFragmentCheckTokensEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewFragmentOperatorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewFragmentShiftStartedAt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewFragmentDeductTokensEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. Only then is bit 0x1 set and true returned,
     * which the caller takes as a reason to rebind.
     */
    private boolean onChangeViewFragmentCheckOrderEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewFragmentCheckOrderEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1. Bit 0x2 limits the next pass to the shift button's icon, text and
     * background.
     */
    private boolean onChangeViewFragmentShiftStatus(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewFragmentShiftStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes the ticket box's background and visibility.
     */
    private boolean onChangeViewFragmentTicketEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewFragmentTicketEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes the pay-reservation tile and, through mask 0x39f9, the shared
     * operation listener.
     */
    private boolean onChangeViewFragmentPayReservationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewFragmentPayReservationEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the add-tokens tile.
     */
    private boolean onChangeViewFragmentAddTokensEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewFragmentAddTokensEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the sell-ticket tile.
     */
    private boolean onChangeViewFragmentSellTicketEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewFragmentSellTicketEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the confirm-ticket tile.
     */
    private boolean onChangeViewFragmentConfirmTicketEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewFragmentConfirmTicketEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the confirm-order tile.
     */
    private boolean onChangeViewFragmentConfirmOrderEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewFragmentConfirmOrderEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the check-tokens tile.
     */
    private boolean onChangeViewFragmentCheckTokensEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewFragmentCheckTokensEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: the operator label's text and visibility.
     */
    private boolean onChangeViewFragmentOperatorName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewFragmentOperatorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the shift-started label's text and visibility.
     */
    private boolean onChangeViewFragmentShiftStartedAt(androidx.lifecycle.MutableLiveData<java.lang.String> ViewFragmentShiftStartedAt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: the deduct-tokens tile.
     */
    private boolean onChangeViewFragmentDeductTokensEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewFragmentDeductTokensEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass. It computes values only for the dirty groups, then applies them in a
     * second phase guarded by the same masks. Example: a change to addTokensEnabled sets 0x10,
     * which matches 0x3010 and 0x39f9 but no other mask, so only the add-tokens tile and the
     * shared listener are touched.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs sets fresh bits, and those bits cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CardFragment viewFragment = mViewFragment;
        // These defaults are what views receive when their group is dirty but the fragment or its
        // LiveData is null. safeUnbox turns a null Boolean into false, so such tiles become gray
        // and not clickable.
        boolean viewFragmentCheckOrderEnabled = false;
        Drawable checkOrderBackground = null;
        String shiftText = null;
        Drawable shiftIcon = null;
        Drawable shiftButtonBackground = null;
        int ticketVisibility = 0;
        Drawable ticketBackground = null;
        boolean viewFragmentPayReservationEnabled = false;
        Drawable payReservationBackground = null;
        boolean viewFragmentAddTokensEnabled = false;
        Drawable addTokensBackground = null;
        OnClickListenerImpl viewFragmentStartEndShiftAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewFragmentOnOperationClickAndroidViewViewOnClickListener = null;
        boolean viewFragmentSellTicketEnabled = false;
        Drawable sellTicketBackground = null;
        boolean viewFragmentConfirmTicketEnabled = false;
        Drawable confirmTicketBackground = null;
        boolean viewFragmentConfirmOrderEnabled = false;
        Drawable confirmOrderBackground = null;
        boolean viewFragmentCheckTokensEnabled = false;
        Drawable checkTokensBackground = null;
        String operatorText = null;
        int operatorVisibility = 0;
        String shiftStartedText = null;
        int shiftStartedVisibility = 0;
        boolean viewFragmentDeductTokensEnabled = false;
        Drawable deductTokensBackground = null;

        // 0x3fff covers all fourteen low bits. When none is set, nothing is computed and every
        // apply check below also fails.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Runs for a new fragment, a full invalidate, or a change to checkOrderEnabled.
            if ((dirtyFlags & 0x3001L) != 0) {
                MutableLiveData<Boolean> checkOrderEnabledLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.checkOrderEnabled
                    checkOrderEnabledLiveData = viewFragment.checkOrderEnabled;
                }
                // Re-registers slot 0 on every run of this block. When the fragment is replaced,
                // this moves the observer to the new LiveData; a null LiveData leaves the slot
                // unobserved.
                updateLiveDataRegistration(0, checkOrderEnabledLiveData);

                // read safeUnbox(ViewFragment.checkOrderEnabled.getValue())
                viewFragmentCheckOrderEnabled = ViewDataBinding.safeUnbox(checkOrderEnabledLiveData != null ? checkOrderEnabledLiveData.getValue() : null);
                // Sets bits above 0x2000 in the local copy to record which drawable branch
                // applies. The apply checks at the end test only masks within 0x3fff.
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewFragmentCheckOrderEnabled) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                // Enabled gives blue_background and disabled gives graybackground. The same
                // boolean later becomes the tile's clickable state.
                checkOrderBackground = viewFragmentCheckOrderEnabled
                    ? AppCompatResources.getDrawable(checkOrderCL.getContext(), R.drawable.blue_background)
                    : AppCompatResources.getDrawable(checkOrderCL.getContext(), R.drawable.graybackground);
            }

            // Shift status drives three outputs at once: icon, label text and button background.
            if ((dirtyFlags & 0x3002L) != 0) {
                MutableLiveData<Long> shiftStatusLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.shiftStatus
                    shiftStatusLiveData = viewFragment.shiftStatus;
                }
                // Observes slot 1 so that a change in status triggers bit 0x2.
                updateLiveDataRegistration(1, shiftStatusLiveData);

                // read ViewFragment.shiftStatus.getValue() != -1
                boolean shiftOpen = ViewDataBinding.safeUnbox(shiftStatusLiveData != null ? shiftStatusLiveData.getValue() : null) != -1L;
                if((dirtyFlags & 0x3002L) != 0) {
                    if(shiftOpen) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // Open shows the stop icon and closed shows the start icon.
                shiftIcon = shiftOpen
                    ? AppCompatResources.getDrawable(shiftIV.getContext(), R.drawable.stop)
                    : AppCompatResources.getDrawable(shiftIV.getContext(), R.drawable.start);
                // Text comes from string resources through the text view's own Resources, so it
                // follows the view's configuration.
                shiftText = shiftOpen
                    ? shiftTV.getResources().getString(R.string.end_shift)
                    : shiftTV.getResources().getString(R.string.start_shift);
                // Open uses red_background and closed uses green_background.
                shiftButtonBackground = shiftOpen
                    ? AppCompatResources.getDrawable(shiftButton.getContext(), R.drawable.red_background)
                    : AppCompatResources.getDrawable(shiftButton.getContext(), R.drawable.green_background);
            }

            // The ticket box reads one Boolean two ways: whether a value exists at all, and
            // whether that value is true.
            if ((dirtyFlags & 0x3004L) != 0) {
                MutableLiveData<Boolean> ticketEnabledLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.ticketEnabled
                    ticketEnabledLiveData = viewFragment.ticketEnabled;
                }
                // Observes slot 2 for the ticket state.
                updateLiveDataRegistration(2, ticketEnabledLiveData);

                Boolean viewFragmentTicketEnabledGetValue = null;
                if (ticketEnabledLiveData != null) {
                    viewFragmentTicketEnabledGetValue = ticketEnabledLiveData.getValue();
                }
                // Only a null value counts as unknown, so an explicit false still shows the box.
                // Example: null gives INVISIBLE, false gives VISIBLE on a red background, and true
                // gives VISIBLE on green.
                boolean ticketStateKnown = viewFragmentTicketEnabledGetValue != null;
                // read safeUnbox(ViewFragment.ticketEnabled.getValue())
                boolean viewFragmentTicketEnabled = ViewDataBinding.safeUnbox(viewFragmentTicketEnabledGetValue);
                // Records the known/unknown branch in the local copy only.
                if((dirtyFlags & 0x3004L) != 0) {
                    if(ticketStateKnown) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // Records the enabled branch, which separately chooses the ticket background.
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewFragmentTicketEnabled) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // the ticket box stays hidden until a ticket state has been set
                ticketVisibility = ticketStateKnown ? View.VISIBLE : View.INVISIBLE;
                // Unlike the operation tiles, a false ticket state shows red rather than gray, and
                // this box gets no click listener.
                ticketBackground = viewFragmentTicketEnabled
                    ? AppCompatResources.getDrawable(ticketCL.getContext(), R.drawable.green_background)
                    : AppCompatResources.getDrawable(ticketCL.getContext(), R.drawable.red_background);
            }

            // Pay-reservation tile: enabled turns it orange and clickable.
            if ((dirtyFlags & 0x3008L) != 0) {
                MutableLiveData<Boolean> payReservationEnabledLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.payReservationEnabled
                    payReservationEnabledLiveData = viewFragment.payReservationEnabled;
                }
                // Observes slot 3.
                updateLiveDataRegistration(3, payReservationEnabledLiveData);

                // read safeUnbox(ViewFragment.payReservationEnabled.getValue())
                viewFragmentPayReservationEnabled = ViewDataBinding.safeUnbox(payReservationEnabledLiveData != null ? payReservationEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewFragmentPayReservationEnabled) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // orange_background when enabled, graybackground otherwise.
                payReservationBackground = viewFragmentPayReservationEnabled
                    ? AppCompatResources.getDrawable(payReservationCL.getContext(), R.drawable.orange_background)
                    : AppCompatResources.getDrawable(payReservationCL.getContext(), R.drawable.graybackground);
            }

            // Add-tokens tile: enabled turns it green and clickable.
            if ((dirtyFlags & 0x3010L) != 0) {
                MutableLiveData<Boolean> addTokensEnabledLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.addTokensEnabled
                    addTokensEnabledLiveData = viewFragment.addTokensEnabled;
                }
                // Observes slot 4.
                updateLiveDataRegistration(4, addTokensEnabledLiveData);

                // read safeUnbox(ViewFragment.addTokensEnabled.getValue())
                viewFragmentAddTokensEnabled = ViewDataBinding.safeUnbox(addTokensEnabledLiveData != null ? addTokensEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(viewFragmentAddTokensEnabled) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // green_background when enabled, graybackground otherwise.
                addTokensBackground = viewFragmentAddTokensEnabled
                    ? AppCompatResources.getDrawable(addTokensCL.getContext(), R.drawable.green_background)
                    : AppCompatResources.getDrawable(addTokensCL.getContext(), R.drawable.graybackground);
            }

            // The shift listener depends only on the fragment, so it is refreshed only for the
            // fragment bit or a full invalidate.
            if ((dirtyFlags & 0x3000L) != 0) {

                        // With no fragment the local listener stays null, and the shift button is
                        // then given a null listener.
                        if (viewFragment != null) {

                                // The listener object is created once and reused. Later passes
                                // only change the fragment it points to.
                                if (mViewFragmentStartEndShiftAndroidViewViewOnClickListener == null) {
                                    mViewFragmentStartEndShiftAndroidViewViewOnClickListener = new OnClickListenerImpl();
                                }
                                // setValue returns the listener itself for a non-null fragment, so
                                // the local listener is non-null only when a fragment exists.
                                viewFragmentStartEndShiftAndroidViewViewOnClickListener = mViewFragmentStartEndShiftAndroidViewViewOnClickListener.setValue(viewFragment);
                        }
            }

            // Shift-started label: the text is always formatted, and visibility depends on whether
            // the value is empty.
            if ((dirtyFlags & 0x3400L) != 0) {
                MutableLiveData<String> shiftStartedAtLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.shiftStartedAt
                    shiftStartedAtLiveData = viewFragment.shiftStartedAt;
                }
                // Observes slot 10.
                updateLiveDataRegistration(10, shiftStartedAtLiveData);

                String viewFragmentShiftStartedAtGetValue = null;
                if (shiftStartedAtLiveData != null) {
                    viewFragmentShiftStartedAtGetValue = shiftStartedAtLiveData.getValue();
                }
                // Starts false so that a null value is treated as not empty.
                boolean shiftStartedAtEmpty = false;
                if (viewFragmentShiftStartedAtGetValue != null) {
                    shiftStartedAtEmpty = viewFragmentShiftStartedAtGetValue.isEmpty();
                }
                // Fills the shift_started format string with the raw value. A null value is passed
                // straight to String.format as the argument.
                shiftStartedText = String.format(shiftStartedTV.getResources().getString(R.string.shift_started), viewFragmentShiftStartedAtGetValue);
                // read !ViewFragment.shiftStartedAt.getValue().isEmpty()
                boolean shiftStartedAtNotEmpty = !shiftStartedAtEmpty;
                // Records the visibility branch in the local copy only.
                if((dirtyFlags & 0x3400L) != 0) {
                    if(shiftStartedAtNotEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                        // read !ViewFragment.shiftStartedAt.getValue().isEmpty() ? View.VISIBLE : View.INVISIBLE
                        shiftStartedVisibility = shiftStartedAtNotEmpty ? View.VISIBLE : View.INVISIBLE;
            }

            // 0x39f9 is 0x3000 plus the eight operation-tile bits (0x1, 0x8, 0x10, 0x20, 0x40,
            // 0x80, 0x100, 0x800). Whenever any tile is reapplied, its setOnClick call needs a
            // listener, and this block supplies it instead of the null default.
            if ((dirtyFlags & 0x39f9L) != 0) {

                        // No fragment means no listener, so every operation tile reapplied in this
                        // pass gets a null click handler.
                        if (viewFragment != null) {

                                // One shared instance serves all eight tiles. The fragment's
                                // handler receives the clicked view and can tell the tiles apart
                                // by it.
                                if (mViewFragmentOnOperationClickAndroidViewViewOnClickListener == null) {
                                    mViewFragmentOnOperationClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                                }
                                // Points the shared listener at the current fragment. Because it
                                // is the same object, tiles applied in earlier passes also follow
                                // the new fragment.
                                viewFragmentOnOperationClickAndroidViewViewOnClickListener = mViewFragmentOnOperationClickAndroidViewViewOnClickListener.setValue(viewFragment);
                        }
            }

            // Sell-ticket tile: enabled turns it blue and clickable.
            if ((dirtyFlags & 0x3020L) != 0) {
                MutableLiveData<Boolean> sellTicketEnabledLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.sellTicketEnabled
                    sellTicketEnabledLiveData = viewFragment.sellTicketEnabled;
                }
                // Observes slot 5.
                updateLiveDataRegistration(5, sellTicketEnabledLiveData);

                // read safeUnbox(ViewFragment.sellTicketEnabled.getValue())
                viewFragmentSellTicketEnabled = ViewDataBinding.safeUnbox(sellTicketEnabledLiveData != null ? sellTicketEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(viewFragmentSellTicketEnabled) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // blue_background when enabled, graybackground otherwise.
                sellTicketBackground = viewFragmentSellTicketEnabled
                    ? AppCompatResources.getDrawable(sellTicketCL.getContext(), R.drawable.blue_background)
                    : AppCompatResources.getDrawable(sellTicketCL.getContext(), R.drawable.graybackground);
            }

            // Confirm-ticket tile: enabled turns it green and clickable.
            if ((dirtyFlags & 0x3040L) != 0) {
                MutableLiveData<Boolean> confirmTicketEnabledLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.confirmTicketEnabled
                    confirmTicketEnabledLiveData = viewFragment.confirmTicketEnabled;
                }
                // Observes slot 6.
                updateLiveDataRegistration(6, confirmTicketEnabledLiveData);

                // read safeUnbox(ViewFragment.confirmTicketEnabled.getValue())
                viewFragmentConfirmTicketEnabled = ViewDataBinding.safeUnbox(confirmTicketEnabledLiveData != null ? confirmTicketEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewFragmentConfirmTicketEnabled) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                // green_background when enabled, graybackground otherwise.
                confirmTicketBackground = viewFragmentConfirmTicketEnabled
                    ? AppCompatResources.getDrawable(confirmTicketCL.getContext(), R.drawable.green_background)
                    : AppCompatResources.getDrawable(confirmTicketCL.getContext(), R.drawable.graybackground);
            }

            // Confirm-order tile: enabled turns it green and clickable.
            if ((dirtyFlags & 0x3080L) != 0) {
                MutableLiveData<Boolean> confirmOrderEnabledLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.confirmOrderEnabled
                    confirmOrderEnabledLiveData = viewFragment.confirmOrderEnabled;
                }
                // Observes slot 7.
                updateLiveDataRegistration(7, confirmOrderEnabledLiveData);

                // read safeUnbox(ViewFragment.confirmOrderEnabled.getValue())
                viewFragmentConfirmOrderEnabled = ViewDataBinding.safeUnbox(confirmOrderEnabledLiveData != null ? confirmOrderEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewFragmentConfirmOrderEnabled) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }

                // green_background when enabled, graybackground otherwise.
                confirmOrderBackground = viewFragmentConfirmOrderEnabled
                    ? AppCompatResources.getDrawable(confirmOrderCL.getContext(), R.drawable.green_background)
                    : AppCompatResources.getDrawable(confirmOrderCL.getContext(), R.drawable.graybackground);
            }

            // Check-tokens tile: enabled turns it blue and clickable.
            if ((dirtyFlags & 0x3100L) != 0) {
                MutableLiveData<Boolean> checkTokensEnabledLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.checkTokensEnabled
                    checkTokensEnabledLiveData = viewFragment.checkTokensEnabled;
                }
                // Observes slot 8.
                updateLiveDataRegistration(8, checkTokensEnabledLiveData);

                // read safeUnbox(ViewFragment.checkTokensEnabled.getValue())
                viewFragmentCheckTokensEnabled = ViewDataBinding.safeUnbox(checkTokensEnabledLiveData != null ? checkTokensEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewFragmentCheckTokensEnabled) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                // blue_background when enabled, graybackground otherwise.
                checkTokensBackground = viewFragmentCheckTokensEnabled
                    ? AppCompatResources.getDrawable(checkTokensCL.getContext(), R.drawable.blue_background)
                    : AppCompatResources.getDrawable(checkTokensCL.getContext(), R.drawable.graybackground);
            }

            // Operator label: same rule as the shift-started label. The text is always formatted,
            // and only an empty string hides the view.
            if ((dirtyFlags & 0x3200L) != 0) {
                MutableLiveData<String> operatorNameLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.operatorName
                    operatorNameLiveData = viewFragment.operatorName;
                }
                // Observes slot 9.
                updateLiveDataRegistration(9, operatorNameLiveData);

                // Stays null when there is no fragment or no LiveData, and null then reaches
                // String.format as the argument.
                String viewFragmentOperatorNameGetValue = null;
                if (operatorNameLiveData != null) {
                    viewFragmentOperatorNameGetValue = operatorNameLiveData.getValue();
                }
                // Fills the operator format string with the name value.
                operatorText = String.format(operatorTV.getResources().getString(R.string.operator), viewFragmentOperatorNameGetValue);
                // read !ViewFragment.operatorName.getValue().isEmpty()
                boolean operatorNameNotEmpty = !(viewFragmentOperatorNameGetValue != null ? viewFragmentOperatorNameGetValue.isEmpty() : false);
                    // Records the visibility branch in the local copy only.
                    if((dirtyFlags & 0x3200L) != 0) {
                        if(operatorNameNotEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // A null name counts as non-empty here, so the label stays visible. Only
                        // an empty string sets INVISIBLE, which keeps the label's space in the
                        // layout.
                        operatorVisibility = operatorNameNotEmpty ? View.VISIBLE : View.INVISIBLE;
            }

            // Deduct-tokens tile: enabled turns it red and clickable.
            if ((dirtyFlags & 0x3800L) != 0) {
                MutableLiveData<Boolean> deductTokensEnabledLiveData = null;
                if (viewFragment != null) {
                    // read ViewFragment.deductTokensEnabled
                    deductTokensEnabledLiveData = viewFragment.deductTokensEnabled;
                }
                // Observes slot 11.
                updateLiveDataRegistration(11, deductTokensEnabledLiveData);

                // read safeUnbox(ViewFragment.deductTokensEnabled.getValue())
                viewFragmentDeductTokensEnabled = ViewDataBinding.safeUnbox(deductTokensEnabledLiveData != null ? deductTokensEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewFragmentDeductTokensEnabled) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                // Chooses the resource id first and makes a single getDrawable call:
                // red_background when enabled, graybackground otherwise.
                deductTokensBackground = AppCompatResources.getDrawable(deductTokensCL.getContext(),
                        viewFragmentDeductTokensEnabled ? R.drawable.red_background : R.drawable.graybackground);
            }
        }
        // Apply phase. Each check reuses its compute mask, so a view is written only when the
        // values it depends on were recomputed in this pass.
        if ((dirtyFlags & 0x3001L) != 0) {
            ViewBindingAdapter.setBackground(this.checkOrderCL, checkOrderBackground);
            // Passes the shared listener together with the enabled flag as the clickable state. A
            // disabled tile therefore keeps the listener but does not respond to taps.
            ViewBindingAdapter.setOnClick(this.checkOrderCL, viewFragmentOnOperationClickAndroidViewViewOnClickListener, viewFragmentCheckOrderEnabled);
        }
        // The shift button, its icon and its label are updated together so the three never show
        // mixed states.
        if ((dirtyFlags & 0x3002L) != 0) {
            ViewBindingAdapter.setBackground(this.shiftButton, shiftButtonBackground);
            ImageViewBindingAdapter.setImageDrawable(this.shiftIV, shiftIcon);
            TextViewBindingAdapter.setText(this.shiftTV, shiftText);
        }
        // Pay-reservation tile gets its background, listener and clickable state.
        if ((dirtyFlags & 0x3008L) != 0) {
            ViewBindingAdapter.setBackground(this.payReservationCL, payReservationBackground);
            ViewBindingAdapter.setOnClick(this.payReservationCL, viewFragmentOnOperationClickAndroidViewViewOnClickListener, viewFragmentPayReservationEnabled);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ViewBindingAdapter.setBackground(this.confirmOrderCL, confirmOrderBackground);
            ViewBindingAdapter.setOnClick(this.confirmOrderCL, viewFragmentOnOperationClickAndroidViewViewOnClickListener, viewFragmentConfirmOrderEnabled);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ViewBindingAdapter.setBackground(this.checkTokensCL, checkTokensBackground);
            ViewBindingAdapter.setOnClick(this.checkTokensCL, viewFragmentOnOperationClickAndroidViewViewOnClickListener, viewFragmentCheckTokensEnabled);
        }
        // The ticket box gets a background and visibility only; it has no click handling.
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewBindingAdapter.setBackground(this.ticketCL, ticketBackground);
            // Set directly on the view rather than through an adapter.
            this.ticketCL.setVisibility(ticketVisibility);
        }
        // Applied for the fragment bit or a full invalidate, matching the compute block that built
        // the shift listener.
        if ((dirtyFlags & 0x3000L) != 0) {
            // Uses the plain Android setter. A non-null listener makes the button clickable, and a
            // null fragment leaves it without a handler.
            this.shiftButton.setOnClickListener(viewFragmentStartEndShiftAndroidViewViewOnClickListener);
        }
        // Add-tokens tile gets its background, listener and clickable state.
        if ((dirtyFlags & 0x3010L) != 0) {
            ViewBindingAdapter.setBackground(this.addTokensCL, addTokensBackground);
            ViewBindingAdapter.setOnClick(this.addTokensCL, viewFragmentOnOperationClickAndroidViewViewOnClickListener, viewFragmentAddTokensEnabled);
        }
        // Deduct-tokens tile gets its background, listener and clickable state.
        if ((dirtyFlags & 0x3800L) != 0) {
            ViewBindingAdapter.setBackground(this.deductTokensCL, deductTokensBackground);
            ViewBindingAdapter.setOnClick(this.deductTokensCL, viewFragmentOnOperationClickAndroidViewViewOnClickListener, viewFragmentDeductTokensEnabled);
        }
        // Text and visibility change together, so a hidden label still holds current text for when
        // it reappears.
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.shiftStartedTV, shiftStartedText);
            this.shiftStartedTV.setVisibility(shiftStartedVisibility);
        }
        // Same for the operator label.
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.operatorTV, operatorText);
            this.operatorTV.setVisibility(operatorVisibility);
        }
        // Sell-ticket tile gets its background, listener and clickable state.
        if ((dirtyFlags & 0x3020L) != 0) {
            ViewBindingAdapter.setBackground(this.sellTicketCL, sellTicketBackground);
            ViewBindingAdapter.setOnClick(this.sellTicketCL, viewFragmentOnOperationClickAndroidViewViewOnClickListener, viewFragmentSellTicketEnabled);
        }
        // Confirm-ticket tile gets its background, listener and clickable state.
        if ((dirtyFlags & 0x3040L) != 0) {
            ViewBindingAdapter.setBackground(this.confirmTicketCL, confirmTicketBackground);
            ViewBindingAdapter.setOnClick(this.confirmTicketCL, viewFragmentOnOperationClickAndroidViewViewOnClickListener, viewFragmentConfirmTicketEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment the next click is forwarded to. It is replaced on every rebind that touches
         * the fragment bit.
         */
        private biz.obvadex.infinity.merchant.ui.fragments.CardFragment value;
        /**
         * Returning null for a null fragment lets the caller assign the result directly as a
         * view's listener, leaving the view without a handler.
         */
        public OnClickListenerImpl setValue(biz.obvadex.infinity.merchant.ui.fragments.CardFragment value) {
            this.value = value;
            // The field is still assigned when the fragment is null, but views never receive this
            // instance in that case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's shift handler.
            this.value.startEndShift(arg0); 
        }
    }
    /**
     * The operation-tile listener mirrors the shift one but targets the fragment's operation
     * handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private biz.obvadex.infinity.merchant.ui.fragments.CardFragment value;
        /**
         * Returns null for a null fragment so tiles get no handler.
         */
        public OnClickListenerImpl1 setValue(biz.obvadex.infinity.merchant.ui.fragments.CardFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked tile through, so one handler can serve all eight tiles.
            this.value.onOperationClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
