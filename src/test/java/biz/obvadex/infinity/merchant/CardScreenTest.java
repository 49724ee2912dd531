/*
 * Tests the card screen of the main menu: starting and ending a shift, which tiles each terminal
 * enables, the camera permission flow that opens the scanner, ticket results shown after the
 * scanner closes, and NFC tags. Most tests sign in at POS-001 with signInAtTerminal and open the
 * shift through openShift or scanAt, so they share that terminal's shift on the backend. The shift
 * test uses POS-002 instead. Tiles are found through their labels and judged by the drawable
 * resource their background was inflated from. checkTicket chains the scan, the scanner finishing
 * and the menu resuming, so its result can be read back.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.ui.activities.BarcodeScannerActivity;
import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.ui.activities.PosValidationActivity;
import biz.obvadex.infinity.merchant.ui.fragments.CardFragment;
import biz.obvadex.infinity.merchant.util.DataUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The card screen's shift button and tiles, the camera permission, checked tickets shown back on
 * the card screen, and NFC tags.
 */
public class CardScreenTest extends AppTestCase {

    /**
     * The tile around the operation's label (the tiles themselves have no ids).
     */
    private static View tile(MainMenuActivity mainMenu, int labelId) {
        // Relies on each label sitting directly inside its tile, so the parent's background and
        // clickability are the tile's.
        return (View) mainMenu.findViewById(labelId).getParent();
    }

    private static int colour(View view) {
        // Compares the drawable resource id the background was created from, so colours are
        // checked as resources, not as pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void shiftStartsAndEndsAndEnablesTheTerminalsTiles() {
        // the other tests of this class open their shifts at POS-001
        MainMenuActivity mainMenu = signInAtTerminal("POS-002");
        View screen = mainMenu.findViewById(R.id.flFragments);
        // All eight operation labels of the card screen. Before a shift each tile is gray and
        // cannot be clicked.
        int[] tiles = {R.id.addTokensTV, R.id.deductTokensTV, R.id.checkTokensTV, R.id.checkOrderTV, R.id.confirmOrderTV,
                R.id.confirmTicketTV, R.id.sellTicketTV, R.id.payReservationTV};
        for (int label : tiles) {
            assertEquals(R.drawable.graybackground, colour(tile(mainMenu, label)));
            assertFalse(tile(mainMenu, label).isClickable());
        }

        tapText(screen, "Start shift");
        // The button text switching to "End shift" shows that the server's reply has been applied.
        idleUntil(() -> shows(screen, "End shift"));
        assertTrue(shows(screen, "Operator: Ana Petrovic"));
        assertTrue(shows(screen, "Shift started: "));
        // POS-002 runs add points, check points and check ticket only
        assertEquals(R.drawable.green_background, colour(tile(mainMenu, R.id.addTokensTV)));
        assertEquals(R.drawable.blue_background, colour(tile(mainMenu, R.id.checkTokensTV)));
        assertEquals(R.drawable.green_background, colour(tile(mainMenu, R.id.confirmTicketTV)));
        for (int label : tiles) {
            // Only the three operations that POS-002 runs become clickable, and the other five
            // stay disabled while the shift is open.
            boolean runs = label == R.id.addTokensTV || label == R.id.checkTokensTV || label == R.id.confirmTicketTV;
            assertEquals(runs, tile(mainMenu, label).isClickable());
        }

        // a card screen opened anew finds the open shift
        openFromDrawer(mainMenu, R.string.virtual_pos);
        View reopened = mainMenu.findViewById(R.id.flFragments);
        idleUntil(() -> shows(reopened, "End shift"));
        assertTrue(shows(reopened, "Operator: Ana Petrovic"));
        assertTrue(tile(mainMenu, R.id.addTokensTV).isClickable());

        // Ending the shift clears the operator line and disables the tiles again.
        tapText(reopened, "End shift");
        idleUntil(() -> shows(reopened, "Start shift"));
        assertFalse(shows(reopened, "Operator:"));
        assertFalse(tile(mainMenu, R.id.addTokensTV).isClickable());
    }

