/*
 * Sells tickets from a card: the activity receives an Operation and a CardTickets object through
 * its launching Intent, lists the card's tickets, and sends a sale request when the user picks a
 * ticket and quantity and then confirms. onCreate sets operation, cardTickets, cardId and
 * apiService before initView wires the adapter, and the tap path reads all of them later when it
 * builds the request. A successful reply shows a dialog that closes the screen once acknowledged.
 * A server error maps the returned text to a localized dialog. A network failure shows a toast and
 * closes the screen.
 */
package biz.obvadex.infinity.merchant.ui.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.ActivityCardTicketsBinding;
import biz.obvadex.infinity.merchant.io.model.CardTickets;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.io.model.Tickets;
import biz.obvadex.infinity.merchant.io.retrofit.endpoints.ApiService;
import biz.obvadex.infinity.merchant.io.retrofit.utils.ApiUtils;
import biz.obvadex.infinity.merchant.ui.adapters.TicketAdapter;
import biz.obvadex.infinity.merchant.util.ConfirmDialog;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.TypefaceUtil;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardTicketsActivity extends AppCompatActivity {
    private ActivityCardTicketsBinding binding;

    private Operation operation;
    private RecyclerView card_tickets_rv;
    private CardTickets cardTickets;
    private ApiService apiService;
    /**
     * Copied from cardTickets in onCreate and sent as cardId in every sale request; it keeps its
     * default 0 when no cardTickets extra was passed.
     */
    private long cardId;

    private TextView available_tickets_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCardTicketsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both extras are read back as Serializable objects under the keys "operation" and
        // "cardTickets"; an extra that was not put yields null.
        operation = (Operation) getIntent().getSerializableExtra("operation");
        cardTickets = (CardTickets) getIntent().getSerializableExtra("cardTickets");

        apiService = ApiUtils.getApiService(this);

        if (cardTickets != null) {
            cardId = cardTickets.getCardId();
        }

        card_tickets_rv = binding.cardTicketsRecyclerView;
        available_tickets_tv = binding.availabeTicketsTv;

        initView();
    }

    private void initView() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        TypefaceUtil.applyFontToToolbar(this, toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.sell_ticket));

        Typeface availableTicketTypeface = Typeface.createFromAsset(getAssets(), "fonts/Inter-UI-Regular.otf");
        available_tickets_tv.setTypeface(availableTicketTypeface);

        // The adapter gets the card's ticket list and calls confirmDialog with the tapped ticket
        // and the quantity chosen for it.
        TicketAdapter ticketsAdapter = new TicketAdapter(this, cardTickets.getTickets());
        card_tickets_rv.setLayoutManager(new LinearLayoutManager(this));
        card_tickets_rv.setHasFixedSize(false);
        card_tickets_rv.setAdapter(ticketsAdapter);

        ticketsAdapter.setOnTicketClickListener(this::confirmDialog);
    }

    private void confirmDialog(Tickets ticket, long quantity) {
        // Only quantities from 1 to 10 inclusive open the confirmation. For example, 0 or 11 shows
        // the quantity error toast and sends nothing.
        if (quantity > 0 && quantity <= 10) {
            final ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.dialog_text), getString(R.string.confirm_payment), getString(R.string.cancel), false);

            // The sale starts only from the positive button. The dialog can be dismissed right
            // after, because enqueue returns at once and the reply arrives in the callback.
            dialog.setOnPositiveButtonClickListener(() -> {
                sellTicket(ticket, quantity);
                dialog.dismiss();
            });

            dialog.setOnNegativeButtonClickListener(dialog::dismiss);
            dialog.show();
        }else {
            ViewUtils.showToastMessageLong(this, getString(R.string.quantity_error));
        }
    }

    private void sellTicket(Tickets ticket, long quantity) {
        // The progress dialog stays up until one of the two callbacks hides it.
        ViewUtils.showProgressDialog(this);

        apiService.transaction6SellTicket(body(ticket, quantity)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    showSuccess();

                } else {
                    // On a non-2xx reply, the text pulled from the error response decides which
                    // message errorDialog shows.
                    errorDialog(ViewUtils.getErrorMessageFromServer(response, CardTicketsActivity.this));
                }

                ViewUtils.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                ViewUtils.showToastMessage(CardTicketsActivity.this, getString(R.string.internet_connection));
                ViewUtils.hideProgressDialog();
                // Closing the activity after a transport failure returns the user to the previous
                // screen instead of leaving a stale ticket list.
                finish();
            }
        });
    }

    /**
     * Only the first vararg is read, so callers pass a single message. A null message, like an
     * unmatched one, gets the generic sale-failed text.
     */
    private void errorDialog(String... errorMessage) {
        ConfirmDialog dialog;

        if (errorMessage[0] == null) {
            dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.ticket_sell_failed), getResources().getString(R.string.tryAgain), "", false);
        }else {
            // String switch compares with equals, so only these exact server texts are matched. A
            // change in wording or case falls through to the default generic message.
            switch (errorMessage[0]) {
                case "Order at least one article.":
                    dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.order_one_article), getString(R.string.tryAgain), "", false);
                    break;
                case "Operation is not correct!":
                    dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.operation_not_correct), getString(R.string.tryAgain), "", false);
                    break;
                case "Chosen card doesn't belong to this user.":
                    dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.user_no_card), getString(R.string.tryAgain), "", false);
                    break;
                case "Card is not correct!":
                    dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.card_not_correct), getString(R.string.tryAgain), "", false);
                    break;
                case "Card does not exist!":
                    dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.no_card), getString(R.string.tryAgain), "", false);
                    break;
                case "Shift is not correct!":
                    dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.shift_not_correct), getString(R.string.tryAgain), "", false);
                    break;
                case "Terminal is not correct!":
                    dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.terminal_not_correct), getString(R.string.tryAgain), "", false);
                    break;
                case "Article not found.":
                    dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.no_article), getString(R.string.tryAgain), "", false);
                    break;
                case "Insufficient stock.":
                    dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.insufficient_stock), getResources().getString(R.string.tryAgain), "", false);
                    break;
                case "This card type doesn't belong to this terminal!":
                    dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.terminal_incorrect_card_type), getString(R.string.tryAgain), "", false);
                    break;
                default:
                    dialog = new ConfirmDialog(CardTicketsActivity.this, getString(R.string.ticket_sell_failed), getResources().getString(R.string.tryAgain), "", false);
                    break;
            }
        }

        // Only the positive button is wired, since the negative label is empty; the user stays on
        // the list to retry.
        dialog.setOnPositiveButtonClickListener(dialog::dismiss);
        dialog.show();
    }

    private void showSuccess() {
        ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.sell_ticket_successful), getResources().getString(R.string.ok), "", false);
        // finish is deferred until the user taps OK, so the success message is seen before the
        // screen closes.
        dialog.setOnPositiveButtonClickListener(() -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * Builds the JSON fields of the sale request. cardId and operationId come from the intent
     * data, articleId from the tapped ticket, and terminalId and shiftId from values DataUtils
     * reads for this context. The quantity has already passed the 1 to 10 check.
     */
    private Map<String, Object> body(Tickets ticket, long quantity) {
        Map<String, Object> body = new HashMap<>();
        body.put("cardId", cardId);
        body.put("articleId", ticket.getId());
        body.put("quantity", quantity);
        body.put("terminalId", DataUtils.getPosId(this));
        body.put("operationId", operation.getOperationId());
        body.put("shiftId", DataUtils.getShiftId(this));
        return body;
    }
}
