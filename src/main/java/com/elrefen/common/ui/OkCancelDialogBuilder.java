package com.elrefen.common.ui;

import android.content.DialogInterface;

/**
 * Ok/cancel dialogs: the listener types their buttons take.
 */
public class OkCancelDialogBuilder {

  /** Click on the dialog's positive (OK) button. */
  public interface OnPositiveButtonClickListener extends DialogInterface.OnClickListener {
  }
}
