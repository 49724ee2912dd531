/*
 * A settings screen that lets the user switch the app language and color theme, open the account
 * screen, or go to the passcode screen. The view is inflated through a binding and wired up in
 * initView. The language radios are seeded from the stored language, and the theme radios are
 * re-synced with the current night mode on every resume. A language pick asks for confirmation:
 * confirming stores it and restarts the app from the splash screen, while cancelling restores the
 * old selection with the listener muted. A theme pick applies at once through AppCompatDelegate's
 * default night mode.
 */
package biz.obvadex.infinity.merchant.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.FragmentAdministrationBinding;
import biz.obvadex.infinity.merchant.ui.activities.PassCodeActivity;
import biz.obvadex.infinity.merchant.ui.activities.SplashScreenActivity;
import biz.obvadex.infinity.merchant.util.ConfirmDialog;
import biz.obvadex.infinity.merchant.util.Constants;
import biz.obvadex.infinity.merchant.util.DataUtils;
import biz.obvadex.infinity.merchant.util.LanguageUtils;

public class AdministrationFragment extends Fragment {

    private FragmentAdministrationBinding binding;
    private RadioButton mEnglishRadioButton;
    private RadioButton mSerbianRadioButton;
    private RadioButton darkThemeRadioButton;
    private RadioButton lightThemeRadioButton;
    private RadioButton systemThemeRadioButton;
    /**
     * While false, the language group's listener ignores check changes, so re-checking a radio
     * from code does not open another confirmation dialog. Only the cancel handler turns it off,
     * and it turns it back on right after.
     */
    private boolean shouldTriggerOnChecked = true;
    private Toolbar toolbar;
    /**
     * Captured in onCreate and read later by the theme listener and checkDarkMode.
     */
    private Context context;

