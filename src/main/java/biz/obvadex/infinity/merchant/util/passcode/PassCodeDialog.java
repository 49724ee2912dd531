/*
 * Non-cancelable dialog with a keypad and a dot indicator that collects a passcode. Once the typed
 * digits reach the indicator's length, it runs one of four flows picked by the mode given to the
 * constructor. Create takes a new code twice, remove clears the stored code after a match, change
 * checks the stored code and then takes a new one twice, and request only checks the stored code.
 * All flows share one digit builder and empty it after each round. Success dismisses the dialog
 * and then calls the finish listener; a wrong entry signals on the indicator and changes the
 * instruction text. The stored code is read and written through AuthUtils.
 */
package biz.obvadex.infinity.merchant.util.passcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import biz.obvadex.infinity.merchant.R;
import biz.obvadex.infinity.merchant.ui.adapters.PassCodeAdapter;
import biz.obvadex.infinity.merchant.util.AuthUtils;
import biz.obvadex.infinity.merchant.util.Constants;

import com.nirigo.mobile.view.passcode.PasscodeIndicator;
import com.nirigo.mobile.view.passcode.PasscodeView;

public class PassCodeDialog extends AlertDialog {

    /**
     * Mode constant from Constants. A value matching none of the four cases makes a full entry do
     * nothing and leaves the digits in place.
     */
    private final int mState;
    private final Activity mContext;
    /**
     * Digits typed so far. Its length drives the indicator level and triggers the flow.
     */
    private final StringBuilder yourCurrentPasscode = new StringBuilder();
    private onFinishInterface mOnFinishListener;
    private PasscodeIndicator passcodeIndicator;
    /**
     * First entry of a new code in the create and change flows; null until that entry has been
     * taken.
     */
    private String firstPassCode = null;
    /**
     * Set on a create-flow mismatch so that the same call does not store the just-cleared, empty
     * entry as a new first code.
     */
    private boolean shouldReset = false;
    /**
     * Step of the change flow: 0 checks the current code, 1 takes the new code, 2 confirms it.
     */
    private int stateInside = 0;

    private TextView mInfoTextView;
    private onCancelClickInterface mOnCancelClickInterface;

    public PassCodeDialog(Activity context, int mState) {
        super(context);

        // The back key does not close the dialog; only a finished flow or the cancel button does.
        setCancelable(false);

        this.mState = mState;
        this.mContext = context;

        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent because setView supplies the container.
        View dialogLayout = inflater.inflate(R.layout.passcode_dialog_layout, null);

        initView(dialogLayout);

        setView(dialogLayout);
    }

