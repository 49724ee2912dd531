/*
 * Keeps a total view showing quantity times a fixed unit price with " RSD" appended. The
 * constructor shows the total for the initial text, and afterTextChanged repeats it after each
 * edit.
 */
package biz.obvadex.infinity.merchant.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Shows quantity times unit price in the total view while the quantity is typed.
 */
public class QuantityTextWatcher implements TextWatcher {

    private final TextView mTotalTextView;
    private final double mPrice;

    public QuantityTextWatcher(TextView totalTextView, String quantity, double price) {
        mTotalTextView = totalTextView;
        mPrice = price;
        // Shows the starting total before any edit, so the view is right as soon as the watcher is
        // attached.
        showTotal(quantity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only this callback acts; it sees the final text after each change.
        showTotal(s.toString());
    }

    /**
     * An empty or unreadable quantity counts as 0.
     */
    private void showTotal(String quantity) {
        long amount;
        try {
            // Example: "3" at a price of 150.5 shows "451.50 RSD". "" shows "0.00 RSD", as does
            // "12a" or any number too large for a long, because parseLong throws.
            amount = quantity.isEmpty() ? 0 : Long.parseLong(quantity);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        mTotalTextView.setText(DecimalUtils.formatPrices(amount * mPrice) + " RSD");
    }
}
