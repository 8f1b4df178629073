/*
 * Cancels a conversation's chat notification by way of the executor. cancel stores the
 * conversation id in a mutable field and hands this interactor to the executor. onComplete later
 * reads that field, looks the conversation up and cancels by the hash of the found conversation's
 * id. cancel must therefore run before onComplete for the lookup to use the intended id.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.ioc;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsHandler;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelChatNotification;

import javax.inject.Inject;

public class CancelChatNotificationInteractor extends Interactor implements
        CancelChatNotification {
  public final Executor executor;
  public final NotificationsHandler notificationsHandler;
  public final ConversationDataProvider conversationDataProvider;
  /**
   * Written only by cancel and read by onComplete, with no copy between them. Each cancel call
   * replaces the value, so onComplete uses whichever id was stored last.
   */
  public ConversationId conversationId;

  @Inject
  public CancelChatNotificationInteractor(Executor executor, NotificationsHandler notificationsHandler,
      ConversationDataProvider conversationDataProvider) {
    this.executor = executor;
    this.notificationsHandler = notificationsHandler;
    this.conversationDataProvider = conversationDataProvider;
    newBuilder().withDefaults().build();
  }

  @Override
  public void onComplete() {
    // An id that matches no conversation, including a null id left by skipping cancel, only ends
    // the method quietly if the provider returns an empty Optional for it.
    Optional<Conversation> foundConversation = conversationDataProvider.findConversation(conversationId);
    if (foundConversation.isPresent()) {
      Conversation conversation = foundConversation.get();
      // Only reached when foundConversation.isPresent() holds, otherwise nothing is cancelled. The
      // hash comes from the id of the conversation found, not the id passed in.
      notificationsHandler.cancelChatNotification(conversation.getConversationId().getHashValue());
    }
  }

  @Override
  public void cancel(final ConversationId conversationId) {
    // The id is stored before execute so that it is already set when the executor works with this
    // instance.
    this.conversationId = conversationId;
    executor.execute(this);
  }
}
