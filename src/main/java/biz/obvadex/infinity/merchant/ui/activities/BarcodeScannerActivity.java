/*
 * Scans a barcode with the camera and sends the decoded text either back to the calling screen or
 * into a server workflow chosen by the operation passed in the intent. onCreate reads the
 * "activity" and "operation" extras and builds the scanner view, and onResume and onPause start
 * and stop the camera around the result callback. handleResult returns the code as this activity's
 * result in POS validation mode; otherwise goToActivity picks a lookup by operation type. Each
 * lookup shows a progress dialog and enqueues a Retrofit call keyed by the code, POS id, operation
 * id and shift id. The response then opens a follow-up screen, a confirmation dialog or a second
 * confirming request. The ticket-check and order flows chain two requests, and ticket-check
 * results are handed on through DataUtils rather than through an intent.
 */
package biz.obvadex.infinity.merchant.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.io.model.CardTickets;
import biz.obvadex.infinity.merchant.io.model.CheckTicketModel;
import biz.obvadex.infinity.merchant.io.model.ConfirmOrderModel;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.io.model.ReservationModel;
import biz.obvadex.infinity.merchant.io.model.TicketPreviewModel;
import biz.obvadex.infinity.merchant.io.retrofit.endpoints.ApiService;
import biz.obvadex.infinity.merchant.io.retrofit.utils.ApiUtils;
import biz.obvadex.infinity.merchant.util.ConfirmOrderDialog;
import biz.obvadex.infinity.merchant.util.Constants;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.LanguageUtils;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import com.google.gson.Gson;
import com.google.zxing.Result;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the scanner's result handler, so the view calls handleResult once a barcode is
 * decoded.
 */
public class BarcodeScannerActivity extends Activity implements ZXingScannerView.ResultHandler {

    /**
     * Built in onCreate and used as the whole content view; its camera runs only between onResume
     * and onPause.
     */
    private ZXingScannerView mScannerView;
    private ApiService apiService;
    /**
     * Stays null when the intent has no "operation" extra or the cast fails; goToActivity
     * dereferences it, so any mode other than POS validation depends on the extra.
     */
    private Operation mOperation;
    /**
     * Written by getTicket (built from a successful body, or parsed from a 403 error body) and
     * read later by confirmCheckingTicket when the second request returns.
     */
    private TicketPreviewModel ticketPreviewModel;
    /**
     * Set to the first reservation returned by payReservation; when the list is empty it keeps its
     * current value, null on a fresh activity, and that value is still put into the intent.
     */
    ReservationModel reservation;
    /**
     * Compared with Constants.ACTIVITY_POS_VALIDATION in handleResult; 0 when the caller passes no
     * "activity" extra.
     */
    private int whichActivity = 0;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        LanguageUtils.languageSetup(this);
        whichActivity = getIntent().getIntExtra("activity", 0);
        apiService = ApiUtils.getApiService(this);
        // A non-Operation extra makes the cast throw; the exception is printed and mOperation
        // stays null.
        try {
            Serializable operation = getIntent().getSerializableExtra("operation");

            if (operation != null) {
                mOperation = (Operation) operation;
            }
        } catch (Exception e) {
            System.out.print(e.toString());
        }
        mScannerView = new ZXingScannerView(this);
        setContentView(mScannerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set before startCamera on every resume so a frame decoded after the
        // camera starts has a handler to receive it.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera whenever the activity leaves the foreground, including when one of
        // the flows below calls finish().
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        String barcodeNumber = rawResult.getText();
        // The format is the BarcodeFormat enum name, for example "QR_CODE", passed on as a plain
        // string.
        String barcodeFormat = rawResult.getBarcodeFormat().toString();
        // Checked before the operation is used, so POS validation works even when no operation
        // extra was given.
        if (whichActivity == Constants.ACTIVITY_POS_VALIDATION) {
            returnToPos(barcodeNumber, barcodeFormat);
        } else {
            goToActivity(barcodeNumber, barcodeFormat, mOperation);
        }
    }

