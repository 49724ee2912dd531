// Stand-in for the com.nirigo.mobile.view.passcode keypad library, which no registry here serves: only the members
// this app calls.
package com.nirigo.mobile.view.passcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nirigo.mobile.view.passcode.adapters.PasscodeBaseAdapter;
import com.nirigo.mobile.view.passcode.models.PasscodeItem;

/**
 * A keypad: the adapter's key views in rows of three, of equal width. Tapping a key reports its position and item.
 * (A LinearLayout, not a GridView: AdapterView's own setOnItemClickListener would make the callers' lambdas
 * ambiguous.)
 */
public class PasscodeView extends LinearLayout {

    private static final int COLUMNS = 3;

    public interface OnItemClickListener {
        void onItemClick(PasscodeView parent, int position, View view, PasscodeItem item);
    }

    private OnItemClickListener mOnItemClickListener;

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(PasscodeBaseAdapter adapter) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final int position = i;
            View key = adapter.getView(i, null, row);
            ViewGroup.LayoutParams params = key.getLayoutParams();
            LayoutParams keyParams = params instanceof LayoutParams ? (LayoutParams) params
                    : new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            keyParams.width = 0;
            keyParams.weight = 1;
            key.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, position, v, adapter.getItem(position));
                }
            });
            row.addView(key, keyParams);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
