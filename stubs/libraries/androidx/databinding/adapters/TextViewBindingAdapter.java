// Stand-in for the androidx.databinding:databinding-adapters library, which no registry here serves: only the
// members this app calls.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Leaves the view alone when it already shows this text (null shows as empty).
     */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, view.getText())) {
            view.setText(text);
        }
    }
}