    private void goToActivity(String barcodeNumber, String barcodeFormat, Operation operation) {

        // Operation type ids 4 to 7 each start a server lookup keyed by the scanned code. Any
        // other type opens PointsActivity with the raw code and format. operation must not be
        // null here, or getOperationTypeId throws.
        switch (operation.getOperationTypeId()) {
            case Constants.CONFIRM_ORDER:
                getOrder(barcodeNumber, operation);
                break;
            case Constants.CHECK_TICKET:
                getTicket(barcodeNumber, operation);
                break;
            case Constants.SELL_TICKET:
                sellTicket(barcodeNumber, operation);
                break;
            case Constants.PAY_RESERVATION:
                payReservation(barcodeNumber, operation);
                break;
            default:
                Intent i = new Intent(BarcodeScannerActivity.this, PointsActivity.class);
                i.putExtra("barcode_number", barcodeNumber);
                i.putExtra("barcode_format", barcodeFormat);
                i.putExtra("operation", operation);
                startActivity(i);
                finish();
                ViewUtils.Transitions.slideForward(this);
                break;
        }
    }

    /**
     * Fetches the order for the scanned code and shows it in a ConfirmOrderDialog; only the
     * dialog's confirm button sends confirmOrder, which then finishes this activity. Cancelling
     * the dialog sends nothing, and this method does not finish the activity in that case.
     */
    private void getOrder(String barcodeNumber, Operation operation) {
        ViewUtils.showProgressDialog(BarcodeScannerActivity.this);
        Call<ConfirmOrderModel> call = apiService.getOrderDetails(barcodeNumber, DataUtils.getPosId(BarcodeScannerActivity.this), operation.getOperationId(), DataUtils.getShiftId(BarcodeScannerActivity.this));
        call.enqueue(new Callback<ConfirmOrderModel>() {
            @Override
            public void onResponse(@NonNull Call<ConfirmOrderModel> call, @NonNull Response<ConfirmOrderModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ConfirmOrderDialog confirmOrderDialog = new ConfirmOrderDialog(BarcodeScannerActivity.this, response.body(), null);
                    confirmOrderDialog.setOnConfirmButtonClickInterface(() -> {
                        confirmOrder(barcodeNumber, operation);
                        confirmOrderDialog.dismiss();
                    });
                    confirmOrderDialog.setCancelable(true);
                    confirmOrderDialog.show();
                    // The progress dialog is hidden only after the confirmation dialog is shown,
                    // so the two never leave a gap with neither visible.
                    ViewUtils.hideProgressDialog();
                } else {
                    assert response.errorBody() != null;
                    // The server's error text is read from the error body stream and shown, then
                    // the activity closes and the user returns to the previous screen.
                    ViewUtils.displayMessageReceivedFromServer(response.errorBody().byteStream(), BarcodeScannerActivity.this);
                    ViewUtils.hideProgressDialog();
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ConfirmOrderModel> call, @NonNull Throwable t) {
                ViewUtils.showToastMessage(BarcodeScannerActivity.this, t.getMessage());
                ViewUtils.hideProgressDialog();
                finish();
            }
        });
    }

