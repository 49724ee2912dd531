/*
 * Tests the help and about screens opened from the drawer after signing in at POS-001. The help
 * screen's call button asks for the phone permission, which the tests grant, or deny after the
 * rationale dialog. The mail and website links start a mail chooser or the in-app web page.
 * started drains Robolectric's queue of started intents to find one by action, so each lookup
 * consumes the intents in front of its match. The last test removes the active network to check
 * the offline notice of the web page.
 */
package biz.obvadex.infinity.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import biz.obvadex.infinity.merchant.ui.activities.MainMenuActivity;
import biz.obvadex.infinity.merchant.ui.activities.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The help and about screens, opened from the drawer.
 */
public class HelpAboutTest extends AppTestCase {

    private static MainMenuActivity open(int titleId) {
        MainMenuActivity menu = signInAtTerminal("POS-001");
        openFromDrawer(menu, titleId);
        return menu;
    }

    /** The user's answer to the phone permission request that the screen made. */
    private static void answerPermission(MainMenuActivity menu, boolean grant) {
        // Asserts that the last request is for the phone permission, so the answer goes to the
        // call button's request.
        ShadowActivity.PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        if (grant) {
            // The permission is granted in the shadow application only on a yes, so a later
            // permission check agrees with the answer given.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        }
        menu.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent with the given action among those the app started since the last look, or null. */
    private static Intent started(String action) {
        // Takes intents until one with the action turns up. Intents before it are used up, those
        // after it remain, and an empty queue gives null.
        for (Intent intent = nextStartedActivity(); intent != null; intent = nextStartedActivity()) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    private static void assertMailChooser(String address) {
        Intent chooser = started(Intent.ACTION_CHOOSER);
        // The chooser wraps the real mail intent in EXTRA_INTENT, and the address is the
        // scheme-specific part of its mailto data.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getScheme());
        assertEquals(address, mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void callAsksThePermissionAndCallsSupport() {
        MainMenuActivity menu = open(R.string.help);
        menu.findViewById(R.id.help_call_button).performClick();
        answerPermission(menu, true);
        assertEquals(menu.getString(R.string.permission_phone_granted), latestToast());
        // After the grant the screen places the call itself, with the support number as tel data.
        Intent call = started(Intent.ACTION_CALL);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:15550100000", call.getDataString());

        // Mailing needs no permission and opens a chooser with the help address.
        menu.findViewById(R.id.help_mail_button).performClick();
        assertMailChooser(menu.getString(R.string.mail_contact));
    }

    @Test
    public void deniedAfterTheRationaleDoesNotCall() {
        MainMenuActivity menu = open(R.string.help);
        // With the rationale flag set, the call button first shows a dialog explaining the
        // request, and its button goes on to ask.
        shadowOf(menu.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        menu.findViewById(R.id.help_call_button).performClick();
        Dialog rationale = ShadowDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.request_phone_permission),
                ((TextView) rationale.findViewById(R.id.dialog_text)).getText().toString());
        rationale.findViewById(R.id.login_now_button).performClick();
        answerPermission(menu, false);
        assertEquals(menu.getString(R.string.permission_phone_not_granted), latestToast());
        // After a denial no call intent may have been started.
        assertNull(started(Intent.ACTION_CALL));
    }

    @Test
    public void aboutShowsTheVersionMailsAndWebPages() {
        MainMenuActivity menu = open(R.string.about_us);
        assertEquals("Version 2.0.4", ((TextView) menu.findViewById(R.id.version_text_view)).getText().toString());
        menu.findViewById(R.id.contact_us_btn).performClick();
        // Each contact button opens its own mail chooser with a different address.
        assertMailChooser(menu.getString(R.string.efinity_mail));
        menu.findViewById(R.id.contact_us_btn_2).performClick();
        assertMailChooser(menu.getString(R.string.etix_mail));

        menu.findViewById(R.id.office_website_TV).performClick();
        // A website link starts WebViewActivity, which loads the matching URL string into its web
        // view.
        WebView page = follow(WebViewActivity.class).findViewById(R.id.web_view);
        assertEquals(menu.getString(R.string.efinity_website), shadowOf(page).getLastLoadedUrl());
        menu.findViewById(R.id.office_website_TV_2).performClick();
        page = follow(WebViewActivity.class).findViewById(R.id.web_view);
        assertEquals(menu.getString(R.string.etix_website), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void webPageOfflineShowsTheNotice() {
        MainMenuActivity menu = open(R.string.about_us);
        // With no active network the web page screen shows its offline notice and hides the web
        // view.
        shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        menu.findViewById(R.id.office_website_TV).performClick();
        WebViewActivity page = follow(WebViewActivity.class);
        assertTrue(page.findViewById(R.id.no_internet_connection_TV).isShown());
        assertFalse(page.findViewById(R.id.web_view).isShown());
    }
}
