/*
 * Opens account recovery for a stored user ID when the account-deactivated dialog is clicked.
 */
package com.elrefen.messenger.login.ui;

import android.content.DialogInterface;

import com.elrefen.messenger.login.ui.presenter.AccountDeactivatedPresenter;

/** {@link DialogInterface.OnClickListener} for the account deactivated dialog buttons. */
public final class AccountDeactivatedClickListener implements DialogInterface.OnClickListener {

  private final AccountDeactivatedPresenter presenter;
  private final String errorUserId;

  public AccountDeactivatedClickListener(
      AccountDeactivatedPresenter presenter, String errorUserId) {
    this.presenter = presenter;
    this.errorUserId = errorUserId;
  }

  public final void onClick(DialogInterface dialog, int which) {
    // The which argument is ignored, so every button routed to this listener opens recovery with
    // the same ID.
    presenter.openAccountRecovery(errorUserId);
  }
}
