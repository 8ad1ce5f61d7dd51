package com.renlenor.mybuilder.features.drips_campaign.interfaces;

/**
 * Button clicks of a ConfirmationDialog. The positive click carries the status the dialog was
 * opened with ("extra_status"), so one listener can tell several dialogs apart.
 */
public interface NoticeDialogListener {

    void onDialogPositiveClick(int status);

    /**
     * The negative click carries no status, so it cannot tell dialogs apart.
     */
    void onDialogNegativeClick();
}
