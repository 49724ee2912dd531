/*
 * Creates a DatePickerDialog with this fragment as its callback and passes each date set on to a
 * listener. The caller registers that listener with setOnDateSetClickListener.
 */
package biz.obvadex.infinity.merchant.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker dialog opening on today; the chosen date goes to the listener with a zero-based
 * month, as DatePicker gives it.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Null until a caller sets it; it lives only on this instance and is not put into any saved
     * state.
     */
    private onDateSetClickListener mOnDateSetClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the current date in the device's default time zone.
        return new DatePickerDialog(requireActivity(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Without a listener the chosen date is dropped without error.
        if (mOnDateSetClickListener != null) {
            mOnDateSetClickListener.onDateSet(year, month, dayOfMonth);
        }
    }

    public void setOnDateSetClickListener(onDateSetClickListener onDateSetClickListener) {
        mOnDateSetClickListener = onDateSetClickListener;
    }

    /**
     * Receives the year, the month (0 for January, up to 11) and the day of the month.
     */
    public interface onDateSetClickListener {
        void onDateSet(int year, int month, int dayOfMonth);
    }
}
