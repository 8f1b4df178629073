/*
 * Holds the collaborators a logout needs, injected once, and hands them to a fresh LogoutAction
 * bound to the calling activity.
 */
package com.elrefen.messenger.settings.actions;

import android.app.Activity;

import com.elrefen.messenger.multiaccount.ui.action.KillApplicationAndOpenMainScreenAction;
import com.elrefen.messenger.multiaccount.ui.action.ReturnToOwnProfileAction;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;

import javax.inject.Inject;

/**
 * Builds the logout of the current account for the screen that asks for it.
 */
public class LogoutActionProvider {
  /**
   * Shared by every action this provider creates.
   */
  public final RemoveAccount removeAccount;
  public final KillApplicationAndOpenMainScreenAction killApplicationAction;
  public final ReturnToOwnProfileAction returnToOwnProfileAction;

  @Inject
  public LogoutActionProvider(RemoveAccount removeAccount,
      KillApplicationAndOpenMainScreenAction killApplicationAction,
      ReturnToOwnProfileAction returnToOwnProfileAction) {
    this.removeAccount = removeAccount;
    this.killApplicationAction = killApplicationAction;
    this.returnToOwnProfileAction = returnToOwnProfileAction;
  }

  /**
   * Builds a new LogoutAction on each call; the activity goes only to that action and is never
   * stored in a field here, so this provider keeps no reference to it.
   */
  public LogoutAction createLogoutAction(Activity activity) {
    return new LogoutAction(activity, removeAccount, killApplicationAction, returnToOwnProfileAction);
  }
}