    @Test
    public void terminalUnknownToTheServerGoesBackToPosValidation() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        // the server no longer knows the terminal this device is bound to
        DataUtils.setTerminalCode(mainMenu, "POS-404");
        MainMenuActivity reopened = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        idleUntil(reopened::isFinishing);
        assertEquals(mainMenu.getString(R.string.terminal_not_correct), latestToast());
        follow(PosValidationActivity.class);
    }

    private static ShadowActivity.PermissionsRequest cameraRequest(MainMenuActivity mainMenu) {
        // Asserts that the first requested permission is the camera, so the request being answered
        // is the one the tile made.
        ShadowActivity.PermissionsRequest request = shadowOf(mainMenu).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        return request;
    }

    /**
     * Skips the system's permission screen, which Robolectric records as started.
     */
    private static Intent nextStartedScreen() {
        Intent next = nextStartedActivity();
        // An intent with no component is the permission screen Robolectric recorded, and it is
        // skipped once. Otherwise the intent, or null when none was started, is returned as it is.
        return next != null && next.getComponent() == null ? nextStartedActivity() : next;
    }

    @Test
    public void tileAsksForTheCameraAndOpensTheScannerWithItsOperation() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        openShift(mainMenu);
        // Without the camera permission the tile asks for it instead of opening the scanner.
        tapText(mainMenu.findViewById(R.id.flFragments), "Check ticket");
        ShadowActivity.PermissionsRequest request = cameraRequest(mainMenu);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The user's answer is fed straight into the activity with the request's own code, after
        // granting it in the shadow application so any recheck agrees.
        mainMenu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(mainMenu.getString(R.string.permission_camera_granted), latestToast());
        Intent scanner = nextStartedScreen();
        assertEquals(BarcodeScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanner receives the tapped operation as a Serializable extra, and Check ticket
        // carries type id 5.
        assertEquals(5, ((Operation) scanner.getSerializableExtra("operation")).getOperationTypeId());
    }

    @Test
    public void cameraRationaleThenDenialOpensNoScanner() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        openShift(mainMenu);
        // With the rationale flag set, the tile first shows an explanation dialog, and its OK
        // button makes the actual permission request.
        shadowOf(mainMenu.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        tapText(mainMenu.findViewById(R.id.flFragments), "Add points");
        View rationale = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(rationale, mainMenu.getString(R.string.permission_camera_description)));
        tapText(rationale, "OK");

        ShadowActivity.PermissionsRequest request = cameraRequest(mainMenu);
        mainMenu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(mainMenu.getString(R.string.permission_camera_not_granted), latestToast());
        // After a denial no screen is started, so nextStartedScreen finds nothing and returns
        // null.
        assertNull(nextStartedScreen());
    }

    /**
     * Scans a ticket and comes back to the card screen when the scanner closes; returns the ticket box.
     */
    private static View checkTicket(MainMenuActivity mainMenu, String code) {
        BarcodeScannerActivity scanner = scanAt(mainMenu, "Check ticket", code);
        // The scanner finishes only after the server has answered the scanned code.
        idleUntil(scanner::isFinishing);
        // the main menu's controller brings it back to the front
        controllerOf(mainMenu).pause().resume();
        // Idling after the resume lets the card screen apply the result before the ticket box is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return (View) mainMenu.findViewById(R.id.ticketTV).getParent();
    }

    private static String ticketText(MainMenuActivity mainMenu, int id) {
        return ((TextView) mainMenu.findViewById(id)).getText().toString();
    }

    @Test
    public void checkedTicketIsShownOnTheCardScreen() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        View ticket = checkTicket(mainMenu, "TKT-VALID");
        assertTrue(ticket.isShown());
        // A valid ticket shows a green box with the ticket's name and seat.
        assertEquals(R.drawable.green_background, colour(ticket));
        assertEquals("Ticket: Concert ticket", ticketText(mainMenu, R.id.ticketTV));
        assertEquals("Seat: A-12", ticketText(mainMenu, R.id.seatTV));

        // a ticket of POS-002 (403) shows red, and the scanner leaves no progress dialog behind
        ticket = checkTicket(mainMenu, "TKT-OTHER");
        assertEquals(R.drawable.red_background, colour(ticket));
        assertEquals("Ticket: Match ticket", ticketText(mainMenu, R.id.ticketTV));
        // The latest dialog is the scanner's progress dialog, which must be dismissed by now.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusedTicketsShowTheirMessagesOnTheCardScreen() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        // Codes and messages are paired by index, for example TKT-EXPIRED with ticket_expired.
        // Each one gives a red box whose text is that message.
        String[] tickets = {"TKT-USED", "TKT-EXPIRED", "TKT-FUTURE", "TKT-0000"};
        int[] messages = {R.string.ticket_used, R.string.ticket_expired, R.string.event_not_started, R.string.ticket_not_valid};
        for (int i = 0; i < tickets.length; i++) {
            assertEquals(R.drawable.red_background, colour(checkTicket(mainMenu, tickets[i])));
            assertEquals(mainMenu.getString(messages[i]), ticketText(mainMenu, R.id.ticketTV));
        }
    }

    @Test
    public void nfcTagOpensAFreshCardScreen() {
        // The device must report NFC for the app to act on the tag. The intent carries one NDEF
        // message with a plain-text record holding CARD-1001.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                new Parcelable[]{new NdefMessage(NdefRecord.createMime("text/plain", "CARD-1001".getBytes()))});

        // no terminal bound yet: POS validation first
        MainMenuActivity unbound = Robolectric.buildActivity(MainMenuActivity.class, tag).setup().get();
        // Without a bound terminal the menu finishes during setup, before any looper run, and
        // sends the user to POS validation.
        assertTrue(unbound.isFinishing());
        follow(PosValidationActivity.class);

        signInAtTerminal("POS-001");
        ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class, tag).setup();
        MainMenuActivity mainMenu = menu.get();
        FragmentManager fragments = mainMenu.getSupportFragmentManager();
        // The container holds a CardFragment that is not the menu's own fragment, so the tag
        // opened a new card screen.
        assertTrue(fragments.findFragmentById(R.id.flFragments) instanceof CardFragment);
        assertNotSame(fragments.findFragmentByTag("MainMenuFragment"), fragments.findFragmentById(R.id.flFragments));
        // " shift" matches both "Start shift" and "End shift", so the wait ends once the status is
        // shown either way.
        idleUntil(() -> shows(mainMenu.findViewById(R.id.flFragments), " shift"));

        // coming back to the app does not open the same card again
        int screens = fragments.getBackStackEntryCount();
        // Pausing and resuming with the same tag intent must not push another card screen, so the
        // back stack depth stays unchanged.
        menu.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screens, fragments.getBackStackEntryCount());
    }

    @Test
    public void cardScreenRotatedWhileTheShiftStatusIsAskedAsksAgain() {
        signInAtTerminal("POS-001");
        // started without running the main looper, so the reply waits until the screen is rotated
        ActivityController<MainMenuActivity> menu = Robolectric.buildActivity(MainMenuActivity.class).create().start().resume();
        // The status reply is queued but left unrun, so the activity is recreated with it still
        // pending.
        awaitReply();
        MainMenuActivity rotated = menu.recreate().get();
        // The recreated screen must ask again and show a shift button, rather than depend on the
        // reply meant for the old one.
        idleUntil(() -> shows(rotated.findViewById(R.id.flFragments), " shift"));
    }
}
