/*
 * Action command that opens AskSyncContactsPermissionsActivity from the activity it was injected
 * with. It uses a plain explicit intent and does not wait for a result.
 */
package com.elrefen.messenger.pim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class AskSyncContactsPermissionsAction implements ActionCommand {

  public final Activity activity;

  @Inject
  public AskSyncContactsPermissionsAction(@ForActivity Context context) {
    // The ForActivity context must really be an Activity; otherwise this cast throws
    // ClassCastException as soon as the action is constructed.
    activity = (Activity) context;
  }

  @Override
  public void execute() {
    Intent intent = new Intent(activity, AskSyncContactsPermissionsActivity.class);
    activity.startActivity(intent);
  }
}
