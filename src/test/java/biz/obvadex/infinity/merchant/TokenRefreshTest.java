package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import biz.obvadex.infinity.merchant.ui.activities.LoginActivity;
import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.ui.activities.SplashScreenActivity;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.DataUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;

/** A security token that expires on the server is refreshed; a refresh token that expired sends the user to login. */
public class TokenRefreshTest extends AppTestCase {

    private final Application mApp = RuntimeEnvironment.getApplication();

    @Override
    protected Path seed() {
        try {
            Path seed = Files.createTempFile("seed", ".json");
            return Files.writeString(seed, Files.readString(Paths.get("stubs/seed.json"))
                    .replace("\"securityTokenLifetimeSeconds\": 600", "\"securityTokenLifetimeSeconds\": 2")
                    .replace("\"refreshTokenLifetimeSeconds\": 86400", "\"refreshTokenLifetimeSeconds\": 20"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Waits until a stored valid-to (whole seconds, UTC) has surely passed on the server too. */
    private static void sleepPast(String validTo) throws InterruptedException {
        Thread.sleep(Math.max(0, Instant.parse(validTo).plusSeconds(1).toEpochMilli() - System.currentTimeMillis()));
    }

    @Test
    public void expiredSecurityTokenIsRefreshedAndTheCallSucceeds() throws InterruptedException {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        String token = AuthUtils.getSecurityToken(mApp);
        String refreshToken = AuthUtils.getRefreshToken(mApp);
        sleepPast(AuthUtils.getSecurityTokenExpireDate(mApp));

        tapText(mainMenu.findViewById(R.id.flFragments), mApp.getString(R.string.start_shift));
        idleUntil(() -> DataUtils.getShiftId(mApp) != -1);
        assertTrue(AuthUtils.getSecurityToken(mApp).startsWith("Bearer "));
        assertNotEquals(token, AuthUtils.getSecurityToken(mApp));
        assertNotEquals(refreshToken, AuthUtils.getRefreshToken(mApp));
    }

    @Test
    public void securityTokenRefusedBeforeItsTimeIsRefreshed() {
        // POS-002: the other tests of this class start their shifts at POS-001
        MainMenuActivity mainMenu = signInAtTerminal("POS-002");
        String refreshToken = AuthUtils.getRefreshToken(mApp);
        // the server no longer honours the stored token, though its time has not run out here
        AuthUtils.setSecurityToken(mApp, "Bearer revoked");
        AuthUtils.setSecurityTokenExpireDate(mApp, "2099-01-01T00:00:00Z");

        tapText(mainMenu.findViewById(R.id.flFragments), mApp.getString(R.string.start_shift));
        idleUntil(() -> DataUtils.getShiftId(mApp) != -1);
        assertNotEquals(refreshToken, AuthUtils.getRefreshToken(mApp));
    }

    @Test
    public void expiredRefreshTokenLeadsThroughTheStartScreenToLogin() throws InterruptedException {
        MainMenuActivity mainMenu = signInAtTerminal("POS-001");
        sleepPast(AuthUtils.getRefreshTokenExpireDate(mApp));

        tapText(mainMenu.findViewById(R.id.flFragments), mApp.getString(R.string.start_shift));
        follow(SplashScreenActivity.class);
        LoginActivity login = follow(LoginActivity.class);
        // The terminal is still bound, so logging in again returns to the main menu.
        logIn(login, "cashier@example.com", "secret123");
        follow(MainMenuActivity.class);
    }
}
