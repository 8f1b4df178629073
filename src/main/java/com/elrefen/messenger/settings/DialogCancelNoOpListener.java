/*
 * One shared cancel listener that ignores the cancel event, so cancelling a dialog triggers
 * nothing extra.
 */
package com.elrefen.messenger.settings;

import android.content.DialogInterface;

public final class DialogCancelNoOpListener implements DialogInterface.OnCancelListener {
    public static final DialogCancelNoOpListener INSTANCE = new DialogCancelNoOpListener();

    private DialogCancelNoOpListener() {
    }

    public final void onCancel(DialogInterface dialog) {
    }
}
