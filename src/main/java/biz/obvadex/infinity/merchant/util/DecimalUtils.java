package biz.obvadex.infinity.merchant.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalUtils {

    /**
     * Formats a price with thousands separators and two decimals, e.g. 1234 -> "1,234.00".
     */
    public static String formatPrices(double price) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }
}
