package com.elrefen.messenger.settingsdetail.action;

import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/**
 * Reapplies the session to the contexts, then starts the task again on MainActivity.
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
    // The task is cleared so that every screen, MainActivity included, is created again with the
    // new language.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }
}
