/*
 * Gives typed access to the views of the activity_card_tickets layout: an app bar, a text view, a
 * Barrier, a RecyclerView and a toolbar. inflate creates the layout and optionally attaches it
 * before calling bind. bind looks up the five children by id in turn and passes them to the
 * private constructor. If any is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package biz.obvadex.infinity.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import biz.obvadex.infinity.merchant.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCardTicketsBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final TextView availabeTicketsTv;
    /**
     * Barrier is a ConstraintLayout helper positioned from the views it references; it holds no
     * content, but bind still requires it.
     */
    public final Barrier barrier;
    public final RecyclerView cardTicketsRecyclerView;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private ActivityCardTicketsBinding(ConstraintLayout rootView, AppBarLayout appBar, TextView availabeTicketsTv, Barrier barrier, RecyclerView cardTicketsRecyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.availabeTicketsTv = availabeTicketsTv;
        this.barrier = barrier;
        this.cardTicketsRecyclerView = cardTicketsRecyclerView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCardTicketsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; inflating with attach set to false
     * keeps the inflated root as the value handed to bind.
     */
    public static ActivityCardTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_card_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCardTicketsBinding bind(View rootView) {
        // id is set before each lookup so the exception below names whichever view was missing
        // first, in the order app_bar, availabe_tickets_tv, barrier, card_tickets_recycler_view,
        // toolbar.
        int id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
        if (appBar != null) {
            id = R.id.availabe_tickets_tv;
            TextView availabeTicketsTv = ViewBindings.findChildViewById(rootView, R.id.availabe_tickets_tv);
            if (availabeTicketsTv != null) {
                id = R.id.barrier;
                Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
                if (barrier != null) {
                    id = R.id.card_tickets_recycler_view;
                    RecyclerView cardTicketsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.card_tickets_recycler_view);
                    if (cardTicketsRecyclerView != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            // Casting rootView to ConstraintLayout fails with ClassCastException
                            // if the layout root is another type.
                            return new ActivityCardTicketsBinding((ConstraintLayout) rootView, appBar, availabeTicketsTv, barrier, cardTicketsRecyclerView, toolbar);
                        }
                    }
                }
            }
        }
        // Example: with a layout lacking barrier, id is R.id.barrier at this point and the message
        // ends in id/barrier.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
