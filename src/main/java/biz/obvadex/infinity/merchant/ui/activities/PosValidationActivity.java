/*
 * The code comes either from the text field or from BarcodeScannerActivity, which is started only
 * once camera permission is held. Both paths end in validate. validate checks for empty input and
 * a network, shows a progress dialog and calls the API. On success it stores the terminal's ids
 * and code in DataUtils, replaces the Operation and CardType rows, and leaves
 * SaveOperationsAndCardTypes to finish the hand-off. Log out instead clears AuthUtils, those rows
 * and the DataUtils session values, then returns to LoginActivity on a fresh task.
 */
package biz.obvadex.infinity.merchant.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.ActivityPostValidationBinding;
import biz.obvadex.infinity.merchant.io.SaveOperationsAndCardTypes;
import biz.obvadex.infinity.merchant.io.model.CardType;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.io.model.TerminalResponse;
import biz.obvadex.infinity.merchant.io.retrofit.endpoints.ApiService;
import biz.obvadex.infinity.merchant.io.retrofit.utils.ApiUtils;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.Constants;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.LanguageUtils;
import biz.obvadex.infinity.merchant.util.NetworkUtil;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds this device to a POS terminal: a typed or scanned terminal code is validated, and the
 * terminal's operations and card types are saved before the main menu opens.
 */
public class PosValidationActivity extends AppCompatActivity {

    /**
     * Read by the validate listener at click time and written by onActivityResult with the scanned
     * code.
     */
    private EditText mPosCodeEditText;
    /**
     * Assigned in onCreate; the click listeners only use it after that, so it is set by the time
     * any click arrives.
     */
    private ApiService mApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before inflation, so the layout and getString calls use
        // the stored language.
        LanguageUtils.languageSetup(this);
        super.onCreate(savedInstanceState);
        ActivityPostValidationBinding binding = ActivityPostValidationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mApiService = ApiUtils.getApiService(this);

        Typeface regular = Typeface.createFromAsset(getAssets(), "fonts/Inter-UI-Regular.otf");
        Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/Inter-UI-Bold.otf");
        mPosCodeEditText = binding.posValidationEditText;
        mPosCodeEditText.setTypeface(regular);
        binding.posValidationTextView.setTypeface(regular);
        binding.posValidationButton.setTypeface(bold);
        binding.posScanButton.setTypeface(bold);
        binding.logOutButton.setTypeface(bold);

