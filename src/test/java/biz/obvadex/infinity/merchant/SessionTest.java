/*
 * Drives the login, start and forgot-password screens under Robolectric against the seeded
 * backend, using the base class's helpers to sign in, tap by visible text, wait on the main looper
 * and read toasts. The passcode test first logs in so the app reaches POS validation. It then
 * stores a passcode and the Serbian language before the start screen is built, so both are in
 * place when that screen reads them. The other tests check where a bound terminal leads and which
 * message each bad input produces.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import biz.obvadex.infinity.merchant.ui.activities.LoginActivity;
import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.ui.activities.PosValidationActivity;
import biz.obvadex.infinity.merchant.ui.activities.SplashScreenActivity;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.Constants;
import biz.obvadex.infinity.merchant.util.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** The start screen's routes, the login messages and forgot password. */
public class SessionTest extends AppTestCase {

    /**
     * The Robolectric application, used as the context for stored settings and for resolving the
     * expected strings.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    /**
     * Builds and fully sets up a new login screen, then fills and submits it through the base
     * class's logIn, and returns it for callers that need the activity.
     */
    private static LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, email, password);
        return login;
    }

    @Test
    public void storedLanguageAndPasscodeAreAppliedBeforePosValidation() {
        logIn("cashier@example.com", "secret123");
        // The first login leads to POS validation. The passcode stored next is asked for by the
        // start screen before it routes there again.
        follow(PosValidationActivity.class);
        // As the passcode and settings screens store them.
        AuthUtils.setPassCode(mApp, "1234");
        DataUtils.setLanguage(mApp, Constants.SERBIAN);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The passcode pad is an alert dialog, so it is fetched as the shadow's latest dialog and
        // its keys are tapped by their visible text.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View pad = dialog.getWindow().getDecorView();
        for (char key : "9999".toCharArray()) tapText(pad, String.valueOf(key));
        assertTrue(dialog.isShowing());
        // A wrong code keeps the pad open and shows the Serbian instruction text, so the stored
        // language was applied before the pad was drawn; no screen is started.
        assertEquals("Pogrešan pristupni kod. Pokušajte ponovo.", ((TextView) dialog.findViewById(R.id.instruction)).getText().toString());
        assertNull(nextStartedActivity());

        // Lets the shake animation run out on the paused main looper before the correct code is
        // typed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // the wrong-code shake
        for (char key : "1234".toCharArray()) tapText(pad, String.valueOf(key));
        follow(PosValidationActivity.class);
        assertFalse(dialog.isShowing());
        // The correct code closes the pad, starts POS validation and finishes the start screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInWithBoundTerminalStartsAtMainMenu() {
        // With a terminal already bound, the start screen skips login and POS validation.
        signInAtTerminal("POS-001");
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        follow(MainMenuActivity.class);
    }

    @Test
    public void loginRefusesEmptyFieldsBadEmailAndWrongPassword() {
        logIn("cashier@example.com", "");
        // Empty fields and a malformed email are refused with a toast at once, without idling the
        // looper.
        assertEquals(mApp.getString(R.string.fill_fields), latestToast());
        logIn("cashier.example.com", "secret123");
        assertEquals(mApp.getString(R.string.invalid_email), latestToast());
        logIn("cashier@example.com", "wrong");
        // A wrong password needs a server round trip, so its toast is awaited; no screen is
        // started and no login is stored.
        idleUntil(() -> mApp.getString(R.string.wrong_email_password).equals(latestToast()));
        assertNull(nextStartedActivity());
        assertFalse(AuthUtils.isLoggedIn(mApp));
    }

    @Test
    public void forgotPasswordChecksTheEmailThenAsksTheServer() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Parallel arrays pair each email with the toast it must produce: a malformed address, one
        // the server does not know, and a known one.
        String[] emails = {"nobody", "nobody@example.com", "cashier@example.com"};
        int[] messages = {R.string.invalid_email, R.string.user_not_found, R.string.pass_reset_ok};
        for (int i = 0; i < emails.length; i++) {
            login.findViewById(R.id.forgot_password_text_view).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.dialog_email_edit_text)).setText(emails[i]);
            dialog.findViewById(R.id.login_now_button).performClick();
            String message = mApp.getString(messages[i]);
            idleUntil(() -> message.equals(latestToast()));
            // Only the malformed email keeps the dialog open; after a server answer it has closed.
            assertEquals(i == 0, dialog.isShowing());
            // Dismissed in every case, so each pass opens and fetches a new dialog.
            dialog.dismiss();
        }
    }
}
