/*
 * Exercises the signed-in main menu: drawer navigation checked by fragment tag, the double
 * back-press exit, which screen owns the progress dialog, and log out, both refused during an open
 * shift and completed with the session cleared. Most tests start from signInAtTerminal with a
 * terminal code. The log-out test instead walks through login, terminal validation and the menu by
 * hand, so the remember-me box can be ticked first. Assertions read state back through AuthUtils,
 * DataUtils and the stored model counts.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import biz.obvadex.infinity.merchant.io.model.CardType;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.ui.activities.LoginActivity;
import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.ui.activities.PosValidationActivity;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The drawer, the back-press exit gesture and log out. */
public class MainMenuTest extends AppTestCase {

    /**
     * Application context shared by the string lookups and the stored-state reads in every test.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    @Test
    public void drawerOpensEachScreen() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        // Parallel arrays: entry i of titles is the drawer item, and entry i of tags is the
        // fragment tag expected in the content frame afterwards, so both must keep the same order
        // and length. Ending on the virtual POS entry also checks that the menu fragment comes
        // back after the others.
        int[] titles = {R.string.settings, R.string.help, R.string.about_us, R.string.virtual_pos};
        String[] tags = {"SettingsFragment", "HelpFragment", "AboutUsFragment", "MainMenuFragment"};
        for (int i = 0; i < titles.length; i++) {
            openFromDrawer(mainMenu, titles[i]);
            Fragment shown = mainMenu.getSupportFragmentManager().findFragmentById(R.id.flFragments);
            assertEquals(tags[i], shown.getTag());
            assertTrue(shown.isVisible());
        }
    }

    @Test
    public void twoQuickDrawerChoicesOpenTheLatter() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        // The drawer is opened directly and the looper is advanced so its animation settles before
        // the items are tapped.
        mainMenu.drawer.openDrawer(GravityCompat.START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View drawer = mainMenu.findViewById(R.id.nav_view);
        // The two taps come with no idling between them, so the second choice arrives before the
        // first has been handled; the later one must win.
        tapText(drawer, mApp.getString(R.string.settings));
        tapText(drawer, mApp.getString(R.string.help));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("HelpFragment", mainMenu.getSupportFragmentManager().findFragmentById(R.id.flFragments).getTag());
    }

    @Test
    public void progressDialogOpensOnTheScreenThatAsksForIt() {
        // The first screen's dialog is opened and left showing, so the test can tell whether the
        // latest dialog is bound to the second screen or reused from the first.
        ViewUtils.showProgressDialog(Robolectric.buildActivity(LoginActivity.class).setup().get());
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewUtils.showProgressDialog(second);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The dialog's context wraps the activity, so unwrapping it once identifies the screen
        // that owns it.
        assertSame(second, ((ContextWrapper) progress.getContext()).getBaseContext());
    }

    @Test
    public void backOnTheCardScreenWarnsOnceAndASecondBackWithinFiveSecondsFinishes() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        // The first press only shows the warning toast. Once five seconds of looper time pass the
        // window has closed, so the second press counts as a new first press: another toast and no
        // finish. The third press comes at once, so it finishes.
        mainMenu.onBackPressed();
        assertEquals(mApp.getString(R.string.press_back_message), latestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        mainMenu.onBackPressed();
        assertFalse(mainMenu.isFinishing());
        // Two toasts, one for each press that opened a window.
        assertEquals(2, shadowOf(mApp).getShownToasts().size());
        mainMenu.onBackPressed();
        assertTrue(mainMenu.isFinishing());
    }

    @Test
    public void logOutIsRefusedWhileAShiftIsOpen() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-002");
        // Starting a shift stores a shift id, and -1 means none, so the wait ends once the
        // server's answer has been saved.
        tapText(mainMenu.findViewById(R.id.flFragments), mApp.getString(R.string.start_shift));
        idleUntil(() -> DataUtils.getShiftId(mApp) != -1);
        mainMenu.findViewById(R.id.log_out_button).performClick();
        assertEquals(mApp.getString(R.string.close_shift_warning), latestToast());
        assertTrue(AuthUtils.isLoggedIn(mApp));
        assertFalse(mainMenu.isFinishing());
    }

    @Test
    public void logOutAsksThenClearsTheSessionKeepingRememberedCredentials() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.login_remember_me_check_box)).setChecked(true);
        logIn(login, "cashier@example.com", "secret123");
        PosValidationActivity posValidation = follow(PosValidationActivity.class);
        ((EditText) posValidation.findViewById(R.id.pos_validation_edit_text)).setText("POS-001");
        posValidation.findViewById(R.id.pos_validation_button).performClick();
        MainMenuActivity mainMenu = follow(MainMenuActivity.class);

        mainMenu.findViewById(R.id.log_out_button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The confirmation text and its button belong to the dialog's own layout, so they are
        // looked up by id.
        assertEquals(mApp.getString(R.string.ask_to_logout), ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        dialog.findViewById(R.id.login_now_button).performClick();

        login = follow(LoginActivity.class);
        assertTrue(mainMenu.isFinishing());
        assertFalse(AuthUtils.isLoggedIn(mApp));
        assertEquals("", AuthUtils.getSecurityToken(mApp));
        assertEquals("", AuthUtils.getRefreshToken(mApp));
        // Log out resets the terminal and shift ids to -1 and deletes the stored operations and
        // card types. The remembered email, password and checkbox state still refill the new login
        // screen.
        assertEquals(-1, DataUtils.getPosId(mApp));
        assertEquals(-1, DataUtils.getShiftId(mApp));
        assertEquals(0, Operation.count(Operation.class) + CardType.count(CardType.class));
        assertEquals("cashier@example.com", ((EditText) login.findViewById(R.id.login_email_edit_text)).getText().toString());
        assertEquals("secret123", ((EditText) login.findViewById(R.id.login_password_edit_text)).getText().toString());
        assertTrue(((CheckBox) login.findViewById(R.id.login_remember_me_check_box)).isChecked());
    }
}
