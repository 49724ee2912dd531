/*
 * Builds a non-cancelable message dialog with a configurable positive button, an optional negative
 * button and an optional text field. The constructor stores the texts and flags before calling
 * initView, because initView reads them to wire the layout. The positive button only notifies its
 * listener and leaves the dialog open, while the negative button notifies and then dismisses.
 * getText reads whatever was typed into the field.
 */
package biz.obvadex.infinity.merchant.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import biz.obvadex.infinity.merchant.R;

public class ConfirmDialog extends AlertDialog {
    private final Activity mContext;
    private final String mText;
    private final String mPositiveButtonText;
    private final String mNegativeButtonText;
    private final boolean mHasEditText;
    private EditText mEditText;
    private onPositiveButtonClickListener mOnPositiveButtonClickListener;
    private onNegativeButtonClickListener mOnNegativeButtonClickListener;
    private EditText email_ET;

    public ConfirmDialog(Activity context, String text, String positiveButtonText, String negativeButtonText, boolean hasEditText) {
        super(context);
        setCancelable(false);
        mContext = context;
        mText = text;
        mPositiveButtonText = positiveButtonText;
        mNegativeButtonText = negativeButtonText;
        mHasEditText = hasEditText;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_add_location_or_phone, null);
        initView(view);
        setView(view);
    }

    @Override
    public Bundle onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void initView(View view) {
        Button positiveButton = view.findViewById(R.id.login_now_button);
        positiveButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Bold.otf"));
        positiveButton.setText(mPositiveButtonText);
        // This does not dismiss the dialog, so the positive listener must call dismiss itself.
        // Without a listener the button does nothing.
        positiveButton.setOnClickListener(v -> {
            if (mOnPositiveButtonClickListener != null) {
                mOnPositiveButtonClickListener.onPositiveButtonClick();
            }
        });

        Button negativeButton = view.findViewById(R.id.no_thanks_button);
        negativeButton.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Bold.otf"));
        // negativeButtonText must not be null because equals is called on it. Passing "" hides the
        // negative button, which leaves the positive button as the only way out.
        if (mNegativeButtonText.equals("")) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(mNegativeButtonText);
            negativeButton.setOnClickListener(v -> {
                if (mOnNegativeButtonClickListener != null) {
                    mOnNegativeButtonClickListener.onNegativeButtonClick();
                }
                // Dismissal happens after the callback, so the listener still sees the open dialog
                // and the field's content.
                dismiss();
            });
        }

        TextView dialogText = view.findViewById(R.id.dialog_text);
        dialogText.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Regular.otf"));
        dialogText.setText(mText);

        mEditText = view.findViewById(R.id.dialog_email_edit_text);
        mEditText.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Regular.otf"));

        dialogText.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/Inter-UI-Regular.otf"));
        // The field is only ever made visible here; when hasEditText is false it keeps whatever
        // visibility the layout gives it.
        if (mHasEditText) {
            mEditText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the field even when it is hidden, returning whatever text it holds, or an empty string
     * if nothing was entered.
     */
    public String getText() {
        return mEditText.getText().toString();
    }

    public void setOnNegativeButtonClickListener(onNegativeButtonClickListener onNegativeButtonClickListener) {
        mOnNegativeButtonClickListener = onNegativeButtonClickListener;
    }

    public void setOnPositiveButtonClickListener(onPositiveButtonClickListener onPositiveButtonClickListener) {
        mOnPositiveButtonClickListener = onPositiveButtonClickListener;
    }

    public interface onPositiveButtonClickListener {

        void onPositiveButtonClick();
    }

    public interface onNegativeButtonClickListener {

        void onNegativeButtonClick();
    }

}
