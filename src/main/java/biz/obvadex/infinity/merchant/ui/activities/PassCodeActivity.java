/*
 * Lets the user turn a passcode on or off and change it, each action running through a
 * PassCodeDialog in create, remove or change mode. The switch shows whether AuthUtils currently
 * holds a passcode. Turning it on or off opens the matching dialog, and cancelling puts the switch
 * back without opening a second dialog. Back and the up arrow both leave by starting
 * MainMenuActivity.
 */
package biz.obvadex.infinity.merchant.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.databinding.ActivityPassCodeBinding;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.Constants;
import biz.obvadex.infinity.merchant.util.TypefaceUtil;
import biz.obvadex.infinity.merchant.util.ViewUtils;
import biz.obvadex.infinity.merchant.util.passcode.PassCodeDialog;

import com.roughike.swipeselector.SwipeItem;
import com.roughike.swipeselector.SwipeSelector;

public class PassCodeActivity extends AppCompatActivity {

    private SwitchCompat mPassCodeSwitch;
    private TextView mChangePassCodeTextView;
    /**
     * One-shot guard: cancel callbacks set it to false just before moving the switch back, and the
     * listener resets it to true after every change it sees.
     */
    private boolean shouldTriggerDialog = true;
    private ActivityPassCodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPassCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        TypefaceUtil.applyFontToToolbar(this, toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.passcode);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initView();
    }

    @Override
    public View onCreateView(View view, String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return super.onCreateView(view, name, context, attrs);
    }

    private void initView() {
        mPassCodeSwitch = binding.passcodeSwitch;
        mChangePassCodeTextView = binding.changePasscodeTextView;
        SwipeSelector swipeSelector = binding.passcodeSwipeSelector;

        // A null passcode selects the "off" state; any stored value selects the "on" state with
        // the change option active.
        if (AuthUtils.getPassCode(this) == null) {
            noPassCodeSetView();
        } else {
            passCodeSet();
        }

        // Three informational swipe items with ids 0 to 2 describe adding, changing and removing a
        // passcode.
        swipeSelector.setItems(
                new SwipeItem(0, getString(R.string.add_passcode), getString(R.string.add_passcode_desc)),
                new SwipeItem(1, getString(R.string.changin_passcode), getString(R.string.change_passcode_desc)),
                new SwipeItem(2, getString(R.string.remove_passcode), getString(R.string.remove_passcode_desc))
        );
    }

    private void noPassCodeSetView() {
        // With no passcode set, tapping the change option does nothing.
        mChangePassCodeTextView.setOnClickListener(null);
        mPassCodeSwitch.setOnCheckedChangeListener(mOnCheckChangedListener);

        mPassCodeSwitch.setChecked(false);
    }

    /**
     * The switch is checked before the listener is attached, so showing an existing passcode on
     * entry does not open the create dialog.
     */
    private void passCodeSet() {
        mChangePassCodeTextView.setTextColor(ContextCompat.getColor(this, R.color.gray));
        mChangePassCodeTextView.setOnClickListener(mOnChangePassCodeClickListener);
        mPassCodeSwitch.setChecked(true);
        mPassCodeSwitch.setOnCheckedChangeListener(mOnCheckChangedListener);
    }


    private final View.OnClickListener mOnChangePassCodeClickListener = v -> {
        PassCodeDialog changePassCodeDialog = new PassCodeDialog(PassCodeActivity.this, Constants.CHANGE_PASS_CODE);

        changePassCodeDialog.setOnFinishListener(() ->
                ViewUtils.showToastMessage(PassCodeActivity.this, getString(R.string.passcode_changed))
        );

        changePassCodeDialog.setOnCancelClickInterface(() -> {
            // Nothing to do on cancel
        });

        changePassCodeDialog.show();
    };


    /**
     * setChecked only notifies this listener when the state actually changes. Example: the user
     * turns the switch off, so the remove dialog opens; on cancel the flag becomes false and
     * setChecked(true) fires this listener, which skips the dialog and sets the flag back to true.
     */
    private final CompoundButton.OnCheckedChangeListener mOnCheckChangedListener = (buttonView, isChecked) -> {
        if (!buttonView.isChecked()) {
            if (shouldTriggerDialog) {
                removePassCodeDialog();
            }
        } else {
            if (shouldTriggerDialog) {
                createPassCodeDialog();
            }
        }

        shouldTriggerDialog = true;
    };

    private void removePassCodeDialog() {
        PassCodeDialog removePassCodeDialog = new PassCodeDialog(PassCodeActivity.this, Constants.REMOVE_PASS_CODE);

        removePassCodeDialog.setOnFinishListener(() -> {
            ViewUtils.showToastMessage(PassCodeActivity.this, getString(R.string.passcode_removed));
            // Only the listeners are rewired here, because the switch is already off from the
            // user's toggle.
            noPassCodeSetView();
        });

        removePassCodeDialog.setOnCancelClickInterface(() -> {
            shouldTriggerDialog = false;
            mPassCodeSwitch.setChecked(true);
        });

        removePassCodeDialog.show();
    }

    private void createPassCodeDialog() {
        PassCodeDialog createPassCodeDialog = new PassCodeDialog(PassCodeActivity.this, Constants.CREATE_PASS_CODE);
        createPassCodeDialog.setOnFinishListener(() -> {
            ViewUtils.showToastMessage(PassCodeActivity.this, getString(R.string.passcode_set));
            // Also enables the change option, since a passcode now exists.
            passCodeSet();
        });

        createPassCodeDialog.setOnCancelClickInterface(() -> {
            shouldTriggerDialog = false;
            mPassCodeSwitch.setChecked(false);
        }); // Dialog canceled

        createPassCodeDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Instead of returning to whatever screen was underneath, a new MainMenuActivity is started
     * and this screen is finished with a slide-back transition.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainMenuActivity.class));
        finish();
        ViewUtils.Transitions.slideBack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
