/*
 * Checks that choosing Serbian in settings restarts the app through the start screen in Serbian,
 * that cancelling keeps English, and that each theme choice takes effect at once. Each test signs
 * in at a terminal and opens settings from the drawer. The night mode kept by AppCompatDelegate is
 * process-wide, so it is reset after every test.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.ui.activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screen's language and theme.
 */
public class SettingsTest extends AppTestCase {

    /**
     * Returns the main menu whose content is now the settings screen, so the settings views are
     * looked up on that activity.
     */
    private static MainMenuActivity openSettings() {
        MainMenuActivity menu = signInAtTerminal("POS-001");
        openFromDrawer(menu, R.string.settings);
        return menu;
    }

    @After
    public void resetTheme() {
        // setDefaultNightMode is static and outlives the activity; without this reset a dark
        // choice would carry into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void serbianRestartsFromTheStartScreenInSerbian() {
        MainMenuActivity menu = openSettings();
        menu.findViewById(R.id.serbian_radio_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A language choice is not applied at once but first asks for confirmation in a dialog.
        assertEquals(menu.getString(R.string.language_dialog_description),
                ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        dialog.findViewById(R.id.login_now_button).performClick();

        follow(SplashScreenActivity.class);
        // After confirmation the start screen opens the main menu again, and its title comes out
        // in Serbian, so the language was stored and applied.
        MainMenuActivity restarted = follow(MainMenuActivity.class);
        assertTrue(menu.isFinishing());
        assertEquals("Virtuelni POS", restarted.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void cancelKeepsEnglish() {
        MainMenuActivity menu = openSettings();
        RadioButton english = menu.findViewById(R.id.english_radio_button);
        menu.findViewById(R.id.serbian_radio_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Declining closes the dialog and restores the English radio button.
        dialog.findViewById(R.id.no_thanks_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(english.isChecked());
        assertFalse(((RadioButton) menu.findViewById(R.id.serbian_radio_button)).isChecked());
        // The latest dialog is still the declined one, so no second dialog appeared.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void themeAppliesAtOnce() {
        // A theme change recreates the activity; its controller (kept by Robolectric's shadow) holds the new one.
        ActivityController<MainMenuActivity> controller = controllerOf(openSettings());
        int[][] choices = { // the phone here is light
                {R.id.dark_theme_radio_button, AppCompatDelegate.MODE_NIGHT_YES, Configuration.UI_MODE_NIGHT_YES},
                {R.id.light_theme_radio_button, AppCompatDelegate.MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_NO},
                {R.id.system_theme_radio_button, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, Configuration.UI_MODE_NIGHT_NO}};
        // Each row holds the radio id, the expected default night mode and the expected night bits
        // of the resources. Following the system therefore gives the same not-night bits as light.
        for (int[] choice : choices) {
            controller.get().findViewById(choice[0]).performClick();
            // Runs the queued main-looper work, including the recreation, before the controller's
            // current activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            MainMenuActivity after = controller.get();
            assertEquals(choice[1], AppCompatDelegate.getDefaultNightMode());
            // uiMode is masked to its night bits: dark gives UI_MODE_NIGHT_YES, while light and
            // system both give UI_MODE_NIGHT_NO here.
            assertEquals(choice[2], after.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
            // The recreated screen shows the choice just made as checked.
            assertTrue(((RadioButton) after.findViewById(choice[0])).isChecked());
        }
    }
}
