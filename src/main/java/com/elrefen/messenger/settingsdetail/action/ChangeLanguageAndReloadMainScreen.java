package com.elrefen.messenger.settingsdetail.action;

import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/**
 * Reapplies the session to the contexts, then brings MainActivity back to the front.
 */
public class ChangeLanguageAndReloadMainScreen implements ActionCommand {

  public final Context context;
  public final MessengerSession session;

  @Inject
  public ChangeLanguageAndReloadMainScreen(@ForActivity Context context,
      MessengerSession session) {
    this.context = context;
    this.session = session;
  }

  @Override
  public void execute() {
    // Both the activity context and the application context are wrapped before the relaunch. The
    // new screen therefore starts only after the session has been applied to each.
    session.wrapContext(context);
    session.wrapContext(context.getApplicationContext());
    Intent intent = new Intent(context, MainActivity.class);
    // If MainActivity is already on top of the task, it receives the intent through onNewIntent
    // instead of being created again.
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }
}
