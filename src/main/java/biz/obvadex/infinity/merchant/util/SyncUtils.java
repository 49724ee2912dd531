package biz.obvadex.infinity.merchant.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SyncUtils {

    /**
     * Reads the stored valid-to of the security token (UTC, yyyy-MM-dd'T'HH:mm:ss'Z'); a missing
     * or unreadable date counts as expired.
     */
    public static boolean isTokenExpired(Context context) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date validTo = format.parse(AuthUtils.getSecurityTokenExpireDate(context));
            return !new Date().before(validTo);
        } catch (ParseException | NullPointerException e) {
            return true;
        }
    }
}
