/*
 * All values sit in the app's default SharedPreferences and stay there until overwritten, so they
 * survive restarts. Each setter commits with apply(). That writes to disk in the background, but a
 * getter called right afterwards in the same process already sees the new value.
 */
package biz.obvadex.infinity.merchant.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Session values of the device: the bound POS terminal, the open shift, the operator's name, the
 * one-shot ticket result for the card screen and the language. -1 means no POS / no shift.
 */
public class DataUtils {

    /**
     * These key strings name data already stored on devices; renaming one makes its old value
     * unreadable, and the getter then returns its default.
     */
    private static final String POS_ID = "pos_id";
    private static final String COMPANY_ID = "company_id";
    private static final String TERMINAL_CODE = "terminal_code";
    private static final String TERMINAL_STARTED = "terminal_started";
    private static final String SHIFT_ID = "shift_id";
    private static final String NAME = "name";
    private static final String TICKET_NAME = "ticket_name";
    private static final String TICKET_NUMBER = "ticket_number";
    private static final String WRONG_TERMINAL = "wrong_terminal";
    private static final String MESSAGE = "message";
    private static final String LANGUAGE = "language";

    private static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setPosId(Context context, long posId) {
        getSharedPreferences(context).edit().putLong(POS_ID, posId).apply();
    }

    public static long getPosId(Context context) {
        // -1 means no terminal is bound; SplashScreenActivity checks for it to choose between POS
        // validation and the main menu.
        return getSharedPreferences(context).getLong(POS_ID, -1);
    }

    /**
     * Log out stores -1 here; this class has no getter for the company id.
     */
    public static void setCompanyId(Context context, long companyId) {
        getSharedPreferences(context).edit().putLong(COMPANY_ID, companyId).apply();
    }

    public static void setTerminalCode(Context context, String terminalCode) {
        getSharedPreferences(context).edit().putString(TERMINAL_CODE, terminalCode).apply();
    }

    public static String getTerminalCode(Context context) {
        // Returns null when unset, unlike the other string getters, which default to "".
        return getSharedPreferences(context).getString(TERMINAL_CODE, null);
    }

    public static void setTerminalStarted(Context context, String started) {
        getSharedPreferences(context).edit().putString(TERMINAL_STARTED, started).apply();
    }

    public static String getTerminalStarted(Context context) {
        // "" means nothing has been stored.
        return getSharedPreferences(context).getString(TERMINAL_STARTED, "");
    }

    public static void setShiftId(Context context, long shiftId) {
        getSharedPreferences(context).edit().putLong(SHIFT_ID, shiftId).apply();
    }

    public static long getShiftId(Context context) {
        // -1 means no shift is open; log out writes it back.
        return getSharedPreferences(context).getLong(SHIFT_ID, -1);
    }

    public static void setName(Context context, String name) {
        // With SharedPreferences, putString with null removes the key, so after setName(null)
        // getName returns "".
        getSharedPreferences(context).edit().putString(NAME, name).apply();
    }

    public static String getName(Context context) {
        return getSharedPreferences(context).getString(NAME, "");
    }

    public static void setTicketName(Context context, String ticketName) {
        getSharedPreferences(context).edit().putString(TICKET_NAME, ticketName).apply();
    }

    public static String getTicketName(Context context) {
        return getSharedPreferences(context).getString(TICKET_NAME, "");
    }

    public static void setTicketNumber(Context context, String ticketNumber) {
        getSharedPreferences(context).edit().putString(TICKET_NUMBER, ticketNumber).apply();
    }

    public static String getTicketNumber(Context context) {
        return getSharedPreferences(context).getString(TICKET_NUMBER, "");
    }

    /**
     * Paired with the message value as a one-shot flag; it reads false until set.
     */
    public static void setWrongTerminal(Context context, boolean wrongTerminal) {
        getSharedPreferences(context).edit().putBoolean(WRONG_TERMINAL, wrongTerminal).apply();
    }

    public static boolean wrongTerminal(Context context) {
        return getSharedPreferences(context).getBoolean(WRONG_TERMINAL, false);
    }

    public static void setMessage(Context context, String message) {
        getSharedPreferences(context).edit().putString(MESSAGE, message).apply();
    }

    public static String getMessage(Context context) {
        return getSharedPreferences(context).getString(MESSAGE, "");
    }

    public static void setLanguage(Context context, String language) {
        getSharedPreferences(context).edit().putString(LANGUAGE, language).apply();
    }

    public static String getLanguage(Context context) {
        // Falls back to English when no language has been chosen; LanguageUtils builds its Locale
        // from this value.
        return getSharedPreferences(context).getString(LANGUAGE, Constants.ENGLISH);
    }
}
