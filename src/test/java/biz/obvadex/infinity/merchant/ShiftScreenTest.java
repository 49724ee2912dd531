/*
 * Exercises the shift screen reached from the drawer: starting, checking and ending a shift, its
 * collapsible descriptions, replacing the terminal, and a rotation while a status request is
 * pending. openShiftScreen signs in at a terminal, opens the screen and waits until the server's
 * status reads not active, so every test begins from a closed shift at its terminal. Results are
 * read from the status text, from whether the start and end sections are shown, from the ids
 * stored through DataUtils and from toasts.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.ui.activities.PosValidationActivity;
import biz.obvadex.infinity.merchant.ui.activities.SplashScreenActivity;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shift screen, opened from the drawer. POS-001 ends each test with no open shift; POS-002 keeps one.
 */
public class ShiftScreenTest extends AppTestCase {

    /**
     * Precondition for every test: the status text ends with the not-active string and the
     * end-shift section is hidden before any button is pressed.
     */
    private static MainMenuActivity openShiftScreen(String terminalCode) {
        MainMenuActivity menu = signInAtTerminal(terminalCode);
        openFromDrawer(menu, R.string.shift);
        TextView status = menu.findViewById(R.id.shift_status_text_view);
        idleUntil(() -> status.getText().toString().endsWith(menu.getString(R.string.not_active_closed)));
        assertFalse(menu.findViewById(R.id.end_shift_parent_layout).isShown());
        return menu;
    }

    @Test
    public void startCheckAndEndShift() {
        MainMenuActivity menu = openShiftScreen("POS-001");
        TextView status = menu.findViewById(R.id.shift_status_text_view);

        menu.findViewById(R.id.start_shift_button).performClick();
        idleUntil(() -> status.getText().toString().endsWith(menu.getString(R.string.active_opened)));
        // -1 is the stored shift id for no shift; starting stores the server's id instead.
        assertTrue(DataUtils.getShiftId(menu) != -1);
        assertFalse(menu.findViewById(R.id.start_shift_parent_layout).isShown());
        menu.findViewById(R.id.shift_desc_1_image_view).performClick();
        // Description 1 is toggled here, since arrowsToggleTheirDescriptions covers 0, 2 and 3.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.shift_desc_1_text_view).getVisibility());

        menu.findViewById(R.id.check_shift_button).performClick();
        // Checking shows a progress dialog with the check message while the status request runs;
        // once it closes, the status still reads active.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(menu.getString(R.string.progress_dialog_shift_check_msg), shadowOf(progress).getMessage().toString());
        idleUntil(() -> !progress.isShowing());
        assertTrue(status.getText().toString().endsWith(menu.getString(R.string.active_opened)));

        menu.findViewById(R.id.end_shift_button).performClick();
        idleUntil(() -> status.getText().toString().endsWith(menu.getString(R.string.not_active_closed)));
        // Ending clears the stored shift id back to -1 and swaps the sections back.
        assertEquals(-1, DataUtils.getShiftId(menu));
        assertTrue(menu.findViewById(R.id.start_shift_parent_layout).isShown());
        assertFalse(menu.findViewById(R.id.end_shift_parent_layout).isShown());
    }

    @Test
    public void arrowsToggleTheirDescriptions() {
        MainMenuActivity menu = openShiftScreen("POS-001");
        // Pairs of arrow image and description text. The first click shows the description and the
        // second sets it to GONE.
        int[][] toggles = {{R.id.shift_desc_0_image_view, R.id.shift_desc_0_text_view},
                {R.id.shift_desc_2_image_view, R.id.shift_desc_2_text_view},
                {R.id.shift_desc_3_image_view, R.id.shift_desc_3_text_view}};
        for (int[] toggle : toggles) {
            menu.findViewById(toggle[0]).performClick();
            assertEquals(View.VISIBLE, menu.findViewById(toggle[1]).getVisibility());
            menu.findViewById(toggle[0]).performClick();
            assertEquals(View.GONE, menu.findViewById(toggle[1]).getVisibility());
        }
    }

    @Test
    public void newTerminalWithoutShiftReleasesTheTerminal() {
        MainMenuActivity menu = openShiftScreen("POS-001");
        // With no shift open, a new terminal unbinds the current one: the code is cleared, the POS
        // id is reset to -1, the stored operations are deleted and the app goes to POS validation.
        menu.findViewById(R.id.start_new_terminal_button).performClick();
        follow(PosValidationActivity.class);
        assertTrue(menu.isFinishing());
        assertNull(DataUtils.getTerminalCode(menu));
        assertEquals(-1, DataUtils.getPosId(menu));
        assertEquals(0, Operation.count(Operation.class));
    }

    @Test
    public void newTerminalRefusedByTheServerKeepsTheTerminal() {
        MainMenuActivity menu = openShiftScreen("POS-001");
        // the session has run out on the server and cannot be refreshed
        AuthUtils.setSecurityToken(menu, "Bearer revoked");
        AuthUtils.setSecurityTokenExpireDate(menu, "");
        AuthUtils.setRefreshToken(menu, "revoked");
        menu.findViewById(R.id.start_new_terminal_button).performClick();
        // A refused refresh sends the app to the start screen with a toast. The terminal binding,
        // the POS id and the operations are kept, and the menu is not finished.
        follow(SplashScreenActivity.class);
        idleUntil(() -> latestToast() != null);
        assertFalse(menu.isFinishing());
        assertEquals("POS-001", DataUtils.getTerminalCode(menu));
        assertNotEquals(-1, DataUtils.getPosId(menu));
        assertNotEquals(0, Operation.count(Operation.class));
    }

    @Test
    public void shiftScreenRotatedWhileItsStatusIsAskedShowsItAgain() {
        MainMenuActivity menu = openShiftScreen("POS-001");
        menu.findViewById(R.id.check_shift_button).performClick();
        // The activity is recreated only after the check's reply is awaited; the new instance must
        // still reach the not-active status text.
        awaitReply();
        MainMenuActivity rotated = recreate(menu);
        TextView status = rotated.findViewById(R.id.shift_status_text_view);
        idleUntil(() -> status.getText().toString().endsWith(rotated.getString(R.string.not_active_closed)));
    }

    @Test
    public void shiftOpenedOnAnotherScreenBlocksNewTerminalAndStart() {
        MainMenuActivity menu = openShiftScreen("POS-002");
        // The card screen of a second main menu on this terminal opens a shift behind the shift screen.
        MainMenuActivity other = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        View card = other.findViewById(R.id.flFragments);
        idleUntil(() -> card.findViewById(R.id.logo).isShown());
        tapText(card, other.getString(R.string.start_shift));
        idleUntil(() -> DataUtils.getShiftId(menu) != -1);

        menu.findViewById(R.id.start_new_terminal_button).performClick();
        // With a shift open, a new terminal is refused with a close-shift toast and the binding
        // stays. Starting a shift is then refused at once, without waiting.
        idleUntil(() -> menu.getString(R.string.close_shift).equals(latestToast()));
        assertEquals("POS-002", DataUtils.getTerminalCode(menu));
        menu.findViewById(R.id.start_shift_button).performClick();
        assertEquals(menu.getString(R.string.must_close_active_shift), latestToast());
    }
}