    @Override
    public Bundle onSaveInstanceState() {
        // Only delegates to the superclass; the typed digits, first code and flow step are not
        // added to the bundle.
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void initView(View dialogLayout) {
        PasscodeView passcodeView = dialogLayout.findViewById(R.id.passcode_view);
        passcodeIndicator = dialogLayout.findViewById(R.id.passcode_indicator);

        PassCodeAdapter passCodeAdapter = new PassCodeAdapter(mContext);

        mInfoTextView = dialogLayout.findViewById(R.id.instruction);
        mInfoTextView.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Regular.otf"));

        Button cancelButton = dialogLayout.findViewById(R.id.passcode_cancel_button);
        cancelButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Bold.otf"));

        // Field initializers run before the constructor body, so mOnCancelClickListener is already
        // set when the constructor calls initView.
        cancelButton.setOnClickListener(mOnCancelClickListener);

        passcodeView.setAdapter(passCodeAdapter);

        passcodeView.setOnItemClickListener((parent, position, view, item) -> {
            // Taps are ignored while the indicator animates, so input cannot change during the
            // wrong-entry animation.
            if (passcodeIndicator.isAnimationInProgress())
                return;

            // Delete last digit
            if (position == 11) {
                if (yourCurrentPasscode.length() != 0) {
                    yourCurrentPasscode.deleteCharAt(yourCurrentPasscode.length() - 1);
                }
            } else if (position == 9) { // Clear all
                yourCurrentPasscode.delete(0, yourCurrentPasscode.length());
            }else {
                // Every other position appends the item's toString text.
                yourCurrentPasscode.append(item.toString());
            }

            // The level follows the builder length after every tap, deletions included.
            passcodeIndicator.setIndicatorLevel(yourCurrentPasscode.length());

            // The flow runs only when the length equals the indicator length exactly; with four
            // dots, the fourth digit triggers it.
            if (yourCurrentPasscode.length() == passcodeIndicator.getIndicatorLength()){
                switch (mState) {
                    case Constants.CREATE_PASS_CODE:
                        creatingPassCode();
                        break;
                    case Constants.REMOVE_PASS_CODE:
                        removeExistingPassCode();
                        break;
                    case Constants.CHANGE_PASS_CODE:
                        changeExistingPassCode();
                        break;
                    case Constants.REQUEST_PASS_CODE:
                        requestPassCodeConfirmation();
                        break;
                }
            }
        });

    }

    /**
     * Two rounds. The first full entry becomes firstPassCode and the prompt asks to retype. On the
     * second entry, a match saves the code, dismisses and notifies. A mismatch clears both
     * entries, and the next entry counts as a new first code. Trace: "1234", then "1235" gives a
     * mismatch, then "1111" is stored as the first code.
     */
    private void creatingPassCode() {
        if (firstPassCode != null) {
            if (yourCurrentPasscode.toString().equals(firstPassCode))  {
                AuthUtils.setPassCode(mContext, firstPassCode);
                dismiss();

                if (mOnFinishListener != null) {
                    mOnFinishListener.onFinish();
                }
            } else {
                firstPassCode = null;
                shouldReset = true;
                passcodeIndicator.wrongPasscode();
                mInfoTextView.setText(R.string.code_miss_match);
                yourCurrentPasscode.delete(0, yourCurrentPasscode.length());
                passcodeIndicator.setIndicatorLevel(yourCurrentPasscode.length());
            }
        }
        // After a mismatch above, shouldReset keeps this block from saving the empty builder as
        // the first code in the same call.
        if (firstPassCode == null && !shouldReset) {
            firstPassCode = yourCurrentPasscode.toString();
            mInfoTextView.setText(R.string.retype_pass);
            yourCurrentPasscode.delete(0, yourCurrentPasscode.length());
            passcodeIndicator.setIndicatorLevel(yourCurrentPasscode.length());

        }
        // Cleared here so that a mismatch affects only the call in which it happened.
        shouldReset = false;
    }

    private void removeExistingPassCode() {
        String passcode = AuthUtils.getPassCode(mContext);
        if (yourCurrentPasscode.toString().equals(passcode)) {
            // Passing null to setPassCode is how the stored code is removed.
            AuthUtils.setPassCode(mContext, null);
            dismiss();
            if (mOnFinishListener != null) {
                mOnFinishListener.onFinish();
            }
        } else {
            passcodeIndicator.wrongPasscode();
            mInfoTextView.setText(R.string.attempt_failed);
            yourCurrentPasscode.delete(0, yourCurrentPasscode.length());
            passcodeIndicator.setIndicatorLevel(yourCurrentPasscode.length());
        }
    }

    /**
     * The stored code is read on every call but used only in step 0. A step-2 mismatch goes back
     * to step 1, so the new code is typed twice again without checking the old one again.
     */
    private void changeExistingPassCode() {
        String passcode = AuthUtils.getPassCode(mContext);
        switch (stateInside){
            case 0:
                if (yourCurrentPasscode.toString().equals(passcode)) {
                    mInfoTextView.setText(R.string.type_new_passcode);
                    yourCurrentPasscode.delete(0, yourCurrentPasscode.length());
                    passcodeIndicator.setIndicatorLevel(yourCurrentPasscode.length());
                    stateInside = 1;
                } else {
                    passcodeIndicator.wrongPasscode();
                    mInfoTextView.setText(R.string.attempt_failed);
                    yourCurrentPasscode.delete(0, yourCurrentPasscode.length());
                    passcodeIndicator.setIndicatorLevel(yourCurrentPasscode.length());
                }
                break;

            case 1:
                firstPassCode = yourCurrentPasscode.toString();
                mInfoTextView.setText(R.string.retype_pass);
                yourCurrentPasscode.delete(0, yourCurrentPasscode.length());
                passcodeIndicator.setIndicatorLevel(yourCurrentPasscode.length());
                stateInside = 2;
                break;

            case 2:
                if (yourCurrentPasscode.toString().equals(firstPassCode))  {
                    AuthUtils.setPassCode(mContext, firstPassCode);
                    dismiss();

                    if (mOnFinishListener != null) {
                        mOnFinishListener.onFinish();
                    }
                } else {
                    firstPassCode = null;
                    shouldReset = true;
                    passcodeIndicator.wrongPasscode();
                    mInfoTextView.setText(R.string.code_miss_match);
                    yourCurrentPasscode.delete(0, yourCurrentPasscode.length());
                    passcodeIndicator.setIndicatorLevel(yourCurrentPasscode.length());
                    stateInside = 1;
                }
                break;
        }
    }

    /**
     * Only compares the entry with the stored code; nothing is written.
     */
    private void requestPassCodeConfirmation() {
        String passcode = AuthUtils.getPassCode(mContext);
        if (yourCurrentPasscode.toString().equals(passcode)) {
            dismiss();
            if (mOnFinishListener != null) {
                mOnFinishListener.onFinish();
            }
        } else {
            passcodeIndicator.wrongPasscode();
            mInfoTextView.setText(R.string.attempt_failed);
            yourCurrentPasscode.delete(0, yourCurrentPasscode.length());
            passcodeIndicator.setIndicatorLevel(yourCurrentPasscode.length());
        }
    }

    /**
     * A later call replaces the earlier listener; only one is kept.
     */
    public void setOnFinishListener(onFinishInterface finishListener) {
        this.mOnFinishListener = finishListener;
    }

    public void setOnCancelClickInterface(onCancelClickInterface cancelClickInterface) {
        this.mOnCancelClickInterface = cancelClickInterface;
    }

    private final View.OnClickListener mOnCancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismisses before notifying, so the listener runs with the dialog already closed.
            dismiss();
            if (mOnCancelClickInterface != null) {
                mOnCancelClickInterface.onCancelClick();
            }
        }
    };

    /**
     * Called after a successful flow, once the dialog has been dismissed.
     */
    public interface onFinishInterface {
        void onFinish();
    }

    /**
     * Called after the cancel button has dismissed the dialog.
     */
    public interface onCancelClickInterface {
        void onCancelClick();
    }
}
