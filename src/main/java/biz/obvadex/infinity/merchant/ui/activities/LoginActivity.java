package biz.obvadex.infinity.merchant.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.ActivityLoginBinding;
import biz.obvadex.infinity.merchant.io.model.ServerTokens;
import biz.obvadex.infinity.merchant.io.retrofit.endpoints.ApiService;
import biz.obvadex.infinity.merchant.io.retrofit.utils.ApiUtils;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.ConfirmDialog;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.LanguageUtils;
import biz.obvadex.infinity.merchant.util.NetworkUtil;
import biz.obvadex.infinity.merchant.util.PatternUtils;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    /**
     * UI reference to store the email.
     */
    private EditText mEmailEditText;

    /**
     * UI reference to store the password.
     */
    private EditText mPasswordEditText;

    /**
     * UI reference to the login checkbox if the user wants to be remembered.
     */
    private CheckBox mRememberMeCheckBox;

    /**
     * Instance to our initialized api service.
     */
    private ApiService mApiService;

    /**
     * This instance variable will hold our activity.
     */
    private Activity activity;

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LanguageUtils.languageSetup(this);
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        mApiService = ApiUtils.getApiService(this);

        initView();
    }

    private void initView() {
        Typeface inter_regular = Typeface.createFromAsset(getAssets(), "fonts/Inter-UI-Regular.otf");
        mEmailEditText = binding.loginEmailEditText;
        mPasswordEditText = binding.loginPasswordEditText;
        Button login_button = binding.loginButton;
        mRememberMeCheckBox = binding.loginRememberMeCheckBox;

        mEmailEditText.setTypeface(inter_regular);
        mPasswordEditText.setTypeface(inter_regular);
        mRememberMeCheckBox.setTypeface(inter_regular);

        login_button.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Inter-UI-Bold.otf"));

        login_button.setOnClickListener(mLoginClickListener);

        TextView forgetPass = binding.forgotPasswordTextView;
        forgetPass.setOnClickListener(mOnForgotPasswordClickListener);
        forgetPass.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Inter-UI-Regular.otf"));

        if (AuthUtils.getRememberMe(this)) {
            mEmailEditText.setText(AuthUtils.getEmail(this));
            mPasswordEditText.setText(AuthUtils.getPassword(this));
            mRememberMeCheckBox.setChecked(true);
        }
    }

    /**
     * {@link View.OnClickListener} to listen the click event on the forgot password {@link TextView}.
     */
    private final View.OnClickListener mOnForgotPasswordClickListener = v -> displayForgotPassWordDialog();

    /**
     * Displays an input dialog where the user can enter his email and try to reset his password.
     */
    private void displayForgotPassWordDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this, getString(R.string.pass_reset_desc), getString(R.string.send), getString(R.string.cancel), true);
        dialog.setOnPositiveButtonClickListener(() -> {
            String email = dialog.getText();

            if (emailValidation(email)) {
                dialog.dismiss();
                
                // Show a progress dialog to the user, indicating that his request is being processed.
                ViewUtils.showProgressDialog(this);
                
                // Send a request to the server to reset the user password.
                attemptToResetPassword(email);
            }
        });
        dialog.show();
    }

    private boolean emailValidation(String email) {
        // Check if the email entered by the user is valid.
        if (!PatternUtils.EMAIL_PATTERN.matcher(email.trim()).matches()) {
            ViewUtils.showToastMessage(this, getString(R.string.invalid_email));
            return false;
        }
        return true;
    }

    /**
     * Sends a request to the server, to reset the user's password.
     * @param email email entered by the user, for wich the password will be reset.
     */
    private void attemptToResetPassword(String email) {
        mApiService.forgotPassword(email).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    ViewUtils.hideProgressDialog();
                    ViewUtils.showToastMessage(LoginActivity.this, getString(R.string.pass_reset_ok));
                } else {
                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        ViewUtils.hideProgressDialog();
                        ViewUtils.showToastMessage(LoginActivity.this, getString(R.string.user_not_found));
                    } else {
                        ViewUtils.displayMessageReceivedFromServer(response.errorBody().byteStream(), LoginActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                ViewUtils.hideProgressDialog();
                ViewUtils.showToastMessage(LoginActivity.this, t.toString());
            }
        });
    }

    /**
     * This method will be called when the login button is clicked.
     */
    public View.OnClickListener mLoginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mEmailEditText.getText().toString().isEmpty() || mPasswordEditText.getText().toString().isEmpty()) {
                Toast.makeText(LoginActivity.this, R.string.fill_fields, Toast.LENGTH_LONG).show();
                return;
            }

            if (!PatternUtils.EMAIL_PATTERN.matcher(mEmailEditText.getText().toString().trim()).matches()) {
                Toast.makeText(LoginActivity.this, R.string.invalid_email, Toast.LENGTH_LONG).show();
                return;
            }

            if (!NetworkUtil.hasInternetAccess(LoginActivity.this, true)) {
                Toast.makeText(LoginActivity.this, R.string.internet_connection, Toast.LENGTH_LONG).show();
                return;
            }

            ViewUtils.showProgressDialog(LoginActivity.this);
            login();
        }
    };

    /**
     * Sends a request to the server with the entered user credentials.
     * If the login succeeds, the returned security and refresh tokens are stored
     * and the {@link #goToNextActivity()} method is called.
     */
    private void login() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("email", mEmailEditText.getText().toString());
        body.put("password", mPasswordEditText.getText().toString());

        mApiService.login(body).enqueue(new Callback<ServerTokens>() {
            @Override
            public void onResponse(Call<ServerTokens> call, Response<ServerTokens> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AuthUtils.setSecurityToken(activity, String.format("Bearer %s", response.body().getSecurityToken().getToken()));
                    AuthUtils.setSecurityTokenExpireDate(activity, response.body().getSecurityToken().getValidTo());
                    AuthUtils.setRefreshToken(activity, response.body().getRefreshToken().getToken());
                    AuthUtils.setRefreshTokenExpireDate(activity, response.body().getRefreshToken().getValidTo());
                    AuthUtils.setEmail(LoginActivity.this, mEmailEditText.getText().toString());
                    AuthUtils.setPassword(LoginActivity.this, mRememberMeCheckBox.isChecked() ? mPasswordEditText.getText().toString() : null);

                    // Go to the next activity as we have a successful login.
                    goToNextActivity();

                    AuthUtils.setRememberMe(LoginActivity.this, mRememberMeCheckBox.isChecked());
                    AuthUtils.setLoggedIn(LoginActivity.this, true);
                } else {
                    ViewUtils.hideProgressDialog();
                    if (response.code() == HttpURLConnection.HTTP_NOT_FOUND || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                        Toast.makeText(LoginActivity.this, R.string.wrong_email_password, Toast.LENGTH_LONG).show();
                    } else {
                        ViewUtils.displayMessageReceivedFromServer(response.errorBody().byteStream(), LoginActivity.this);
                    }
                }
            }
            @Override
            public void onFailure(Call<ServerTokens> call, Throwable t) {
                ViewUtils.hideProgressDialog();
                Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Create an instance of {@link Intent}, start an activity, and finish the login activity.
     */
    private void goToNextActivity() {
        ViewUtils.hideProgressDialog();

        long posId = DataUtils.getPosId(this);
        if (posId != -1) {
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, PosValidationActivity.class));
            finish();
        }
    }
}
