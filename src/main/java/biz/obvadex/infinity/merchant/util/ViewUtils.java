/*
 * Shows and hides one shared progress dialog, shows styled toasts, hides or shows the soft
 * keyboard, sets activity transition animations and turns server response bodies into text for the
 * user. The progress dialog lives in a single static field, so each show replaces the previous
 * dialog and each hide clears the field. The server-message helpers call hideProgressDialog before
 * they show or return text, so a caller that shows the spinner before a request can rely on them
 * to take it down. Dialog and toast text use the same font asset.
 */
package biz.obvadex.infinity.merchant.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import biz.obvadex.infinity.merchant.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ViewUtils {

    /**
     * The one dialog tracked for all callers: replaced on every show and set to null on every
     * hide, so at most one dialog is tracked at a time.
     */
    private static ProgressDialog mProgressDialog;

    /**
     * Uses the localized please_wait string as the message.
     */
    public static void showProgressDialog(Context context) {
        showProgressDialog(context, context.getString(R.string.please_wait));
    }

    public static void showProgressDialog(Context context, String message) {
        // Only a dialog that is showing is dismissed; one that was created but never shown is
        // simply dropped when the field is overwritten below.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // The old dialog's own activity decides whether it can be dismissed
            Context oldContext = ((ContextWrapper) mProgressDialog.getContext()).getBaseContext();
            if (oldContext instanceof Activity) {
                Activity activity = (Activity) oldContext;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    mProgressDialog.dismiss();
                }
            } else {
                // A base context that is not an activity has no lifecycle to check, so the dialog
                // is dismissed unconditionally.
                mProgressDialog.dismiss();
            }
        }

        // The new dialog belongs to the caller's context.
        mProgressDialog = new ProgressDialog(context);

        // The font is loaded from assets on every call; toasts and the passcode dialog load the
        // same file by the same path.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Inter-UI-Regular.otf");

        // The three spans each cover the whole message (font, black colour, 1.2 times the default
        // size). INCLUSIVE_INCLUSIVE extends them over text later inserted at either edge.
        SpannableString spannableString = new SpannableString(message);
        spannableString.setSpan(new CustomTypefaceSpan("", typeface), 0, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)), 0, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mProgressDialog.setMessage(spannableString);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Neither the back key nor a touch outside closes the dialog, so only hideProgressDialog
        // or a later showProgressDialog removes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);

        // Dialog wraps the context it was given, so unwrapping once gives back the caller's
        // context. The dialog is shown only when that is an activity that is neither finishing nor
        // destroyed; any other context leaves it created but not shown.
        Context baseContext = ((ContextWrapper) mProgressDialog.getContext()).getBaseContext();
        if (baseContext instanceof Activity) {
            Activity activity = (Activity) baseContext;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                mProgressDialog.show();
            }
        }
    }


    /**
     * Can be called when nothing is showing. The same lifecycle check as in showProgressDialog
     * decides whether dismiss runs.
     */
    public static void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            Context baseContext = ((ContextWrapper) mProgressDialog.getContext()).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    mProgressDialog.dismiss();
                }
            } else {
                mProgressDialog.dismiss();
            }
        }

        // Cleared even when the dismiss was skipped, so the next show always starts from a new
        // dialog.
        mProgressDialog = null;
    }

    /**
     * Short toast with a custom background, 20 pixels of padding (raw pixels, not dp) and centred,
     * shadowless text in the regular font. When getView returns null, the styling is skipped and
     * the toast keeps the platform's default look.
     */
    public static void showToastMessage(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        View toastView = toast.getView();
        if (toastView != null) {
            toastView.setBackgroundResource(R.drawable.toast_background);
            toastView.setPadding(20, 20, 20, 20);

            // android.R.id.message is the text view inside the platform's default toast layout.
            TextView text = toastView.findViewById(android.R.id.message);
            text.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            text.setShadowLayer(0, 0, 0, 0);
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Inter-UI-Regular.otf"));
        }
        toast.show();
    }

    /**
     * Same styling as showToastMessage, but shown for LENGTH_LONG.
     */
    public static void showToastMessageLong(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        View toastView = toast.getView();
        if (toastView != null) {
            toastView.setBackgroundResource(R.drawable.toast_background);
            toastView.setPadding(20, 20, 20, 20);

            TextView text = toastView.findViewById(android.R.id.message);
            text.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setShadowLayer(0, 0, 0, 0);
            text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Inter-UI-Regular.otf"));
        }
        toast.show();
    }

    /**
     * A null view is ignored. The view's window token selects the window whose keyboard is hidden,
     * with no flags, unlike hideKeyboard.
     */
    public static void hideSoftKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        
        // SHOW_IMPLICIT marks the request as not directly asked for by the user.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Reads the stream line by line and joins the lines with no separator, so a body of "a\nb" is
     * shown as "ab". A read error is printed and whatever was read before it is still used.
     */
    public static void displayMessageReceivedFromServer(InputStream inputStream, Activity activity) {
        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(inputStream));

        StringBuilder mNotifyStringBuilder = new StringBuilder();

        String line;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                mNotifyStringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Hidden before either toast, so the spinner goes away whether or not the body had text.
        ViewUtils.hideProgressDialog();
        // An empty body shows the localized generic error instead of a blank toast.
        if (!String.valueOf(mNotifyStringBuilder).equals("")) {
            ViewUtils.showToastMessage(activity, mNotifyStringBuilder);
        } else {
            ViewUtils.showToastMessage(activity, activity.getString(R.string.error));
        }
    }

    /**
     * Reads the body the same way as displayMessageReceivedFromServer, then maps seven exact
     * server sentences to localized strings. The match is exact and case-sensitive: "Card is not
     * correct!" shows card_not_correct, but "Card is not correct" without the mark falls through
     * and is shown as received.
     */
    public static void displayMessageReceivedFromServerTranslated(InputStream inputStream, Activity activity) {
        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(inputStream));

        StringBuilder mNotifyStringBuilder = new StringBuilder();

        String line;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                mNotifyStringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        ViewUtils.hideProgressDialog();
        if (!String.valueOf(mNotifyStringBuilder).equals("")) {
            if (String.valueOf(mNotifyStringBuilder).equals("This ticket has been used already.")) {
                ViewUtils.showToastMessage(activity, activity.getString(R.string.ticket_used));
            } else if (String.valueOf(mNotifyStringBuilder).equals("Terminal is not correct!")) {
                ViewUtils.showToastMessage(activity, activity.getString(R.string.terminal_not_correct));
            } else if (String.valueOf(mNotifyStringBuilder).equals("This card type doesn't belong to this terminal!")) {
                ViewUtils.showToastMessage(activity, activity.getString(R.string.terminal_incorrect_card_type));
            } else if (String.valueOf(mNotifyStringBuilder).equals("Card is not correct!")) {
                ViewUtils.showToastMessage(activity, activity.getString(R.string.card_not_correct));
            } else if (String.valueOf(mNotifyStringBuilder).equals("Shift is not correct!")) {
                ViewUtils.showToastMessage(activity, activity.getString(R.string.shift_not_correct));
            } else if (String.valueOf(mNotifyStringBuilder).equals("Operation is not correct!")) {
                ViewUtils.showToastMessage(activity, activity.getString(R.string.operation_not_correct));
            } else if (String.valueOf(mNotifyStringBuilder).equals("The time has expired.")) {
                ViewUtils.showToastMessage(activity, activity.getString(R.string.ticket_expired));
            } else {
                // Unrecognised text is shown verbatim, with its line breaks already removed by the
                // reader loop.
                ViewUtils.showToastMessage(activity, mNotifyStringBuilder);
            }
        } else {
            ViewUtils.showToastMessage(activity, activity.getString(R.string.error));
        }
    }
    /**
     * Returns the localized text instead of showing it. Its mapping has two entries the toast
     * variant lacks. It still hides the progress dialog as a side effect.
     */
    public static String getServerMessageTranslated(InputStream inputStream, Activity activity) {
        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(inputStream));

        StringBuilder mNotifyStringBuilder = new StringBuilder();

        String line;
        try {
            while ((line = bufferedReader.readLine()) != null) {
                mNotifyStringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        ViewUtils.hideProgressDialog();
        if (!String.valueOf(mNotifyStringBuilder).equals("")) {
            if (String.valueOf(mNotifyStringBuilder).equals("This ticket has been used already.")) {
                return activity.getString(R.string.ticket_used);
            } else if (String.valueOf(mNotifyStringBuilder).equals("Terminal is not correct!")) {
                return activity.getString(R.string.terminal_not_correct);
            } else if (String.valueOf(mNotifyStringBuilder).equals("This card type doesn't belong to this terminal!")) {
                return activity.getString(R.string.terminal_incorrect_card_type);
            } else if (String.valueOf(mNotifyStringBuilder).equals("Card is not correct!")) {
                return activity.getString(R.string.card_not_correct);
            } else if (String.valueOf(mNotifyStringBuilder).equals("Shift is not correct!")) {
                return activity.getString(R.string.shift_not_correct);
            } else if (String.valueOf(mNotifyStringBuilder).equals("Operation is not correct!")) {
                return activity.getString(R.string.operation_not_correct);
            } else if (String.valueOf(mNotifyStringBuilder).equals("The time has expired.")) {
                return activity.getString(R.string.ticket_expired);
            } else if (String.valueOf(mNotifyStringBuilder).equals("Article not found or already delivered")) {
                return activity.getString(R.string.ticket_not_valid);
            } else if (String.valueOf(mNotifyStringBuilder).equals("It's not time yet.")) {
                return activity.getString(R.string.event_not_started);
            } else {
                // Unknown text is returned as read, with no line separators.
                return mNotifyStringBuilder.toString();
            }
        } else {
            // An empty body returns the localized generic error rather than an empty string.
            return activity.getString(R.string.error);
        }
    }


    /**
     * Acts on the view that currently has focus in the activity; with no focused view, nothing
     * happens. HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = activity.getCurrentFocus();
        if (view != null && inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Call these right after startActivity or finish; overridePendingTransition sets the
     * animations for the transition just requested. none and cardBack return the activity so a
     * call can be chained, while the slide variants return nothing.
     */
    public static class Transitions {
        public static <T extends Activity> T none(T activity) {
            // Zero for both arguments means no animation for the incoming or the outgoing
            // activity.
            activity.overridePendingTransition(0, 0 );
            return activity;
        }

        public static <T extends Activity> T cardBack(T activity) {
            // The first resource animates the activity coming in, the second the one going out.
            activity.overridePendingTransition(R.anim.card_gofront, R.anim.card_out);
            return activity;
        }

        public static <T extends Activity> void slideForward(T activity) {
            activity.overridePendingTransition(R.anim.activity_enter_to_left, R.anim.activity_exit_to_left);
        }

        public static <T extends Activity> void slideBack(T activity) {
            activity.overridePendingTransition(R.anim.activity_enter_to_right, R.anim.activity_exit_to_right);
        }
    }

    /**
     * Reads a Retrofit error body. errorBody is null for a successful response, so requireNonNull
     * throws NullPointerException there. Lines are joined with "\n" and the last newline is
     * removed: "a", "b" becomes "a\nb\n", then "a\nb". The reader is closed by try-with-resources.
     * The text is returned in every case; a toast appears only when the body is empty, so callers
     * must show non-empty text themselves.
     */
    public static String getErrorMessageFromServer(Response<?> response, Context context) {
        StringBuilder allText = new StringBuilder();
        ResponseBody body = response.errorBody();
        InputStream inputStream = Objects.requireNonNull(body).byteStream();

        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                allText.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Without the guard, an empty builder would call delete(-1, 0) and throw.
        if (allText.length() > 0) {
            allText.delete(allText.length() - 1, allText.length());
        }
        ViewUtils.hideProgressDialog();
        // The empty body is still returned as "" after the generic error toast.
        if (String.valueOf(allText).equals("")) {
            ViewUtils.showToastMessage(context, context.getString(R.string.error));
        }
        return allText.toString();
    }
}
