/*
 * Runs the points screen after a card is scanned at a terminal, driving its on-screen keypad and
 * checking the balances the server returns. scanCard signs in, scans from a menu tile and, when a
 * card type is given, picks it in the chooser dialog. Balances are awaited with idleUntil because
 * they arrive later. Keys are tapped by label: digits append, "<" deletes one character and "X"
 * clears the amount, as the assertions below show.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import biz.obvadex.infinity.merchant.ui.activities.PointsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Add, subtract and check points on a scanned card. POS-001 takes two card types (a dialog asks which),
 * POS-002 only Gold (the card loads at once).
 */
public class PointsTest extends AppTestCase {

    private static String text(PointsActivity points, int id) {
        return ((TextView) points.findViewById(id)).getText().toString();
    }

    /**
     * Taps each label on the keypad view in the given order.
     */
    private static void keys(PointsActivity points, String... keys) {
        for (String key : keys) {
            tapText(points.findViewById(R.id.passcode_view), key);
        }
    }

    private static PointsActivity scanCard(String terminal, String tile, String card, String cardType) {
        scanAt(signInAtTerminal(terminal), tile, card);
        PointsActivity points = follow(PointsActivity.class);
        // Pass null when no chooser dialog is expected; otherwise the tap would land on whichever
        // dialog was shown last.
        if (cardType != null) {
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cardType);
        }
        return points;
    }

    @Test
    public void addPointsWithTheKeypad() {
        PointsActivity points = scanCard("POS-001", "Add points", "CARD-2002", "Fan");
        idleUntil(() -> text(points, R.id.card_amount_text_view).equals("120"));
        assertEquals("Fan card", text(points, R.id.card_name_text_view));
        assertEquals("Jelena Nikolic", text(points, R.id.card_holder_name_text_view));

        // After "9" and then "X" the amount is empty, so the button refuses with a toast.
        keys(points, "9", "X");
        points.findViewById(R.id.add_or_subtract_points_button).performClick();
        assertEquals(points.getString(R.string.amount_empty), latestToast());

        // Worked input: 1 and 2 give 12, "<" removes the 2, and 5 gives 15. The balance of 120
        // plus 15 becomes 135, and the field is then cleared.
        keys(points, "1", "2", "<", "5");
        assertEquals("15", text(points, R.id.card_points_edit_text));
        points.findViewById(R.id.add_or_subtract_points_button).performClick();
        idleUntil(() -> text(points, R.id.card_amount_text_view).equals("135"));
        assertEquals(points.getString(R.string.add_complete), latestToast());
        assertEquals("", text(points, R.id.card_points_edit_text));
    }

    @Test
    public void subtractPointsOnlyWithinTheBalance() {
        PointsActivity points = scanCard("POS-001", "Subtract points", "CARD-1001", "Gold");
        idleUntil(() -> text(points, R.id.card_amount_text_view).equals("500"));

        // 600 is more than the 500 balance, so the refusal happens on the device and no request is
        // sent.
        keys(points, "6", "0", "0");
        points.findViewById(R.id.add_or_subtract_points_button).performClick();
        assertEquals(points.getString(R.string.not_enough_points_to_subtract), latestToast());
        // no request: it would show its progress dialog until the answer
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // "X" clears the 600, then 200 is subtracted: 500 minus 200 leaves 300.
        keys(points, "X", "2", "0", "0");
        points.findViewById(R.id.add_or_subtract_points_button).performClick();
        idleUntil(() -> text(points, R.id.card_amount_text_view).equals("300"));
        assertEquals(points.getString(R.string.Subtract_complete), latestToast());
    }

    @Test
    public void amountKeptThroughARotationIsSubtracted() {
        PointsActivity points = scanCard("POS-001", "Subtract points", "CARD-1001", "Gold");
        idleUntil(() -> !text(points, R.id.card_amount_text_view).isEmpty());
        keys(points, "8", "0");
        // Recreating the activity keeps the typed amount but asks for the card type again, so Gold
        // is picked on the new instance.
        PointsActivity rotated = recreate(points);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Gold");
        idleUntil(() -> !text(rotated, R.id.card_amount_text_view).isEmpty());
        // The balance is read back instead of fixed, and the check is that the subtraction lowers
        // it by exactly the 80 kept through the rotation.
        long balance = Long.parseLong(text(rotated, R.id.card_amount_text_view));
        assertEquals("80", text(rotated, R.id.card_points_edit_text));

        rotated.findViewById(R.id.add_or_subtract_points_button).performClick();
        idleUntil(() -> text(rotated, R.id.card_amount_text_view).equals(String.valueOf(balance - 80)));
    }

    @Test
    public void checkPointsShowsTheCardWithoutTheKeypad() {
        // Check points hides the keypad and the action button; only the card details are shown.
        PointsActivity points = scanCard("POS-002", "Check points", "CARD-1001", null);
        idleUntil(() -> text(points, R.id.card_name_text_view).equals("Gold card"));
        assertEquals("Marko Jovanovic", text(points, R.id.card_holder_name_text_view));
        assertFalse(points.findViewById(R.id.passcode_view).isShown());
        assertFalse(points.findViewById(R.id.add_or_subtract_points_button).isShown());
    }

    @Test
    public void unknownCardClosesTheScreen() {
        PointsActivity points = scanCard("POS-002", "Add points", "CARD-0000", null);
        idleUntil(() -> points.getString(R.string.no_card).equals(latestToast()));
        // After the no-card toast, the screen closes by itself once 1.5 seconds of looper time
        // pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(points.isFinishing());
    }
}
