/*
 * Runs on each launch: it applies the stored language, shows the splash layout and moves on at
 * once. A logged-out user goes to login, as does one sent back by the token authenticator.
 * Otherwise a stored passcode must be entered in PassCodeDialog first. After that, the DataUtils
 * pos id picks POS validation or the main menu.
 */
package biz.obvadex.infinity.merchant.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import biz.obvadex.infinity.merchant.databinding.ActivitySplashscreenBinding;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.Constants;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.LanguageUtils;
import biz.obvadex.infinity.merchant.util.ViewUtils;
import biz.obvadex.infinity.merchant.util.passcode.PassCodeDialog;

/**
 * Launcher: applies the stored language and routes to login, the passcode check, POS validation
 * or the main menu.
 */
public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that the dialog and the splash layout use the stored
        // language.
        LanguageUtils.languageSetup(this);
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashscreenBinding.inflate(getLayoutInflater()).getRoot());

        // The token authenticator sends the user here when the session can no longer be refreshed.
        if (!AuthUtils.isLoggedIn(this) || getIntent().getBooleanExtra("from_authenticator", false)) {
            goTo(LoginActivity.class);
        } else if (AuthUtils.getPassCode(this) != null) {
            PassCodeDialog passCodeDialog = new PassCodeDialog(this, Constants.REQUEST_PASS_CODE);
            // The same routing runs after a correct passcode as when no passcode is set;
            // cancelling closes the splash screen without opening anything.
            passCodeDialog.setOnFinishListener(this::goToNextActivity);
            passCodeDialog.setOnCancelClickInterface(this::finish);
            passCodeDialog.show();
        } else {
            goToNextActivity();
        }
    }

    private void goToNextActivity() {
        // Example: after log out the pos id is -1, so POS validation opens; after a successful
        // validation it holds the terminal's id, so the main menu opens.
        goTo(DataUtils.getPosId(this) == -1 ? PosValidationActivity.class : MainMenuActivity.class);
    }

    private void goTo(Class<?> activity) {
        startActivity(new Intent(this, activity));
        // finish takes the splash screen off the back stack; the slide transition is applied after
        // both calls, as overridePendingTransition expects.
        finish();
        ViewUtils.Transitions.slideForward(this);
    }
}