    public static AdministrationFragment newInstance() {
        return new AdministrationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = getContext();

        LanguageUtils.languageSetup(requireActivity());

        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Drops items already added by the host or other fragments, so only toolbar_menu items
        // remain, with the home item shown.
        menu.clear();
        inflater.inflate(R.menu.toolbar_menu, menu);
        menu.findItem(R.id.home_item).setVisible(true);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAdministrationBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_item) {
            // Reuses the main menu fragment already registered under this tag. If none is found,
            // tapping home does nothing beyond the default handling.
            Fragment mainMenuFragment = requireActivity().getSupportFragmentManager().findFragmentByTag("MainMenuFragment");
            if (mainMenuFragment != null) {
                final FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                // The target container is the parent of this fragment's own view rather than a
                // fixed id. The transaction is not added to the back stack.
                transaction.replace(((ViewGroup) requireView().getParent()).getId(), mainMenuFragment, "MainMenuFragment");
                transaction.commit();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        Button languageButton = binding.languageButton;
        TextView textViewAccount = binding.textViewAccount;
        textViewAccount.setOnClickListener(v -> {
            AccountFragment fragment = new AccountFragment();
            FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            // Added to the back stack so Back returns from the account screen to these settings.
            fragmentTransaction.replace(R.id.flFragments, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        });
        mEnglishRadioButton = binding.englishRadioButton;
        mSerbianRadioButton = binding.serbianRadioButton;
        darkThemeRadioButton = binding.darkThemeRadioButton;
        lightThemeRadioButton = binding.lightThemeRadioButton;
        systemThemeRadioButton = binding.systemThemeRadioButton;
        TextView textViewPasscode = binding.textViewPasscode;

        // The follow-system option is hidden below Android 10 (API 29).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            systemThemeRadioButton.setVisibility(View.GONE);
        }

        RadioGroup radioGroup = binding.languageRadioGroup;
        RadioGroup radioTheme = binding.themeRadioGroup;

        languageButton.setTypeface(
                Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Inter-UI-Bold.otf"));

        mEnglishRadioButton.setTypeface(
                Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Inter-UI-Regular.otf"));

        mSerbianRadioButton.setTypeface(
                Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Inter-UI-Regular.otf"));

        toolbar = requireActivity().findViewById(R.id.toolbar);

        // Seeds the language selection before the change listener is attached below, so this first
        // check never prompts.
        checkRadioButton();

        textViewPasscode.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), PassCodeActivity.class);
            startActivity(intent);
            // Finishing the host activity means the passcode screen replaces it instead of
            // stacking on top.
            requireActivity().finish();
        });

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (shouldTriggerOnChecked) {
                if (checkedId == R.id.serbian_radio_button) {
                    // By the time this runs the new radio is already checked, so a cancel in the
                    // dialog must put the old one back.
                    promptDialogForLanguageChange(Constants.SERBIAN);
                } else if (checkedId == R.id.english_radio_button) {
                    promptDialogForLanguageChange(Constants.ENGLISH);
                }
            }
        });
        radioTheme.setOnCheckedChangeListener((group, checkedId) -> {
            toolbar.setTitle(context.getString(R.string.settings));

            // Only one of these ids matches per call. Checks made from code by checkDarkMode also
            // reach this listener, and then re-apply a mode that matches the current state.
            if (checkedId == R.id.dark_theme_radio_button) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            if (checkedId == R.id.light_theme_radio_button) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
            if (checkedId == R.id.system_theme_radio_button) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        checkDarkMode();
    }

    /**
     * Combines the effective night bit from the resources with the default mode, and shows
     * follow-system ahead of the concrete choice. Example: the system is dark with default
     * FOLLOW_SYSTEM, so system is checked; the system is dark with default YES, so dark is
     * checked. An undefined night bit matches neither case, and the radios are left as they were.
     */
    private void checkDarkMode() {
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        final int defaultNightMode = AppCompatDelegate.getDefaultNightMode();

        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                darkThemeRadioButton.setChecked(false);
                if (defaultNightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                    lightThemeRadioButton.setChecked(false);
                    systemThemeRadioButton.setChecked(true);
                } else {
                    lightThemeRadioButton.setChecked(true);
                    systemThemeRadioButton.setChecked(false);
                }
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                lightThemeRadioButton.setChecked(false);
                if (defaultNightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                    darkThemeRadioButton.setChecked(false);
                    systemThemeRadioButton.setChecked(true);
                } else {
                    darkThemeRadioButton.setChecked(true);
                    systemThemeRadioButton.setChecked(false);
                }
                break;
        }
    }

    private void promptDialogForLanguageChange(String locale) {
        ConfirmDialog dialog = new ConfirmDialog(requireActivity(), getString(R.string.language_dialog_description), getString(R.string.ok), getString(R.string.cancel), false);
        dialog.setOnPositiveButtonClickListener(() -> {
            // The language is stored before the restart so the relaunched app can read it.
            DataUtils.setLanguage(requireActivity(), locale);
            restartAppIntent();
        });

        dialog.setOnNegativeButtonClickListener(() -> {
            // Cancelling reverts the radios to the stored language. The flag is off during the
            // revert so the resulting check change is not handled as a new choice.
            dialog.dismiss();
            shouldTriggerOnChecked = false;
            checkRadioButton();
            shouldTriggerOnChecked = true;
        });
        dialog.show();

    }

    private void checkSerbianLang() {
        mSerbianRadioButton.setChecked(true);
        mEnglishRadioButton.setChecked(false);
    }

    private void checkEnglishLang() {
        mSerbianRadioButton.setChecked(false);
        mEnglishRadioButton.setChecked(true);
    }

    private void checkRadioButton() {
        // Any stored value other than SERBIAN, not only ENGLISH, selects the English radio.
        if (DataUtils.getLanguage(requireActivity()).equals(Constants.SERBIAN)) {
            checkSerbianLang();
        } else {
            checkEnglishLang();
        }
    }

    /**
     * CLEAR_TASK with NEW_TASK starts the splash screen in a fresh task and clears the current
     * one, so the whole app reloads from its entry point; finish() ends this activity as well.
     */
    private void restartAppIntent() {
        Intent intent = new Intent(requireActivity(), SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        requireActivity().finish();
    }
}
