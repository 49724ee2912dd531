// Stand-in for the androidx.databinding:databinding-adapters library, which no registry here serves: only the
// members this app calls.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * Sets the listener, then the clickable flag (setOnClickListener alone would make the view clickable).
     */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
