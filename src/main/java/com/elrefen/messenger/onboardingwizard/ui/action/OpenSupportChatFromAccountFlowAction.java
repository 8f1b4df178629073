/*
 * Action command that finishes the current activity and then runs the injected
 * support-conversation command.
 */
package com.elrefen.messenger.onboardingwizard.ui.action;

import android.app.Activity;
import android.content.Context;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class OpenSupportChatFromAccountFlowAction implements ActionCommand {

  public final OpenSupportConversationActionCommand supportChatCommand;
  public final Activity activity;

  @Inject public OpenSupportChatFromAccountFlowAction(@ForActivity Context context,
      OpenSupportConversationActionCommand supportCommand) {
    // The activity-scoped context is cast to Activity, so construction throws ClassCastException
    // when that context is not an Activity.
    this.activity = (Activity) context;
    this.supportChatCommand = supportCommand;
  }

  /**
   * The finish request is issued before the support command runs.
   */
  @Override public void execute() {
    activity.finish();
    supportChatCommand.execute();
  }
}
