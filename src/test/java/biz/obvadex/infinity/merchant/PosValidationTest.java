/*
 * Covers the terminal validation screen after a fresh login. A typed code and a code returned by
 * the barcode scanner both save the terminal and its configuration, an empty or unknown code is
 * refused, and log out returns to the login screen. A successful validation stores the terminal id
 * and code through DataUtils, and the terminal's operations and card types as records, which the
 * assertions read back. The private logIn wraps the shared logIn and returns the screen that
 * follows it.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import biz.obvadex.infinity.merchant.io.model.CardType;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.ui.activities.BarcodeScannerActivity;
import biz.obvadex.infinity.merchant.ui.activities.LoginActivity;
import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.ui.activities.PosValidationActivity;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.DataUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Binding the device to a terminal by a typed or scanned code, its messages and its log out. */
public class PosValidationTest extends AppTestCase {

    /**
     * Application context for the string lookups and the stored-state reads.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();

    private static PosValidationActivity logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "cashier@example.com", "secret123");
        return follow(PosValidationActivity.class);
    }

    @Test
    public void typedCodeSavesTheTerminalWithItsOperationsAndCardTypes() {
        PosValidationActivity posValidation = logIn();
        ((EditText) posValidation.findViewById(R.id.pos_validation_edit_text)).setText("POS-002");
        posValidation.findViewById(R.id.pos_validation_button).performClick();

        follow(MainMenuActivity.class);
        assertTrue(posValidation.isFinishing());
        // POS-002 maps to terminal id 2. Its operations are listed by type id in stored order, 1,
        // 3 and 5, and Gold is its only card type.
        assertEquals(2, DataUtils.getPosId(mApp));
        assertEquals("POS-002", DataUtils.getTerminalCode(mApp));
        List<Integer> types = new ArrayList<>();
        for (Operation operation : Operation.listAll(Operation.class)) types.add(operation.getOperationTypeId());
        assertEquals(List.of(1, 3, 5), types);
        List<CardType> cardTypes = CardType.listAll(CardType.class);
        assertEquals(1, cardTypes.size());
        assertEquals("Gold", cardTypes.get(0).getCardTypeName());
    }

    @Test
    public void scannedCodeIsValidated() {
        PosValidationActivity posValidation = logIn();
        // The camera permission is granted first, so the scan button opens the scanner instead of
        // asking for it.
        shadowOf(mApp).grantPermissions(Manifest.permission.CAMERA);
        posValidation.findViewById(R.id.pos_scan_button).performClick();

        BarcodeScannerActivity scanner = follow(BarcodeScannerActivity.class);
        // The scan result is handed to the scanner directly. Its result is then delivered back to
        // the validation screen by hand, as the framework would do on return.
        scanner.handleResult(new Result("POS-001", null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        shadowOf(posValidation).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        follow(MainMenuActivity.class);
        // The scanned code fills the input field and is validated like a typed one, giving
        // terminal id 1 with seven operations.
        assertEquals("POS-001", ((EditText) posValidation.findViewById(R.id.pos_validation_edit_text)).getText().toString());
        assertEquals(1, DataUtils.getPosId(mApp));
        assertEquals(7, Operation.count(Operation.class));
    }

    @Test
    public void emptyOrUnknownCodeIsRefused() {
        PosValidationActivity posValidation = logIn();
        // With the field empty, the button refuses on the device with a toast.
        posValidation.findViewById(R.id.pos_validation_button).performClick();
        assertEquals(mApp.getString(R.string.fill_fields), latestToast());

        ((EditText) posValidation.findViewById(R.id.pos_validation_edit_text)).setText("POS-999");
        posValidation.findViewById(R.id.pos_validation_button).performClick();
        // An unknown code waits for the server's answer, starts no screen and leaves the terminal
        // id at -1.
        idleUntil(() -> mApp.getString(R.string.terminal_not_correct).equals(latestToast()));
        assertNull(nextStartedActivity());
        assertEquals(-1, DataUtils.getPosId(mApp));
    }

    @Test
    public void logOutReturnsToLoginWithTheSessionCleared() {
        PosValidationActivity posValidation = logIn();
        // Log out from this screen goes straight to login; the tokens become empty strings and,
        // with remember-me off, the email field starts blank.
        posValidation.findViewById(R.id.log_out_button).performClick();

        Activity login = follow(LoginActivity.class);
        assertFalse(AuthUtils.isLoggedIn(mApp));
        assertEquals("", AuthUtils.getSecurityToken(mApp));
        assertEquals("", AuthUtils.getRefreshToken(mApp));
        assertEquals("", ((EditText) login.findViewById(R.id.login_email_edit_text)).getText().toString());
    }
}
