/*
 * Hosts the main navigation drawer and swaps screens into the flFragments container, starting on a
 * CardFragment tagged "MainMenuFragment". Drawer selections build a fragment transaction and
 * commit it after the drawer closes. NFC NDEF intents arrive through onNewIntent, are stored with
 * setIntent, and are handled in onResume: the user is either sent to POS validation or shown a
 * fresh CardFragment carrying the tag's payload. Back presses are routed by fragment tag, and
 * logout clears stored session data before restarting at the login screen in a new task.
 */
package biz.obvadex.infinity.merchant.ui.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.ActivityMainBinding;
import biz.obvadex.infinity.merchant.databinding.NavHeaderMainBinding;
import biz.obvadex.infinity.merchant.io.model.CardType;
import biz.obvadex.infinity.merchant.io.model.Operation;
import biz.obvadex.infinity.merchant.ui.fragments.AboutUsFragment;
import biz.obvadex.infinity.merchant.ui.fragments.AdministrationFragment;
import biz.obvadex.infinity.merchant.ui.fragments.CardFragment;
import biz.obvadex.infinity.merchant.ui.fragments.HelpFragment;
import biz.obvadex.infinity.merchant.ui.fragments.ShiftFragment;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.ConfirmDialog;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.LanguageUtils;
import biz.obvadex.infinity.merchant.util.TypefaceUtil;
import biz.obvadex.infinity.merchant.util.ViewUtils;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public class MainMenuActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Public, so code holding this activity can open or close the drawer directly.
     */
    public DrawerLayout drawer;

    private Toolbar toolbar;
    private NavigationView navigationView;
    /**
     * Shared by onCreate, processIntent and onNavigationItemSelected, each of which reassigns it
     * before starting a transaction.
     */
    private FragmentManager manager;
    private FragmentTransaction transaction;
    private NfcAdapter mNfcAdapter;
    /**
     * Set only on first creation, by NFC handling or by a drawer selection. After a recreation
     * that restored existing fragments it stays null until a drawer item is chosen, and while it
     * is null processIntent does nothing.
     */
    private Fragment mActiveFragment;
    private TextView mNameTextView;
    /**
     * Holds 0 or 1 for the double-press exit: 1 means one back press has already been seen on the
     * main menu. It returns to 0 after five seconds, after an NFC card is shown, and after each
     * drawer navigation commit.
     */
    private int mBackPressClickNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LanguageUtils.languageSetup(this);

        ActivityMainBinding mActivityMainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        // The header is the navigation view's first header view, the same view that is looked up
        // again by id further down.
        NavHeaderMainBinding mNavHeaderMainBinding = NavHeaderMainBinding.bind(mActivityMainBinding.navView.getHeaderView(0));

        setContentView(mActivityMainBinding.getRoot());

        // Logs a SELECT_CONTENT event with content type "test" each time the activity is created,
        // including recreations.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "test");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        toolbar = mActivityMainBinding.mainLayout.toolbar;
        setSupportActionBar(toolbar);
        TypefaceUtil.applyFontToToolbar(this, toolbar);
        // setSupportActionBar has just been called, so the action bar is expected to exist;
        // requireNonNull throws if it does not.
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.virtual_pos));

        mNavHeaderMainBinding.userInfoTextView.setText(AuthUtils.getEmail(this));

        drawer = mActivityMainBinding.drawerLayout;

        // The toggle is subclassed so that the keyboard is hidden whenever the drawer settles open
        // or closed. Opening the drawer also replaces the header's email text with the stored
        // name, when one exists.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                ViewUtils.hideKeyboard(MainMenuActivity.this);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                ViewUtils.hideKeyboard(MainMenuActivity.this);

                if (DataUtils.getName(MainMenuActivity.this) != null
                        && !DataUtils.getName(MainMenuActivity.this).equals("")) {
                    String name = DataUtils.getName(MainMenuActivity.this);
                    // For "Alpha Beta Gamma", lastSpace is 10 and the header shows "Alpha Beta". A
                    // name with no space gives -1 and is shown whole.
                    int lastSpace = name.lastIndexOf(" ");
                    // Drop the last word; a single-word name is shown as is
                    mNameTextView.setText(lastSpace >= 0 ? name.substring(0, lastSpace) : name);
                    mNameTextView.setVisibility(View.VISIBLE);
                }
            }

        };

        drawer.addDrawerListener(toggle);
        // Syncs the toolbar's drawer indicator with the drawer's current open or closed state.
        toggle.syncState();

        navigationView = mActivityMainBinding.navView;
        navigationView.setNavigationItemSelectedListener(this);

        TypefaceUtil.applyFontToMenu(navigationView.getMenu(), this, false);
        // This is the header view that was bound above and already holds the email, so the
        // drawer-open handler overwrites that email with the name.
        mNameTextView = navigationView.getHeaderView(0).findViewById(R.id.user_info_text_view);
        mNameTextView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Inter-UI-Regular.otf"));

        /* Init main menu fragment */
        manager = getSupportFragmentManager();
        // The manager is only empty on a fresh start. After a recreation it restores its own
        // fragments, and adding another here would stack a second CardFragment.
        if (getSupportFragmentManager().getFragments().size() == 0) {
            transaction = manager.beginTransaction();
            mActiveFragment = CardFragment.newInstance();
            transaction.replace(R.id.flFragments, mActiveFragment, "MainMenuFragment");
            navigationView.setCheckedItem(R.id.nav_card);
            // The back-stack name and the fragment tag are both "MainMenuFragment", which
            // onBackPressed looks up to decide on the double-press exit.
            transaction.addToBackStack("MainMenuFragment");
            transaction.commit();
        }

        // getDefaultAdapter returns null on devices without NFC, and onResume then skips all tag
        // handling.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);

        mActivityMainBinding.logOutButton.setOnClickListener(v -> {
            // A shift id of -1 means no shift is open; logout is only offered in that case.
            if (DataUtils.getShiftId(MainMenuActivity.this) != -1) {
                ViewUtils.showToastMessage(
                        MainMenuActivity.this, getString(R.string.close_shift_warning));
            } else {
                showConfirmDialogForLogout();
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // getIntent is either the launch intent or the latest one stored by onNewIntent, so tags
        // scanned while the activity is already running are handled here too.
        if (mNfcAdapter != null) {
            // Only handle intents delivered by NDEF discovery
            if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(getIntent().getAction())) {
                // A POS id of -1 means no terminal is registered, so the scan is dropped and the
                // user is moved to POS validation instead.
                if (DataUtils.getPosId(this) == -1) {
                    startActivity(new Intent(this, PosValidationActivity.class));
                    finish();
                    ViewUtils.Transitions.slideBack(this);
                } else {
                    processIntent(getIntent());
                    // Clearing the action stops the same tag from being processed again on the
                    // next resume.
                    getIntent().setAction(null);
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        setIntent(intent);
    }

    /**
     * Reads the first NDEF message from the intent and the first record in it. The raw payload
     * bytes become the "cardCode" argument, decoded with the platform default charset.
     */
    void processIntent(Intent intent) {
        Parcelable[] rawMsgs = intent.getParcelableArrayExtra(
                NfcAdapter.EXTRA_NDEF_MESSAGES);

        NdefMessage msg = (NdefMessage) rawMsgs[0];

        if (mActiveFragment != null) {
            manager = getSupportFragmentManager();
            transaction = manager.beginTransaction();

            mActiveFragment = CardFragment.newInstance();

            Bundle bundle = new Bundle();
            bundle.putString("cardCode", new String(msg.getRecords()[0].getPayload()));
            mActiveFragment.setArguments(bundle);

            navigationView.setCheckedItem(R.id.nav_card);
            transaction.replace(R.id.flFragments, mActiveFragment);
            // The replace is given no tag, so later back presses take the generic pop branch
            // rather than the double-press exit, even though a card screen is showing.
            transaction.addToBackStack(null);
            transaction.commit();

            mBackPressClickNum = 0;
        }
    }

    @Override
    public void onBackPressed() {
        // Branch order matters. An open drawer is closed first. A visible "SettingsFragment" pops.
        // A visible "MainMenuFragment" arms or completes the exit. Anything else pops one
        // back-stack entry, and the default back behaviour is used only if no manager exists.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (manager != null &&
                    manager.findFragmentByTag("SettingsFragment") != null &&
                    Objects.requireNonNull(manager.findFragmentByTag("SettingsFragment")).isVisible()) {
                manager.popBackStackImmediate();
            } else if (manager != null &&
                    manager.findFragmentByTag("MainMenuFragment") != null &&
                    Objects.requireNonNull(manager.findFragmentByTag("MainMenuFragment")).isVisible()) {
                // First press at t=0 shows the hint and sets the counter to 1. A second press
                // before t=5000 ms finishes the activity; after that the posted runnable resets
                // the counter and the hint shows again.
                if (mBackPressClickNum == 0) {
                    ViewUtils.showToastMessage(this, getString(R.string.press_back_message));
                    mBackPressClickNum = 1;

                    new Handler().postDelayed(() -> mBackPressClickNum = 0, 5000);
                } else {
                    finish();
                }
            } else if (manager != null) {
                manager.popBackStackImmediate();
            } else {
                super.onBackPressed();
            }

        }
    }

    /**
     * Each item picks a new fragment instance, toolbar title and tag. An id outside the five
     * handled keeps the previous mActiveFragment and an empty tag.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();

        String tag = "";

        int itemId = item.getItemId();
        if (itemId == R.id.nav_card) {
            mActiveFragment = CardFragment.newInstance();
            toolbar.setTitle(R.string.virtual_pos);
            tag = "MainMenuFragment";
        } else if (itemId == R.id.nav_shift) {
            mActiveFragment = ShiftFragment.newInstance();
            toolbar.setTitle(R.string.shift);
            tag = "ShiftFragment";
        } else if (itemId == R.id.nav_administration) {
            mActiveFragment = AdministrationFragment.newInstance();
            toolbar.setTitle(R.string.settings);
            tag = "SettingsFragment";
        } else if (itemId == R.id.nav_help) {
            mActiveFragment = HelpFragment.newInstance();
            toolbar.setTitle(R.string.help);
            tag = "HelpFragment";
        } else if (itemId == R.id.nav_about_us) {
            mActiveFragment = AboutUsFragment.newInstance();
            toolbar.setTitle(R.string.about_us);
            tag = "AboutUsFragment";
        }

        drawer.closeDrawer(GravityCompat.START);

        // Effectively final copies are needed because the delayed lambda cannot capture the
        // reassignable fields.
        String finalTag = tag;
        FragmentTransaction finalTransaction = transaction;
        Fragment finalFragment = mActiveFragment;
        // The 250 ms delay lets the drawer close first. The lambda commits the transaction and
        // fragment of this selection, so a second selection inside that window commits its own.
        new Handler().postDelayed(() -> {
            finalTransaction.replace(R.id.flFragments, finalFragment, finalTag);
            // The tag doubles as the back-stack name. "MainMenuFragment" and "SettingsFragment"
            // are the two tags that onBackPressed treats specially.
            finalTransaction.addToBackStack(finalTag);
            finalTransaction.commit();

            mBackPressClickNum = 0;
        }, 250);

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Builds the OK/cancel logout confirmation. Only the positive button proceeds to logOutUser,
     * and cancel just dismisses the dialog.
     */
    private void showConfirmDialogForLogout() {
        ConfirmDialog dialog = new ConfirmDialog(MainMenuActivity.this,
                getString(R.string.ask_to_logout),
                getString(R.string.ok),
                getString(R.string.cancel),
                false);

        dialog.setOnPositiveButtonClickListener(() -> {
            dialog.dismiss();
            logOutUser();
        });

        dialog.setOnNegativeButtonClickListener(dialog::dismiss);

        dialog.show();
    }


    private void logOutUser() {

        // With remember-me on, the email and password stay stored for the login screen. Tokens,
        // their expiry dates and the logged-in flag are cleared in every case.
        if (!AuthUtils.getRememberMe(MainMenuActivity.this)) {
            AuthUtils.setEmail(MainMenuActivity.this, null);
            AuthUtils.setPassword(MainMenuActivity.this, null);
        }

        AuthUtils.setSecurityToken(MainMenuActivity.this, null);
        AuthUtils.setSecurityTokenExpireDate(MainMenuActivity.this, null);
        AuthUtils.setRefreshToken(MainMenuActivity.this, null);
        AuthUtils.setRefreshTokenExpireDate(MainMenuActivity.this, null);
        AuthUtils.setLoggedIn(MainMenuActivity.this, false);

        // Removes all locally stored Operation and CardType rows so the next account starts with
        // none of this account's records.
        Operation.deleteAll(Operation.class);
        CardType.deleteAll(CardType.class);

        // -1 and null are the "not set" values the rest of this activity checks, such as the -1
        // POS id and shift id tests.
        DataUtils.setCompanyId(MainMenuActivity.this, -1);
        DataUtils.setName(MainMenuActivity.this, null);
        DataUtils.setPosId(MainMenuActivity.this, -1);
        DataUtils.setShiftId(MainMenuActivity.this, -1);
        DataUtils.setTerminalCode(MainMenuActivity.this, null);

        Intent intent = new Intent(MainMenuActivity.this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK starts LoginActivity as the root of a fresh task, so
        // back from login cannot return to any earlier screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
        startActivity(intent);
    }

}
