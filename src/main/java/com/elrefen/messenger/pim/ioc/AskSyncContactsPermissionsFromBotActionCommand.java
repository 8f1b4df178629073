/*
 * Exposes an action command that opens the contacts-permission screen on top of the injected
 * activity. It sets the boolean extra "extra_sync_from_bot" to true so that the screen knows which
 * flow launched it.
 */
package com.elrefen.messenger.pim.ioc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class AskSyncContactsPermissionsFromBotActionCommand implements ActionCommand {
  public final Activity activity;

  @Inject
  public AskSyncContactsPermissionsFromBotActionCommand(@ForActivity Context context) {
    // The injected context is cast to Activity here, so construction throws ClassCastException if
    // the bound context is not an Activity.
    this.activity = (Activity) context;
  }

  @Override public void execute() {
    Intent intent = new Intent(activity, AskSyncContactsPermissionsActivity.class);
    intent.putExtra("extra_sync_from_bot", true);
    activity.startActivity(intent);
  }
}
