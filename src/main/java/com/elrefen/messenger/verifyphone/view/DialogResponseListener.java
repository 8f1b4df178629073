/*
 * Button answers that verification dialogs send back to their host activity.
 */
package com.elrefen.messenger.verifyphone.view;

public interface DialogResponseListener {
    void onAbandon();

    void onCancel();

    /** RetryTomorrowDialogFragment's confirm button. */
    void onRetryDialogConfirmed();
}
