package com.elrefen.messenger.settingsdetail.ui.presenter;

import android.app.Dialog;

import com.elrefen.deferred.Always;
import com.elrefen.deferred.Promise;

/**
 * Dismisses the given dialog once the promise settles, whether it was resolved or rejected.
 */
public final class DismissDialogCallback implements Always.UI<Object, Object> {
    public final Dialog dialog;

    public DismissDialogCallback(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAlways(Promise.State state, Object resolved, Object rejected) {
        dialog.dismiss();
    }
}
