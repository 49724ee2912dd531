package biz.obvadex.infinity.merchant.util;

import android.util.Patterns;

import java.util.regex.Pattern;

public class PatternUtils {

    public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;

    /**
     * An international number: "+" and the country code, then 7 to 15 digits in all.
     */
    public static final Pattern PHONE_PATTERN = Pattern.compile("^\\+[0-9]{7,15}$");
}
