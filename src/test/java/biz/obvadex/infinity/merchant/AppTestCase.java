package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;

import biz.obvadex.infinity.merchant.io.retrofit.factory.RetrofitClient;
import biz.obvadex.infinity.merchant.ui.activities.BarcodeScannerActivity;
import biz.obvadex.infinity.merchant.ui.activities.LoginActivity;
import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.ui.activities.PosValidationActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;

/**
 * Runs the app in Robolectric against the backend stand-in, which starts once per test JVM (surefire
 * forks one per test class) from stubs/seed.json, or the seed that a class names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Path seed() {
        return Paths.get("stubs/seed.json");
    }

    @Before
    public void setUpHost() throws Exception {
        String url = System.getProperty("api.url");
        pointAppAt(url == null ? BackendServer.start(seed(), 0) : url);
        Robolectric.setupContentProvider(PicassoProvider.class, "biz.obvadex.infinity.merchant.com.squareup.picasso");
    }

    /**
     * Sets the backend address that the next Retrofit client is built with.
     */
    protected static void pointAppAt(String url) throws ReflectiveOperationException {
        System.setProperty("api.url", url);
        // The app keeps one Retrofit per process, built with the first activity; each test is a new process here.
        Field retrofit = RetrofitClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, null);
    }

    /**
     * Waits, without running it, until a reply is queued on the main looper (at most 5 s).
     */
    protected static void awaitReply() {
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The controller that Robolectric keeps in the activity's shadow, to drive its lifecycle as the system does.
     */
    protected static <T extends Activity> ActivityController<T> controllerOf(T activity) {
        return ReflectionHelpers.getField(shadowOf(activity), "controller");
    }

    /**
     * Recreates the activity as a rotation does and returns the new one.
     */
    protected static <T extends Activity> T recreate(T activity) {
        return controllerOf(activity).recreate().get();
    }

    /**
     * Runs the main looper (where Retrofit delivers its callbacks) until the condition holds.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Waits for the app to start an activity of the given class and runs it to resumed.
     */
    protected static <T extends Activity> T follow(Class<T> activityClass) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = nextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(activityClass.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, started[0]).setup().get();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Types the credentials into the login screen and taps its button.
     */
    protected static void logIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.login_email_edit_text)).setText(email);
        ((EditText) login.findViewById(R.id.login_password_edit_text)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    /**
     * Logs the seed operator in and validates the terminal through their screens, as a user does, and returns
     * the main menu with the card screen's shift status loaded.
     */
    protected static MainMenuActivity signInAtTerminal(String terminalCode) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(login, "cashier@example.com", "secret123");
        PosValidationActivity posValidation = follow(PosValidationActivity.class);
        ((EditText) posValidation.findViewById(R.id.pos_validation_edit_text)).setText(terminalCode);
        posValidation.findViewById(R.id.pos_validation_button).performClick();
        MainMenuActivity mainMenu = follow(MainMenuActivity.class);
        idleUntil(() -> mainMenu.findViewById(R.id.flFragments).findViewById(R.id.logo).isShown());
        return mainMenu;
    }

    /**
     * Taps the shown text as a user does: the click goes to the nearest clickable view holding it.
     */
    protected static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view shows " + text, !found.isEmpty());
        View view = found.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
    }

    /**
     * Opens the main menu's drawer, taps the item with the given title and lets the screen change (250 ms later).
     */
    protected static void openFromDrawer(MainMenuActivity mainMenu, int titleId) {
        mainMenu.drawer.openDrawer(GravityCompat.START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tapText(mainMenu.findViewById(R.id.nav_view), mainMenu.getString(titleId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Whether a shown view under root holds the text (as tapText finds it).
     */
    protected static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * Starts a shift from the card screen unless one is open (test methods of a class share the backend's shifts).
     */
    protected static void openShift(MainMenuActivity mainMenu) {
        View screen = mainMenu.findViewById(R.id.flFragments);
        if (shows(screen, mainMenu.getString(R.string.start_shift))) {
            tapText(screen, mainMenu.getString(R.string.start_shift));
            idleUntil(() -> shows(screen, mainMenu.getString(R.string.end_shift)));
        }
    }

    /**
     * With the shift open and the camera allowed, taps the card screen's tile and scans the code; returns the scanner.
     */
    protected static BarcodeScannerActivity scanAt(MainMenuActivity mainMenu, String tile, String code) {
        openShift(mainMenu);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapText(mainMenu.findViewById(R.id.flFragments), tile);
        BarcodeScannerActivity scanner = follow(BarcodeScannerActivity.class);
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        return scanner;
    }
}
