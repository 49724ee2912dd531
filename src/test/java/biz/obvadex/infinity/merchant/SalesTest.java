/*
 * Exercises the selling flows at one terminal: confirming a scanned order, selling tickets to a
 * card from a list, and paying a card's reservation, including refusals and a server that cannot
 * be reached. Each flow starts with scanAt on a menu tile and is then driven through dialogs.
 * dialog returns the latest dialog's root view, and answer taps a button there and waits for a
 * different, non-progress dialog carrying the server's reply. Some tests depend on stock and
 * payment state changed by an earlier step in the same test.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.obvadex.infinity.merchant.ui.activities.BarcodeScannerActivity;
import biz.obvadex.infinity.merchant.ui.activities.CardTicketsActivity;
import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.ui.activities.PayReservationActivity;
import biz.obvadex.infinity.merchant.util.ConfirmOrderDialog;
import biz.obvadex.infinity.merchant.util.QuantityTextWatcher;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

/**
 * At POS-001: confirm an order, sell tickets to a card, pay a card's reservation.
 */
public class SalesTest extends AppTestCase {

    /**
     * Root view of the most recently shown dialog, so its contents can be searched by text.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Taps the dialog's button and waits for the dialog that answers it.
     */
    private static View answer(String button) {
        Dialog asked = ShadowDialog.getLatestDialog();
        tapText(asked.getWindow().getDecorView(), button);
        // Waiting past progress dialogs matters: the request shows one first, and returning that
        // one would read the loading view instead of the reply.
        idleUntil(() -> ShadowDialog.getLatestDialog() != asked && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return dialog();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmOrder() {
        // The scanner handles the order code itself, shows the confirm dialog, and finishes once
        // the confirmation succeeds.
        BarcodeScannerActivity scanner = scanAt(signInAtTerminal("POS-001"), "Confirm order", "ORD-5001");
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmOrderDialog);
        assertTrue(shows(dialog(), "Order: Pizza Margherita"));
        assertTrue(shows(dialog(), "Quantity: 2"));
        tapText(dialog(), "Confirm");
        idleUntil(scanner::isFinishing);
        assertEquals(scanner.getString(R.string.order_successfull), latestToast());
    }

    @Test
    public void unknownOrderGivesTheServersMessage() {
        // An unknown order closes the scanner, and the toast carries the server's message text.
        BarcodeScannerActivity scanner = scanAt(signInAtTerminal("POS-001"), "Confirm order", "ORD-0000");
        idleUntil(scanner::isFinishing);
        assertEquals("Order not found.", latestToast());
    }

    private static CardTicketsActivity ticketsOf(MainMenuActivity mainMenu, String card) {
        scanAt(mainMenu, "Sell tickets", card);
        CardTicketsActivity tickets = follow(CardTicketsActivity.class);
        // Rows bind only after the ticket list loads, so the wait ends once the list has a child
        // view.
        idleUntil(() -> ((RecyclerView) tickets.findViewById(R.id.card_tickets_recycler_view)).getChildCount() > 0);
        return tickets;
    }

    /**
     * Types a quantity into the row at the given position and returns the row for further lookups.
     */
    private static View row(CardTicketsActivity tickets, int position, String quantity) {
        View row = ((RecyclerView) tickets.findViewById(R.id.card_tickets_recycler_view)).getChildAt(position);
        ((EditText) row.findViewById(R.id.quantity_et)).setText(quantity);
        return row;
    }

    @Test
    public void sellTicketsDownToTheStock() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        CardTicketsActivity tickets = ticketsOf(mainMenu, "CARD-1001");
        View list = tickets.findViewById(R.id.card_tickets_recycler_view);
        assertTrue(shows(list, "Concert ticket") && shows(list, "1500.00 RSD"));
        assertTrue(shows(list, "VIP ticket") && shows(list, "5000.00 RSD"));

        View vip = row(tickets, 1, "2");
        // Worked total: 2 × 5000.00 gives 10,000.00, shown with a grouping separator, unlike the
        // unit prices in the list.
        assertEquals("10,000.00 RSD", ((TextView) vip.findViewById(R.id.total_value_text_view)).getText().toString());
        vip.findViewById(R.id.order_ticket_button).performClick();
        assertTrue(shows(answer(tickets.getString(R.string.confirm_payment)), tickets.getString(R.string.sell_ticket_successful)));
        tapText(dialog(), "OK");
        assertTrue(tickets.isFinishing());

        // the stand-in's stock of 2 is sold out now
        tickets = ticketsOf(mainMenu, "CARD-1001");
        row(tickets, 1, "1").findViewById(R.id.order_ticket_button).performClick();
        assertTrue(shows(answer(tickets.getString(R.string.confirm_payment)), tickets.getString(R.string.insufficient_stock)));
    }

