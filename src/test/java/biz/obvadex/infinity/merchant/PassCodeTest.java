/*
 * Checks the passcode settings screen reached through the menu drawer: adding a code by typing it
 * twice, changing it after entering the old one, removing it, and cancelling. Each test enters
 * digits with type, which taps keypad keys one by one and then reads the instruction line, so
 * every assertion is about the prompt shown after a full entry. After a wrong entry the keypad
 * ignores taps while the indicator shakes, so waitForShake must run before the next entry can
 * count.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.ui.activities.PassCodeActivity;
import biz.obvadex.infinity.merchant.util.AuthUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The passcode screen, opened from the settings.
 */
public class PassCodeTest extends AppTestCase {

    /**
     * Signs in at a terminal, opens settings from the drawer and taps the passcode row; it returns
     * the activity that tap launches.
     */
    private static PassCodeActivity openPassCode() {
        MainMenuActivity menu = signInAtTerminal("POS-001");
        openFromDrawer(menu, R.string.settings);
        menu.findViewById(R.id.text_view_passcode).performClick();
        return follow(PassCodeActivity.class);
    }

    /** Taps the code on the keypad of the shown passcode dialog and returns the dialog's instruction. */
    private static String type(Dialog dialog, String code) {
        // Each character is tapped by its key label, so a code may only contain labels the keypad
        // shows.
        for (char digit : code.toCharArray()) {
            tapText(dialog.findViewById(R.id.passcode_view), String.valueOf(digit));
        }
        return ((TextView) dialog.findViewById(R.id.instruction)).getText().toString();
    }

    /** Lets the indicator's wrong-code shake end; the keypad ignores taps until then. */
    private static void waitForShake() {
        // Advances the main looper 400 ms so the shake finishes before the next key is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void switchAddsPasscodeTypedTwice() {
        PassCodeActivity screen = openPassCode();
        CompoundButton passCodeSwitch = screen.findViewById(R.id.passcode_switch);
        passCodeSwitch.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.retype_pass), type(dialog, "1234"));
        // A wrong repeat shows the mismatch prompt and starts the shake, so the entry that follows
        // is swallowed and the prompt stays.
        assertEquals(screen.getString(R.string.code_miss_match), type(dialog, "1243"));
        assertEquals(screen.getString(R.string.code_miss_match), type(dialog, "5555")); // ignored while it shakes
        waitForShake();
        // The mismatch starts over: the next two entries are the first code and its repeat.
        assertEquals(screen.getString(R.string.retype_pass), type(dialog, "5555"));
        // The second matching entry closes the dialog, stores the code and turns the switch on.
        type(dialog, "5555");

        assertFalse(dialog.isShowing());
        assertEquals("5555", AuthUtils.getPassCode(screen));
        assertEquals(screen.getString(R.string.passcode_set), latestToast());
        assertTrue(passCodeSwitch.isChecked());
    }

    @Test
    public void changeAsksOldNewAndRepeatThenRemoveAsksTheStoredOne() {
        // With a code already stored, the screen opens with the switch on and the change option
        // usable.
        AuthUtils.setPassCode(RuntimeEnvironment.getApplication(), "1234");
        PassCodeActivity screen = openPassCode();
        CompoundButton passCodeSwitch = screen.findViewById(R.id.passcode_switch);
        assertTrue(passCodeSwitch.isChecked());

        screen.findViewById(R.id.change_passcode_text_view).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        // Changing first asks for the stored code. A wrong one gives the failed prompt and shakes;
        // the right one then moves on to the new code and its repeat.
        assertEquals(screen.getString(R.string.attempt_failed), type(change, "4321"));
        waitForShake();
        assertEquals(screen.getString(R.string.type_new_passcode), type(change, "1234"));
        assertEquals(screen.getString(R.string.retype_pass), type(change, "9876"));
        type(change, "9876");
        assertFalse(change.isShowing());
        assertEquals("9876", AuthUtils.getPassCode(screen));
        assertEquals(screen.getString(R.string.passcode_changed), latestToast());

        passCodeSwitch.performClick();
        Dialog remove = ShadowDialog.getLatestDialog();
        // Removing checks against the code stored now, so the old code fails and only the changed
        // one clears it; getPassCode then returns null, not an empty string.
        assertEquals(screen.getString(R.string.attempt_failed), type(remove, "1234"));
        waitForShake();
        type(remove, "9876");
        assertFalse(remove.isShowing());
        assertNull(AuthUtils.getPassCode(screen));
        assertEquals(screen.getString(R.string.passcode_removed), latestToast());
        assertFalse(passCodeSwitch.isChecked());
    }

    @Test
    public void cancelPutsTheSwitchBackAndTheSelectorShowsThreeItems() {
        PassCodeActivity screen = openPassCode();
        CompoundButton passCodeSwitch = screen.findViewById(R.id.passcode_switch);
        passCodeSwitch.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog without storing anything and puts the switch back off, and
        // no new dialog appears.
        add.findViewById(R.id.passcode_cancel_button).performClick();
        assertFalse(add.isShowing());
        assertFalse(passCodeSwitch.isChecked());
        assertSame(add, ShadowDialog.getLatestDialog());
        assertNull(AuthUtils.getPassCode(screen));

        View selector = screen.findViewById(R.id.passcode_swipe_selector);
        // Each click moves the selector to its next title; each of the three must appear exactly
        // once in the selector's view tree before the following click.
        for (int title : new int[]{R.string.add_passcode, R.string.changin_passcode, R.string.remove_passcode}) {
            ArrayList<View> shown = new ArrayList<>();
            selector.findViewsWithText(shown, screen.getString(title), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, shown.size());
            selector.performClick();
        }
    }
}
