/*
 * Holds shared string and integer constants: language codes plus grouped integer codes for
 * pass-code modes, activities, operations and requests.
 */
package biz.obvadex.infinity.merchant.util;

public final class Constants {

    public static final String SERBIAN = "sr";
    public static final String ENGLISH = "en";

    public static final int CLIENT = 2;

    /**
     * Values repeat across groups (1 and 2 each appear more than once), so a code only has meaning
     * within its own group.
     */
    public static final int CREATE_PASS_CODE = 1;
    public static final int REMOVE_PASS_CODE = 2;
    public static final int CHANGE_PASS_CODE = 3;
    public static final int REQUEST_PASS_CODE = 4;

    public static final int ACTIVITY_POS_VALIDATION = 1;
    public static final int ACTIVITY_MAIN = 2;

    public static final int CONFIRM_ORDER = 4;
    public static final int CHECK_TICKET = 5;
    public static final int SELL_TICKET = 6;
    public static final int PAY_RESERVATION = 7;

    public final static int REQUEST_CALL_PHONE = 22;
    public final static int REQUEST_CAMERA = 21;

}
