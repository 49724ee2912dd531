/*
 * Drives the login screen with a seeded operator's credentials and checks the session it leaves
 * behind: the next screen is terminal validation, a bearer token is stored, no password is
 * remembered, and no credential text appears in the captured log output.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import biz.obvadex.infinity.merchant.ui.activities.LoginActivity;
import biz.obvadex.infinity.merchant.ui.activities.PosValidationActivity;
import biz.obvadex.infinity.merchant.util.AuthUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class LoginTest extends AppTestCase {

    @Test
    public void seedOperatorLogsInAndLandsOnPosValidation() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "cashier@example.com", "secret123");

        follow(PosValidationActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(AuthUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
        String token = AuthUtils.getSecurityToken(RuntimeEnvironment.getApplication());
        // The stored token carries the scheme prefix, so the log check below strips that prefix
        // and searches for the bare token value.
        assertTrue(token.startsWith("Bearer "));
        // not asked to be remembered, and neither the password nor the token reaches the log
        assertEquals("", AuthUtils.getPassword(RuntimeEnvironment.getApplication()));
        // Scans every log line captured in this test; the message doubles as the assertion text,
        // so a failure shows the leaking line.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("secret123") || item.msg.contains(token.substring("Bearer ".length())));
        }
    }
}
