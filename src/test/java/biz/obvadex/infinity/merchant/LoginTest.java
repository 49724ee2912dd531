package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertTrue;


import biz.obvadex.infinity.merchant.ui.activities.LoginActivity;
import biz.obvadex.infinity.merchant.ui.activities.PosValidationActivity;
import biz.obvadex.infinity.merchant.util.AuthUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends AppTestCase {

    @Test
    public void seedOperatorLogsInAndLandsOnPosValidation() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "cashier@example.com", "secret123");

        follow(PosValidationActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(AuthUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
        assertTrue(AuthUtils.getSecurityToken(RuntimeEnvironment.getApplication()).startsWith("Bearer "));
    }
}