        // The listeners are field initializers, which run at construction before onCreate, so they
        // are already non-null here.
        binding.posValidationButton.setOnClickListener(mOnValidateClickListener);
        binding.posScanButton.setOnClickListener(mOnScanClickListener);
        binding.logOutButton.setOnClickListener(mOnLogOutClickListener);
    }

    /**
     * The text is read and trimmed on each click, so "  " counts as empty and validate rejects it.
     */
    private final View.OnClickListener mOnValidateClickListener = v -> validate(mPosCodeEditText.getText().toString().trim());

    private final View.OnClickListener mOnScanClickListener = v -> {
        // Without the permission the request is made and the answer arrives in
        // onRequestPermissionsResult, which starts the scanner only if it was granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanner();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constants.REQUEST_CAMERA);
        }
    };

    private final View.OnClickListener mOnLogOutClickListener = v -> logOutUser();

    private void startScanner() {
        Intent intent = new Intent(this, BarcodeScannerActivity.class);
        // The same constant serves as the "activity" extra and as the request code, and
        // onActivityResult matches on that request code.
        intent.putExtra("activity", Constants.ACTIVITY_POS_VALIDATION);
        startActivityForResult(intent, Constants.ACTIVITY_POS_VALIDATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.REQUEST_CAMERA) {
            // One permission was asked for, so exactly one result is expected; an empty array, as
            // after an interrupted request, counts as a denial.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanner();
            } else {
                ViewUtils.showToastMessage(this, getString(R.string.permission_camera_not_granted));
            }
        }
    }

    /**
     * The scanner hands the code back under "barcode_number"; it is shown and validated at once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or one that returns no data leaves the field untouched and sends no
        // request.
        if (requestCode == Constants.ACTIVITY_POS_VALIDATION && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("barcode_number");
            mPosCodeEditText.setText(code);
            validate(code);
        }
    }

    private void validate(String terminalCode) {
        // The checks run before the progress dialog is shown, so on these early returns there is
        // no dialog to hide.
        if (terminalCode.isEmpty()) {
            ViewUtils.showToastMessage(this, getString(R.string.fill_fields));
            return;
        }
        // Passing true also accepts a network that is still connecting.
        if (!NetworkUtil.hasInternetAccess(this, true)) {
            ViewUtils.showToastMessage(this, getString(R.string.internet_connection));
            return;
        }
        ViewUtils.showProgressDialog(this);
        mApiService.validatePosTerminal(terminalCode).enqueue(new Callback<TerminalResponse>() {
            @Override
            public void onResponse(@NonNull Call<TerminalResponse> call, @NonNull Response<TerminalResponse> response) {
                // Retrofit gives a null body for non-2xx statuses, so both the status and the body
                // are checked.
                TerminalResponse terminal = response.body();
                if (response.isSuccessful() && terminal != null) {
                    // Once a pos id other than -1 is stored, SplashScreenActivity routes to the
                    // main menu instead of back to this screen.
                    DataUtils.setPosId(PosValidationActivity.this, terminal.getId());
                    DataUtils.setCompanyId(PosValidationActivity.this, terminal.getCompanyId());
                    DataUtils.setTerminalCode(PosValidationActivity.this, terminalCode);
                    // The rows of a terminal used before are replaced by this terminal's.
                    Operation.deleteAll(Operation.class);
                    CardType.deleteAll(CardType.class);
                    // Hides the progress dialog and opens the main menu once the rows are saved.
                    new SaveOperationsAndCardTypes(terminal.getOperations(), terminal.getCardTypes(), PosValidationActivity.this).execute();
                } else if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
                    // 404 means the server knows no such terminal code; the dialog is closed and
                    // the user can try again.
                    ViewUtils.hideProgressDialog();
                    ViewUtils.showToastMessage(PosValidationActivity.this, getString(R.string.terminal_not_correct));
                } else {
                    // For any other status, the server's error body stream is passed on so its
                    // message can be shown.
                    ViewUtils.displayMessageReceivedFromServer(response.errorBody().byteStream(), PosValidationActivity.this);
                }
            }

            @Override
            public void onFailure(@NonNull Call<TerminalResponse> call, @NonNull Throwable t) {
                // Reached when no response arrives, or when Retrofit cannot read the reply into a
                // TerminalResponse.
                ViewUtils.hideProgressDialog();
                ViewUtils.showToastMessage(PosValidationActivity.this, getString(R.string.internet_connection));
            }
        });
    }

    /**
     * Clears the session as the main menu's log out does and returns to login.
     */
    private void logOutUser() {
        // With remember me set, the email and password stay stored so the login screen can reuse
        // them.
        if (!AuthUtils.getRememberMe(this)) {
            AuthUtils.setEmail(this, null);
            AuthUtils.setPassword(this, null);
        }
        AuthUtils.setSecurityToken(this, null);
        AuthUtils.setSecurityTokenExpireDate(this, null);
        AuthUtils.setRefreshToken(this, null);
        AuthUtils.setRefreshTokenExpireDate(this, null);
        AuthUtils.setLoggedIn(this, false);

        // The rows of the bound terminal go, just as validate deletes them before saving a new
        // terminal's rows.
        Operation.deleteAll(Operation.class);
        CardType.deleteAll(CardType.class);

        // -1 matches the DataUtils defaults for "no company, no POS, no shift". Passing null to a
        // string setter removes the key, so getName falls back to "".
        DataUtils.setCompanyId(this, -1);
        DataUtils.setName(this, null);
        DataUtils.setPosId(this, -1);
        DataUtils.setShiftId(this, -1);
        DataUtils.setTerminalCode(this, null);

        Intent intent = new Intent(this, LoginActivity.class);
        // The flags clear the back stack, so Back from login cannot return to a screen of the old
        // session.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
        startActivity(intent);
    }
}
