// Stand-in for the com.roughike.swipeselector library, which no registry here serves: only the members this app calls.
package com.roughike.swipeselector;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one item at a time, its title over its description; a tap moves on to the next item (after the last, the
 * first).
 */
public class SwipeSelector extends LinearLayout {

    private final TextView mTitleView;
    private final TextView mDescriptionView;
    private SwipeItem[] mItems = new SwipeItem[0];
    private int mCurrent;

    public SwipeSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mTitleView = new TextView(context);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setTextSize(18);
        mTitleView.setGravity(Gravity.CENTER);
        mDescriptionView = new TextView(context);
        mDescriptionView.setGravity(Gravity.CENTER);
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mDescriptionView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> {
            if (mItems.length > 0) {
                show((mCurrent + 1) % mItems.length);
            }
        });
    }

    public void setItems(SwipeItem... items) {
        mItems = items;
        if (items.length > 0) {
            show(0);
        }
    }

    private void show(int index) {
        mCurrent = index;
        mTitleView.setText(mItems[index].mTitle);
        mDescriptionView.setText(mItems[index].mDescription);
    }
}
