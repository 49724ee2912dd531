// Stand-in for the com.nirigo.mobile.view.passcode keypad library, which no registry here serves: only the members
// this app calls.
package com.nirigo.mobile.view.passcode.adapters;

import android.widget.BaseAdapter;

import com.nirigo.mobile.view.passcode.models.PasscodeItem;

import java.util.List;

/**
 * The keys of a PasscodeView, in grid order; subclasses make their views.
 */
public abstract class PasscodeBaseAdapter extends BaseAdapter {

    private final List<PasscodeItem> mItems;

    public PasscodeBaseAdapter(List<PasscodeItem> items) {
        mItems = items;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public PasscodeItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
