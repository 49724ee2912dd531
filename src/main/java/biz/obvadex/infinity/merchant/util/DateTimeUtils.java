package biz.obvadex.infinity.merchant.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates go to and come from the server as yyyy-MM-dd'T'HH:mm:ss; the user sees dd.MM.yyyy HH:mm.
 */
public class DateTimeUtils {

    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String USER_FORMAT = "dd.MM.yyyy HH:mm";

    public static String getCurrentDateTimeString() {
        return new SimpleDateFormat(SERVER_FORMAT, Locale.US).format(new Date());
    }

    public static String getCurrentDateTimeUserFormat() {
        return new SimpleDateFormat(USER_FORMAT, Locale.US).format(new Date());
    }

    /**
     * Turns a server date into the user's form; text that is not a server date comes back as it
     * is.
     */
    public static String parseTime(String serverTime) {
        try {
            Date date = new SimpleDateFormat(SERVER_FORMAT, Locale.US).parse(serverTime);
            return new SimpleDateFormat(USER_FORMAT, Locale.US).format(date);
        } catch (ParseException e) {
            return serverTime;
        }
    }
}
