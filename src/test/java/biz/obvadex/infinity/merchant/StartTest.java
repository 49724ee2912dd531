/*
 * With nothing stored, the start screen finishes itself and opens login with its login button
 * visible.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertTrue;

import biz.obvadex.infinity.merchant.ui.activities.LoginActivity;
import biz.obvadex.infinity.merchant.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestCase {

    @Test
    public void freshInstallOpensLogin() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(login.findViewById(R.id.login_button).isShown());
    }
}