    @Test
    public void sellTicketsTakesOneToTen() {
        CardTicketsActivity tickets = ticketsOf(signInAtTerminal("POS-001"), "CARD-2002");
        // An empty quantity and 11 both lie outside one to ten. Each is refused with a toast and
        // opens no dialog, which is checked by the latest dialog staying the same.
        for (String quantity : new String[]{"", "11"}) {
            Dialog before = ShadowDialog.getLatestDialog();
            row(tickets, 0, quantity).findViewById(R.id.order_ticket_button).performClick();
            assertEquals(tickets.getString(R.string.quantity_error), latestToast());
            assertEquals(before, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void recycledTicketRowCountsWithTheNewPriceOnly() {
        CardTicketsActivity tickets = ticketsOf(signInAtTerminal("POS-001"), "CARD-1001");
        RecyclerView list = tickets.findViewById(R.id.card_tickets_recycler_view);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // as when the row scrolls out and comes back for the second ticket
        list.getAdapter().bindViewHolder(holder, 1);
        EditText quantity = holder.itemView.findViewById(R.id.quantity_et);
        // 2 × 5000.00 = 10,000.00 shows the total uses the rebound VIP price. A watcher left over
        // from the first binding would also fire, which the watcher count below rules out.
        quantity.setText("2");
        assertEquals("10,000.00 RSD", text(tickets, R.id.total_value_text_view));
        assertEquals(1, shadowOf(quantity).getWatchers().stream().filter(w -> w instanceof QuantityTextWatcher).count());
    }

    @Test
    public void reservationLookupWithoutTheServerClosesTheScanner() throws Exception {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        openShift(mainMenu);
        // The server address comes from the api.url property. A free port is reserved and released
        // so the app points at a port with nothing listening, and the finally block restores the
        // address.
        String backend = System.getProperty("api.url");
        try (ServerSocket unused = new ServerSocket(0)) {
            // The pattern swaps only the first ":port/" segment of the address.
            pointAppAt(backend.replaceFirst(":\\d+/", ":" + unused.getLocalPort() + "/"));
        }
        try {
            BarcodeScannerActivity scanner = scanAt(mainMenu, "Reservation", "CARD-1001");
            idleUntil(scanner::isFinishing);
            // With the connection failing, the scanner finishes and the progress dialog is no
            // longer showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            pointAppAt(backend);
        }
    }

    private static PayReservationActivity reservationOf(MainMenuActivity mainMenu, String card) {
        scanAt(mainMenu, "Reservation", card);
        return follow(PayReservationActivity.class);
    }

    @Test
    public void payReservation() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        PayReservationActivity pay = reservationOf(mainMenu, "CARD-1001");
        // Server values are formatted for the screen: the price with grouping and currency,
        // validity as day.month.year hour:minute, and the discount as a sentence.
        assertEquals("Gold", text(pay, R.id.card_type_name_tv));
        assertEquals("2", text(pay, R.id.quantity_tv));
        assertEquals("1,500.00 RSD", text(pay, R.id.price_TV));
        assertEquals("30.06.2099 20:00", text(pay, R.id.valid_to_tv));
        assertEquals("Includes 10% discount", text(pay, R.id.discount_included_tv));

        pay.findViewById(R.id.order_ticket_button).performClick();
        assertTrue(shows(dialog(), "1,500.00 RSD"));
        assertTrue(shows(answer(pay.getString(R.string.confirm_payment)), pay.getString(R.string.sell_ticket_successful)));
        tapText(dialog(), "OK");
        assertTrue(pay.isFinishing());

        // Scanning the paid reservation again shows the message view and disables the pay button.
        pay = reservationOf(mainMenu, "CARD-1001");
        assertTrue(pay.findViewById(R.id.displayText).isShown());
        assertFalse(pay.findViewById(R.id.order_ticket_button).isEnabled());
    }

    @Test
    public void reservationPaidMeanwhileGivesItsDialog() {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        PayReservationActivity first = reservationOf(mainMenu, "CARD-2002");
        // Both screens load the reservation before either one pays. Paying on the second after the
        // first has paid makes the server answer with the no-article dialog.
        PayReservationActivity second = reservationOf(mainMenu, "CARD-2002");
        first.findViewById(R.id.order_ticket_button).performClick();
        answer(first.getString(R.string.confirm_payment));
        second.findViewById(R.id.order_ticket_button).performClick();
        assertTrue(shows(answer(second.getString(R.string.confirm_payment)), second.getString(R.string.no_article)));
    }
}
