/*
 * Persists the app's login state in the default SharedPreferences: security and refresh tokens
 * with their expiry strings, email, password, a remember-me flag, a passcode, the last saved build
 * version and a logged-in flag. Each value has a static setter that writes one key through apply()
 * and a static getter that reads it back with a fixed default. Callers need no instance, and all
 * of them share one preference file.
 */
package biz.obvadex.infinity.merchant.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AuthUtils {

    /**
     * These key strings are what gets written to disk, so changing any of them makes values saved
     * under the old key unreadable.
     */
    private static final String SECURITY_TOKEN = "security_token";
    private static final String SECURITY_TOKEN_EXPIRE_DATE = "security_toke_expire_date";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String REFRESH_TOKEN_EXPIRE_DATE = "refresh_toke_expire_date";
    private static final String EMAIL = "email";
    private static final String PASSWORD = "password";
    private static final String REMEMBER_ME = "rememberMe";
    private static final String PASSCODE = "passcode";
    private static final String APP_BUILD_VERSION = "app_build_version";
    private static final String LOGGED_IN = "logged_in";

    /**
     * Every accessor goes through this helper, so all values land in the app's default preference
     * file whichever Context is passed.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setSecurityToken(Context context, String securityToken) {
        // apply() updates the in-memory map at once and writes to disk in the background, so an
        // immediate getSecurityToken already returns the new value.
        getSharedPreferences(context).edit().putString(SECURITY_TOKEN, securityToken).apply();
    }

    public static String getSecurityToken(Context context) {
        // Returns an empty string when no token was ever stored, so callers cannot tell an unset
        // token from one saved as empty.
        return getSharedPreferences(context).getString(SECURITY_TOKEN, "");
    }

    public static void setSecurityTokenExpireDate(Context context, String date) {
        getSharedPreferences(context).edit().putString(SECURITY_TOKEN_EXPIRE_DATE, date).apply();
    }

    public static String getSecurityTokenExpireDate(Context context) {
        return getSharedPreferences(context).getString(SECURITY_TOKEN_EXPIRE_DATE, "");
    }

    public static void setRefreshToken(Context context, String refreshToken) {
        getSharedPreferences(context).edit().putString(REFRESH_TOKEN, refreshToken).apply();
    }

    public static String getRefreshToken(Context context) {
        return getSharedPreferences(context).getString(REFRESH_TOKEN, "");
    }

    public static void setRefreshTokenExpireDate(Context context, String date) {
        getSharedPreferences(context).edit().putString(REFRESH_TOKEN_EXPIRE_DATE, date).apply();
    }

    public static String getRefreshTokenExpireDate(Context context) {
        return getSharedPreferences(context).getString(REFRESH_TOKEN_EXPIRE_DATE, "");
    }

    public static void setEmail(Context context, String email) {
        getSharedPreferences(context).edit().putString(EMAIL, email).apply();
    }

    public static String getEmail(Context context) {
        return getSharedPreferences(context).getString(EMAIL, "");
    }

    public static void setPassword(Context context, String password) {
        getSharedPreferences(context).edit().putString(PASSWORD, password).apply();
    }

    public static String getPassword(Context context) {
        return getSharedPreferences(context).getString(PASSWORD, "");
    }

    public static void setRememberMe(Context context, boolean value) {
        getSharedPreferences(context).edit().putBoolean(REMEMBER_ME, value).apply();
    }

    public static boolean getRememberMe(Context context) {
        // Defaults to false until setRememberMe has been called.
        return getSharedPreferences(context).getBoolean(REMEMBER_ME, false);
    }


    public static void setPassCode(Context context, String passCode) {
        getSharedPreferences(context).edit().putString(PASSCODE, passCode).apply();
    }

    public static String getPassCode(Context context) {
        // Unlike the other string getters this defaults to null, so callers can tell "no passcode
        // set" apart from an empty one.
        return getSharedPreferences(context).getString(PASSCODE, null);
    }


    public static void setPreviousAppVersion(Context context, int versionCode) {
        getSharedPreferences(context).edit().putInt(APP_BUILD_VERSION, versionCode).apply();
    }

    public static int getPreviousAppVersion(Context context) {
        // Returns 0 until setPreviousAppVersion has been called once.
        return getSharedPreferences(context).getInt(APP_BUILD_VERSION, 0);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        getSharedPreferences(context).edit().putBoolean(LOGGED_IN, loggedIn).apply();
    }

    public static boolean isLoggedIn(Context context) {
        // Defaults to false, so a fresh install reads as logged out.
        return getSharedPreferences(context).getBoolean(LOGGED_IN, false);
    }
}
