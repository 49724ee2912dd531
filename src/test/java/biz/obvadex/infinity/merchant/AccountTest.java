/*
 * Exercises the account screen reached from the settings after signing in at POS-001, in
 * Robolectric against the backend seeded for the tests. openAccount, openPicker, search, text and
 * save wrap the user's steps, and the tests then run the main looper with idleUntil because server
 * replies are delivered there. The checks cover a full edit that is saved and cached in the
 * UserData row with id 1, the city being cleared when the country changes, rotation while replies
 * are pending, and the toast for each phone or country fault.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import biz.obvadex.infinity.merchant.io.model.UserData;
import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account screen, opened from the settings.
 */
public class AccountTest extends AppTestCase {

    /**
     * Signs in, opens the settings through the drawer and taps the account item. The single idle
     * runs the screen change, but the profile fields fill only after the server reply, so callers
     * still wait on the first name.
     */
    private static MainMenuActivity openAccount() {
        MainMenuActivity menu = signInAtTerminal("POS-001");
        openFromDrawer(menu, R.string.settings);
        menu.findViewById(R.id.text_view_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /** Taps the country or city button and returns the search dialog that the server's list fills. */
    private static Dialog openPicker(MainMenuActivity menu, int buttonId) {
        menu.findViewById(buttonId).performClick();
        // Polls until the newest dialog holds the search list, so an earlier dialog that is still
        // the latest one does not satisfy the wait.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.city_search_recycler_view) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Types the search text and returns how many rows the list then shows. */
    private static int search(Dialog picker, String text) {
        ((EditText) picker.findViewById(R.id.city_search_edit_text)).setText(text);
        // Idling lets any filtering posted by the text change run before the adapter's row count
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) picker.findViewById(R.id.city_search_recycler_view)).getAdapter().getItemCount();
    }

    private static String text(MainMenuActivity menu, int id) {
        return ((TextView) menu.findViewById(id)).getText().toString();
    }

    /**
     * Validation faults show up as a toast right after the click, while a successful save shows a
     * dialog only once the server replies.
     */
    private static void save(MainMenuActivity menu, String phone) {
        ((EditText) menu.findViewById(R.id.profile_phone_number_edit_text)).setText(phone);
        menu.findViewById(R.id.button_save_account).performClick();
    }

    @Test
    public void editedProfileIsSavedOnTheServerAndCached() {
        MainMenuActivity menu = openAccount();
        // The profile comes from the server, so the fields are empty until the reply has been run
        // on the main looper.
        idleUntil(() -> text(menu, R.id.profile_first_name_edit_text).equals("Ana"));
        assertEquals("Serbia", text(menu, R.id.profile_country_edit_text));
        assertEquals("05/01/1990", text(menu, R.id.date_picker_text_view));

        Dialog countries = openPicker(menu, R.id.profile_country_button);
        // With the seeded countries, "mo" leaves three rows and the extra letter in "mon" narrows
        // them to one.
        assertEquals(3, search(countries, "mo"));
        assertEquals(1, search(countries, "mon"));
        tapText(countries.getWindow().getDecorView(), "Montenegro");
        // Choosing another country empties the city field, so the city picker then lists only that
        // country's cities.
        assertEquals("", text(menu, R.id.profile_city_edit_text));
        Dialog cities = openPicker(menu, R.id.profile_city_button);
        // An empty search shows every city of the chosen country, which is two in the seed.
        assertEquals(2, search(cities, ""));
        assertEquals(1, search(cities, "pod"));
        tapText(cities.getWindow().getDecorView(), "Podgorica");

        menu.findViewById(R.id.date_picker_text_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 means March: the view shows day/month as
        // 7/3/1992, and the cached value becomes 1992-03-07T00:00:00.
        date.updateDate(1992, 2, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7/3/1992", text(menu, R.id.date_picker_text_view));

        menu.findViewById(R.id.maleSwitch).performClick();
        // The gender switches exclude each other, so checking male unchecks female.
        assertFalse(((CompoundButton) menu.findViewById(R.id.femaleSwitch)).isChecked());

        save(menu, "+38267123456");
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.profile_updated), ((TextView) done.findViewById(R.id.dialog_text)).getText().toString());
        // The cache holds the profile as the server gives it back after the save.
        UserData cached = UserData.findById(UserData.class, 1);
        assertEquals("Montenegro Podgorica Male 1992-03-07T00:00:00 +38267123456", cached.getCountry() + " " + cached.getCity()
                + " " + cached.getGender() + " " + cached.getDateOfBirth() + " " + cached.getPhoneNumber());

        // The dialog's only button closes it and brings back the card screen, whose logo sits
        // inside the fragment container.
        done.findViewById(R.id.login_now_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(menu.findViewById(R.id.flFragments).findViewById(R.id.logo));
    }

    @Test
    public void cityOfTheCountryPickedBeforeIsNotSaved() {
        MainMenuActivity menu = openAccount();
        idleUntil(() -> text(menu, R.id.profile_first_name_edit_text).equals("Ana"));
        // Montenegro and then Podgorica are chosen, then the country goes back to Serbia, which
        // must drop the city picked under Montenegro.
        tapText(openPicker(menu, R.id.profile_country_button).getWindow().getDecorView(), "Montenegro");
        tapText(openPicker(menu, R.id.profile_city_button).getWindow().getDecorView(), "Podgorica");
        tapText(openPicker(menu, R.id.profile_country_button).getWindow().getDecorView(), "Serbia");
        save(menu, "+381601234567");
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text) != null);
        UserData cached = UserData.findById(UserData.class, 1);
        assertEquals("Serbia", cached.getCountry());
        assertEquals("", cached.getCity());
    }

