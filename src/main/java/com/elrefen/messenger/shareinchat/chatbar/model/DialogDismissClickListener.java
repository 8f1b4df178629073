/*
 * One shared click listener that dismisses the clicked dialog whichever button was pressed.
 */
package com.elrefen.messenger.shareinchat.chatbar.model;

import android.content.DialogInterface;

public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public static final DialogDismissClickListener INSTANCE = new DialogDismissClickListener();

    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button closes it.
        dialog.dismiss();
    }

    private DialogDismissClickListener() {
    }
}
