/*
 * Shows a ticket reservation passed in by the launching intent and lets the cashier pay it through
 * the API. onCreate reads the serialized Operation and ReservationModel extras. initView then
 * fills in the card name, price, count, expiry and discount, and enables the order button only
 * when a reservation is present. Tapping the button opens a confirmation dialog, and confirming it
 * calls payReservation, which sends the map built by body asynchronously. The result is a success
 * dialog that closes the screen, an error dialog mapped from the server message, or a toast
 * followed by finish on network failure.
 */
package biz.obvadex.infinity.merchant.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.ActivityReservationBinding;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.io.model.ReservationModel;
import biz.obvadex.infinity.merchant.io.retrofit.endpoints.ApiService;
import biz.obvadex.infinity.merchant.io.retrofit.utils.ApiUtils;
import biz.obvadex.infinity.merchant.util.ConfirmDialog;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.DateTimeUtils;
import biz.obvadex.infinity.merchant.util.DecimalUtils;
import biz.obvadex.infinity.merchant.util.TypefaceUtil;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayReservationActivity extends AppCompatActivity {

    private ActivityReservationBinding binding;
    private ApiService apiService;
    /**
     * Read from the "operation" extra; body reads its operation id, so it must be present whenever
     * a payment is sent.
     */
    private Operation operation;
    /**
     * Copied from the reservation in onCreate and sent by body as the cardId field; it keeps the
     * default 0 when no reservation was passed.
     */
    private long cardId;
    private ReservationModel reservation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReservationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Both extras are optional, and a missing key leaves the field null, which is handled
        // below for the reservation only.
        operation = (Operation) getIntent().getSerializableExtra("operation");
        reservation = (ReservationModel) getIntent().getSerializableExtra("reservation");
        apiService = ApiUtils.getApiService(this);

        // With no reservation, the displayText message is revealed and the rest of the screen
        // stays empty with its button disabled.
        if (reservation == null) {
            binding.displayText.setVisibility(View.VISIBLE);
        } else {
            cardId = reservation.getCardId();
        }

        // initView reads the reservation field, so it must run after the extras are assigned
        // above.
        initView();
        setToolbar();
    }

    private void setToolbar() {
        Toolbar toolbar = binding.toolbar;
        TypefaceUtil.applyFontToToolbar(this, toolbar);
        toolbar.setTitle(getString(R.string.reservations_title));
        toolbar.setNavigationIcon(R.drawable.back_button_3);
        // Once the toolbar is the support action bar, its navigation icon is reported as
        // android.R.id.home, which onOptionsItemSelected handles.
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar back icon closes this screen and returns to the previous one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    //function to initialize views and set necessary data
    private void initView() {
        final TextView cardTypeNameTv = binding.cardTypeNameTv;
        TextView quantityTv = binding.quantityTv;
        TextView priceTV = binding.priceTV;
        Button orderTicketButton = binding.orderTicketButton;
        ImageView ticketImage = binding.ticketImage;
        TextView validToTv = binding.validToTv;
        TextView discountIncludedTv = binding.discountIncludedTv;

        // The button starts disabled and is enabled only in the reservation branch below, so the
        // click listener never passes a null reservation to confirmDialog.
        orderTicketButton.setEnabled(false);

        if (reservation != null) {
            // Picasso loads the image asynchronously and shows the placeholder until it arrives or
            // if loading fails.
            Picasso.get().load(reservation.getCardTypeImage()).placeholder(R.drawable.placeholder).into(ticketImage);
        } else {
            ticketImage.setImageResource(R.drawable.placeholder);
        }

        if (reservation != null) {
            // The discount label stays hidden unless the discount is positive. For example, a
            // discount of 10 shows the included text, a space, 10, and then the discount string
            // with no space in between.
            if (reservation.getDiscount() > 0) {
                discountIncludedTv.setVisibility(View.VISIBLE);
                discountIncludedTv.setText(getString(R.string.included) + " " + reservation.getDiscount() + getString(R.string.discount));
            }
            cardTypeNameTv.setText(reservation.getCardTypeName());
            // The price is formatted by DecimalUtils and given a fixed RSD currency suffix,
            // matching the text in the confirmation dialog.
            priceTV.setText(DecimalUtils.formatPrices(reservation.getPrice()) + " RSD");
            quantityTv.setText(String.valueOf(reservation.getCount()));
            validToTv.setText(DateTimeUtils.parseTime(reservation.getReservedTo()));
            orderTicketButton.setEnabled(true);
        }

        orderTicketButton.setOnClickListener((v) -> {
            confirmDialog(reservation);
        });
    }

    // function to call the API for paying reserved tickets
    private void payReservation(ReservationModel model) {
        // The progress dialog is shown before the request and hidden in both callbacks, so every
        // outcome removes it.
        ViewUtils.showProgressDialog(this);
        Call<Void> call = apiService.transaction7PayReservation(body(model));
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any unsuccessful HTTP status goes to errorDialog with the message that ViewUtils
                // extracts from the response. The screen stays open so the cashier can retry.
                if (response.isSuccessful()) {
                    showSuccess();
                } else {
                    errorDialog(ViewUtils.getErrorMessageFromServer(response, PayReservationActivity.this));
                }
                ViewUtils.hideProgressDialog();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A transport failure shows a connection toast and closes the screen, unlike
                // server errors, which leave it open.
                ViewUtils.showToastMessage(PayReservationActivity.this, PayReservationActivity.this.getString(R.string.internet_connection));
                ViewUtils.hideProgressDialog();
                finish();
            }
        });
    }

    //dialog that notifies the user that the reservation has been paid
    private void showSuccess() {
        // The success dialog has only a positive button, and pressing it dismisses the dialog and
        // finishes the activity.
        final ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.sell_ticket_successful),
                getResources().getString(R.string.ok), "", false);
        dialog.setOnPositiveButtonClickListener(() -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }
    //shows the error if failed to pay reservation, a generic failed message is shown for missing or unknown server messages
    private void errorDialog(String... message) {
        ConfirmDialog dialog;
        // Only the first argument is inspected. A null message gets the generic failure text.
        // Known server strings are matched exactly and case-sensitively to localized resources, so
        // any other wording falls through to the default generic message.
        if (message[0] == null) {
            dialog = new ConfirmDialog(this, getString(R.string.ticket_sell_failed),
                    getResources().getString(R.string.tryAgain), "", false);
        } else {
            switch (message[0]) {
                case "Insufficient stock.":
                    dialog = new ConfirmDialog(this, getString(R.string.insufficient_stock),
                            getResources().getString(R.string.tryAgain), "", false);
                    break;
                case "Card does not exist!":
                    dialog = new ConfirmDialog(this, getString(R.string.no_card),
                            getString(R.string.tryAgain), "", false);
                    break;
                case "Order at least one article.":
                    dialog = new ConfirmDialog(this, getString(R.string.order_one_article),
                            getString(R.string.tryAgain), "", false);
                    break;
                case "Article not found.":
                    dialog = new ConfirmDialog(this, getString(R.string.no_article),
                            getString(R.string.tryAgain), "", false);
                    break;
                case "This card type doesn't belong to this terminal!":
                    dialog = new ConfirmDialog(this, getString(R.string.terminal_incorrect_card_type),
                            getString(R.string.tryAgain), "", false);
                    break;
                case "Card is not correct!":
                    dialog = new ConfirmDialog(this, getString(R.string.card_not_correct),
                            getString(R.string.tryAgain), "", false);
                    break;
                case "Terminal is not correct!":
                    dialog = new ConfirmDialog(this, getString(R.string.terminal_not_correct),
                            getString(R.string.tryAgain), "", false);
                    break;
                case "Operation is not correct!":
                    dialog = new ConfirmDialog(this, getString(R.string.operation_not_correct),
                            getString(R.string.tryAgain), "", false);
                    break;
                case "Shift is not correct!":
                    dialog = new ConfirmDialog(this, getString(R.string.shift_not_correct),
                            getString(R.string.tryAgain), "", false);
                    break;
                case "Chosen card doesn't belong to this user.":
                    dialog = new ConfirmDialog(this, getString(R.string.user_no_card),
                            getString(R.string.tryAgain), "", false);
                    break;
                default:
                    dialog = new ConfirmDialog(this, getString(R.string.ticket_sell_failed),
                            getResources().getString(R.string.tryAgain), "", false);
            }
        }
        // The error dialog only dismisses itself, leaving the reservation on screen with the
        // button still enabled for another attempt.
        dialog.setOnPositiveButtonClickListener(dialog::dismiss);
        dialog.show();
    }

     //confirmation dialog showing the reservation price, which the cashier can confirm or cancel
    private void confirmDialog(final ReservationModel model) {

        // The message is the pay-reservation text, a space, the formatted price with RSD, a line
        // break and the general dialog text, so the cashier sees the amount before confirming.
        final ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.dialog_text_pay_reservation)
                + " " + DecimalUtils.formatPrices(model.getPrice()) + " RSD\n" + getString(R.string.dialog_text),
                getString(R.string.confirm_payment), getString(R.string.cancel), false);
        // The payment request starts before this dialog closes, and the progress dialog shown by
        // payReservation then covers the screen until a callback runs.
        dialog.setOnPositiveButtonClickListener(() -> {
            payReservation(model);
            dialog.dismiss();
        });
        dialog.setOnNegativeButtonClickListener(dialog::dismiss);
        dialog.show();
    }

    //body of the request
    private Map<String, Object> body(final ReservationModel model) {
        // The keys form the request body for the pay-reservation call. cardId comes from the field
        // set in onCreate, the article order id from the model, and the terminal and shift ids
        // from values held by DataUtils for this device.
        final Map<String, Object> map = new HashMap<>();
        map.put("cardId", cardId);
        map.put("articleOrderId", model.getArticleOrderId());
        map.put("terminalId", DataUtils.getPosId(this));
        map.put("operationId", operation.getOperationId());
        map.put("shiftId", DataUtils.getShiftId(this));
        return map;
    }
}
