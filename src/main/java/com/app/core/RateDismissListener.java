/*
 * Clears every pending message on the rate dialog's handler when the dialog is dismissed, so the
 * star chain stops once the dialog is gone.
 */
package com.app.core;

import android.content.DialogInterface;

/**
 * Stops the star animation messages when the rate dialog closes.
 */
public final class RateDismissListener implements DialogInterface.OnDismissListener {
    public final RateDialog rateDialog;

    public RateDismissListener(RateDialog rateDialog) {
        this.rateDialog = rateDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        rateDialog.handler.removeCallbacksAndMessages(null);
    }
}