    @Test
    public void accountScreenRotatedWhileRepliesAreOnTheirWay() {
        MainMenuActivity menu = openAccount();
        idleUntil(() -> text(menu, R.id.profile_first_name_edit_text).equals("Ana"));
        save(menu, "+381609999999");
        // Waits until the save's reply is queued but leaves it unrun, so the recreation below
        // happens while it is still pending.
        awaitReply();
        MainMenuActivity rotated = recreate(menu);
        // the saved profile still reaches the cache
        idleUntil(() -> UserData.findById(UserData.class, 1).getPhoneNumber().equals("+381609999999"));

        // The city list request is left pending in the same way, and the recreated screen must
        // still show the loaded profile.
        rotated.findViewById(R.id.profile_city_button).performClick();
        awaitReply();
        MainMenuActivity again = recreate(rotated);
        assertEquals("Ana", text(again, R.id.profile_first_name_edit_text));
    }

    @Test
    public void cachedProfileIsShownAndEachPhoneOrCountryFaultHasItsMessage() {
        UserData cached = new Gson().fromJson("{\"FirstName\":\"Cached\",\"Gender\":\"\",\"PhoneNumber\":\"\"}", UserData.class);
        cached.setId(1L);
        cached.save();
        MainMenuActivity menu = openAccount();
        assertEquals("Cached", text(menu, R.id.profile_first_name_edit_text));

        // The faults are checked in order: an empty phone, then a valid phone with no country,
        // then a phone without a leading plus, then a phone with a letter in it.
        save(menu, "");
        assertEquals(menu.getString(R.string.invalid_phone_number), latestToast());
        save(menu, "+381601234567");
        assertEquals(menu.getString(R.string.country_not_selected), latestToast());
        tapText(openPicker(menu, R.id.profile_country_button).getWindow().getDecorView(), "Serbia");
        save(menu, "381601234567");
        assertEquals(menu.getString(R.string.country_code_error), latestToast());
        save(menu, "+381 60 12x");
        assertEquals(menu.getString(R.string.invalid_phone_number), latestToast());
    }
}
