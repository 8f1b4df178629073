/*
 * Dialog click listener that does nothing, used through a single shared instance.
 */
package com.elrefen.messenger.login.ui;

import android.content.DialogInterface;

/** The no-op {@link DialogInterface.OnClickListener}. */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

  /**
   * Holds no state, so one instance can serve any number of dialogs.
   */
  public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

  private NoOpDialogClickListener() {
  }

  public final void onClick(DialogInterface dialog, int which) {
  }
}
