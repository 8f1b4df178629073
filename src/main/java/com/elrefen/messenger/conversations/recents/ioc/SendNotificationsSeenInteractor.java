/*
 * Interactor behind SendNotificationsSeen: execute submits this instance to the injected Executor,
 * and onComplete calls logout on the chat client. The run configuration is fixed in the
 * constructor with NORMAL priority.
 */
package com.elrefen.messenger.conversations.recents.ioc;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.interactor.InteractorRunConfiguration;
import com.elrefen.messenger.conversations.recents.interactor.SendNotificationsSeen;

import javax.inject.Inject;

public class SendNotificationsSeenInteractor extends Interactor implements SendNotificationsSeen {

  public final Executor executor;
  public final ElrefenChat chat;

  @Inject
  public SendNotificationsSeenInteractor(Executor executor, ElrefenChat chat) {
    this.executor = executor;
    this.chat = chat;
    setRunConfiguration(new InteractorRunConfiguration(false, JobConfig.Priority.NORMAL));
  }

  @Override public void onComplete() {
    chat.logout();
  }

  @Override
  public void execute() {
    // The interactor itself is the unit of work, so repeated calls resubmit the same instance.
    executor.execute(this);
  }
}