    /**
     * Looks up the reservations linked to the scanned card and opens PayReservationActivity with
     * one of them; finish runs after both the success and the error branch.
     */
    private void payReservation(String barcodeNumber, Operation operation) {
        ViewUtils.showProgressDialog(BarcodeScannerActivity.this);
        Call<List<ReservationModel>> call = apiService.getReservationForSpecifiedCard(barcodeNumber, DataUtils.getPosId(BarcodeScannerActivity.this), operation.getOperationId(), DataUtils.getShiftId(BarcodeScannerActivity.this));
        call.enqueue(new Callback<List<ReservationModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ReservationModel>> call, @NonNull Response<List<ReservationModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ViewUtils.hideProgressDialog();
                    // Only index 0 is forwarded: if the server returns two reservations, the
                    // second is ignored.
                    if (!response.body().isEmpty())
                        reservation = response.body().get(0);
                    Intent intent = new Intent(BarcodeScannerActivity.this, PayReservationActivity.class);
                    intent.putExtra("reservation", reservation);
                    intent.putExtra("operation", operation);
                    startActivity(intent);
                } else {
                    assert response.errorBody() != null;
                    ViewUtils.displayMessageReceivedFromServerTranslated(response.errorBody().byteStream(), BarcodeScannerActivity.this);
                    ViewUtils.hideProgressDialog();
                }
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<List<ReservationModel>> call, @NonNull Throwable t) {
                Toast.makeText(BarcodeScannerActivity.this, t.toString(), Toast.LENGTH_SHORT).show();
                ViewUtils.hideProgressDialog();
                finish();
            }
        });
    }

    /**
     * Two-step ticket check: a lookup builds ticketPreviewModel, then confirmCheckingTicket posts
     * the confirmation. The progress dialog is hidden right after the confirmation is enqueued,
     * not when it completes.
     */
    private void getTicket(String barcodeNumber, Operation operation) {
        ViewUtils.showProgressDialog(BarcodeScannerActivity.this);
        Call<CheckTicketModel> call = apiService.getTicketDetails(barcodeNumber, DataUtils.getPosId(BarcodeScannerActivity.this), operation.getOperationId(), DataUtils.getShiftId(BarcodeScannerActivity.this));
        call.enqueue(new Callback<CheckTicketModel>() {
            @Override
            public void onResponse(@NonNull Call<CheckTicketModel> call, @NonNull Response<CheckTicketModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ticketPreviewModel = new TicketPreviewModel();
                    ticketPreviewModel.setName(response.body().getName());
                    // A null ticket number becomes an empty string, which guarantees the non-null
                    // check in confirmCheckingTicket passes after a successful lookup.
                    ticketPreviewModel.setNumber(response.body().getNumber() != null ? response.body().getNumber() : "");
                    confirmCheckingTicket(barcodeNumber, operation);
                    ViewUtils.hideProgressDialog();
                } else {
                    // A 403 response carries the ticket preview in its body and marks a wrong terminal
                    if (response.code() == 403 && response.errorBody() != null) {
                        Gson gson = new Gson();
                        String body;
                        try {
                            // string() reads the whole error body once; the text is then parsed by
                            // Gson into the preview model.
                            body = response.errorBody().string();
                            ticketPreviewModel = gson.fromJson(body, TicketPreviewModel.class);
                            if (ticketPreviewModel != null) {
                                // Name, number and the wrong-terminal flag are persisted through
                                // DataUtils instead of being shown here, because the activity
                                // finishes right after.
                                DataUtils.setTicketName(BarcodeScannerActivity.this, ticketPreviewModel.getName());
                                DataUtils.setTicketNumber(BarcodeScannerActivity.this, ticketPreviewModel.getNumber());
                                DataUtils.setWrongTerminal(BarcodeScannerActivity.this, true);
                            }
                        } catch (IOException e) {
                          // A read failure is only logged; the activity still hides the dialog and
                          // finishes below.
                          Log.e("BarcodeScannerActivity", e.getMessage() != null ? e.getMessage() : "");
                        }
                        ViewUtils.hideProgressDialog();
                        finish();
                    } else {
                        assert response.errorBody() != null;
                        InputStream inputStream = response.errorBody().byteStream();
                        // For any other error the translated server message is stored through
                        // DataUtils.setMessage rather than displayed on this screen.
                        DataUtils.setMessage(BarcodeScannerActivity.this, ViewUtils.getServerMessageTranslated(inputStream, BarcodeScannerActivity.this));
                        ViewUtils.hideProgressDialog();
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckTicketModel> call, Throwable t) {
                ViewUtils.showToastMessage(BarcodeScannerActivity.this, t.getMessage());
                ViewUtils.hideProgressDialog();
                finish();
            }
        });
    }

    /**
     * Fetches the tickets attached to the scanned card and passes them, with the operation, to
     * CardTicketsActivity as serializable extras.
     */
    private void sellTicket(String barcodeNumber, Operation operation) {
        ViewUtils.showProgressDialog(BarcodeScannerActivity.this);
        Call<CardTickets> call = apiService.getTicketsForSpecifiedCard(barcodeNumber, DataUtils.getPosId(BarcodeScannerActivity.this), operation.getOperationId(), DataUtils.getShiftId(BarcodeScannerActivity.this));
        call.enqueue(new Callback<CardTickets>() {
            @Override
            public void onResponse(@NonNull Call<CardTickets> call, @NonNull Response<CardTickets> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ViewUtils.hideProgressDialog();
                    Intent intent = new Intent(BarcodeScannerActivity.this, CardTicketsActivity.class);
                    intent.putExtra("operation", operation);
                    intent.putExtra("cardTickets", response.body());
                    startActivity(intent);
                    // finish is followed by the slide transition so the animation applies to
                    // leaving this screen for CardTicketsActivity.
                    finish();
                    ViewUtils.Transitions.slideForward(BarcodeScannerActivity.this);
                } else {
                    assert response.errorBody() != null;
                    ViewUtils.displayMessageReceivedFromServerTranslated(response.errorBody().byteStream(), BarcodeScannerActivity.this);
                    ViewUtils.hideProgressDialog();
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CardTickets> call, @NonNull Throwable t) {
                ViewUtils.showToastMessage(BarcodeScannerActivity.this, t.getMessage());
                ViewUtils.hideProgressDialog();
                finish();
            }
        });
    }

    /**
     * Returns the code through the activity result using the same "barcode_number" and
     * "barcode_format" keys as the PointsActivity intent. setResult must run before finish so the
     * caller receives RESULT_OK with the data.
     */
    private void returnToPos(String barcodeNumber, String barcodeFormat) {
        Intent intent = new Intent();
        intent.putExtra("barcode_number", barcodeNumber);
        intent.putExtra("barcode_format", barcodeFormat);
        setResult(RESULT_OK, intent);
        finish();
        ViewUtils.Transitions.slideBack(this);
    }

    /**
     * Builds the request map shared by both confirm calls, carrying the same four values the
     * lookups send as separate arguments: code, terminal id from the POS id, shift id and
     * operation id.
     */
    private HashMap<String, Object> body(String code, Operation operation) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("code", code);
        body.put("terminalId", DataUtils.getPosId(BarcodeScannerActivity.this));
        body.put("shiftId", DataUtils.getShiftId(BarcodeScannerActivity.this));
        body.put("operationId", operation.getOperationId());
        return body;
    }

    /**
     * Posts the order confirmation; success shows a toast, an error shows the server message, and
     * both paths hide the progress dialog and finish.
     */
    private void confirmOrder(String code, Operation operation) {
        Call<Void> call = apiService.transaction4ConfirmOrder(body(code, operation));
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    ViewUtils.showToastMessage(BarcodeScannerActivity.this, getString(R.string.order_successfull));
                } else {
                    assert response.errorBody() != null;
                    ViewUtils.displayMessageReceivedFromServer(response.errorBody().byteStream(), BarcodeScannerActivity.this);
                }
                ViewUtils.hideProgressDialog();
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                ViewUtils.showToastMessage(BarcodeScannerActivity.this, t.getMessage());
                ViewUtils.hideProgressDialog();
                finish();
            }
        });
    }

    /**
     * Posts the ticket-check confirmation for the code already looked up by getTicket and, on
     * success, persists the preview's name and number through DataUtils.
     */
    private void confirmCheckingTicket(String code, Operation operation) {
        Call<Void> call = apiService.transaction5ConfirmCheckTicket(body(code, operation));

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    // Guards against a preview that was never set or has no number.
                    if (ticketPreviewModel != null && ticketPreviewModel.getNumber() != null) {
                        DataUtils.setTicketName(BarcodeScannerActivity.this, ticketPreviewModel.getName());
                        DataUtils.setTicketNumber(BarcodeScannerActivity.this, ticketPreviewModel.getNumber());
                    }
                } else {
                    assert response.errorBody() != null;
                    // A rejected confirmation shows the translated server message; the ticket name
                    // and number are then not stored.
                    ViewUtils.displayMessageReceivedFromServerTranslated(response.errorBody().byteStream(), BarcodeScannerActivity.this);
                }
                ViewUtils.hideProgressDialog();
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                ViewUtils.showToastMessage(BarcodeScannerActivity.this, t.getMessage());
                ViewUtils.hideProgressDialog();
                finish();
            }
        });
    }

}
