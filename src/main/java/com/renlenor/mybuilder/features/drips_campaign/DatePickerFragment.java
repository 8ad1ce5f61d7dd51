package com.renlenor.mybuilder.features.drips_campaign;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.Calendar;

/**
 * Picks the start date of a drip campaign, from today on. The date goes to the listener given to
 * newInstance; a fragment listener is kept as the target fragment, so it is found again after
 * the dialog is recreated.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private DatePickerDialog.OnDateSetListener mListener;

    public static DatePickerFragment newInstance(DatePickerDialog.OnDateSetListener listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        // A fragment listener is kept as the target fragment so the fragment manager restores it.
        // Any other listener lives only in the field, which a recreated dialog does not have.
        if (listener instanceof Fragment) {
            fragment.setTargetFragment((Fragment) listener, 0);
        } else {
            fragment.mListener = listener;
        }
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), this,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // A campaign cannot start in the past.
        dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The field listener comes first, then the target fragment. With neither, the chosen date
        // is dropped.
        DatePickerDialog.OnDateSetListener listener = mListener;
        if (listener == null && getTargetFragment() instanceof DatePickerDialog.OnDateSetListener) {
            listener = (DatePickerDialog.OnDateSetListener) getTargetFragment();
        }
        if (listener != null) {
            listener.onDateSet(view, year, month, dayOfMonth);
        }
    }
}
