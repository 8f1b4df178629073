/*
 * Builds an outgoing chat message for a conversation, appends it locally, then either saves and
 * transmits it (when logged in) or marks it as pending and posts an event on the bus. The
 * conversation's next message time and the current clock together set the message timestamp.
 * Listeners are told the conversation changed in both branches.
 */
package com.elrefen.chat.components.messaging.sendmessage;

import android.annotation.SuppressLint;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.messaging.ConversationActionLifeCycle;
import com.elrefen.chat.components.messaging.ConversationActionNotifier;
import com.elrefen.chat.components.messaging.sendmessage.model.OutgoingMessage;
import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageFactory;
import com.elrefen.chat.dispatcher.MessageSender;
import com.elrefen.chat.message.domain.SaveMessage;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.util.DateUtils;
import com.elrefen.xmpp.util.TimeProvider;
import com.elrefen.xmpp.util.XmppUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;
import javax.inject.Provider;

public class ConversationMessageSender extends ConversationActionLifeCycle {

  /**
   * Kept as a Provider and resolved with get() at each use, so the MessageSender instance is
   * looked up only when a message is actually sent or stamped.
   */
  public final Provider<MessageSender> messageSenderProvider;
  public final BusQueue busQueue;
  public final ConversationDataProvider conversationDataProvider;
  public final ChatStateProvider chatStateProvider;
  public final TimeProvider timeProvider;
  public final SaveMessage saveMessage;
  public final XmppUtils xmppUtils;

  @Inject public ConversationMessageSender(BusQueue busQueue,
      ConversationDataProvider conversationDataProvider,
      Provider<MessageSender> messageSenderProvider,
      XmppUtils xmppUtils, ConversationActionNotifier conversationActionNotifier,
      ChatStateProvider chatStateProvider, TimeProvider timeProvider,
      SaveMessage saveMessage) {

    super(conversationActionNotifier);

    this.messageSenderProvider = messageSenderProvider;
    this.busQueue = busQueue;
    this.conversationDataProvider = conversationDataProvider;
    this.xmppUtils = xmppUtils;
    this.chatStateProvider = chatStateProvider;
    this.timeProvider = timeProvider;
    this.saveMessage = saveMessage;
  }

  /**
   * Returns without doing anything when the conversation lookup yields null.
   */
  @SuppressLint("CheckResult") public void sendMessage(OutgoingMessage outgoingMessage) {
    ConversationId conversationId = outgoingMessage.getConversationId();
    // The conversation is looked up only when removeConversation(conversationId) returns true;
    // otherwise it stays null and the method does nothing.
    final Conversation conversation = conversationDataProvider.removeConversation(conversationId)
        ? conversationDataProvider.findConversation(conversationId).orElse(null) : null;

    if (conversation != null) {

      // The send time is never earlier than the conversation's next message time, e.g. clock 1000
      // and next time 1500 give 1500, while clock 2000 gives 2000, which keeps this message from
      // predating the ones before it.
      Long sendTime = Math.max(timeProvider.currentTimeMillis(),
                               conversation.getNextMessageTime());
      String username = conversationDataProvider.getContactName();
      final ChatMessage chatMessage = ChatMessageFactory.createMessage(new Author(username, AuthorType.USER),
                                                true,
                                                outgoingMessage.getBody(),
                                                outgoingMessage.getMessageId(),
                                                outgoingMessage.getClientId(),
                                                DateUtils.formatIsoDate(sendTime),
                                                xmppUtils.generateId(),
                                                false,
                                                false);

      // The message is appended before the login check, so it is in the conversation whether it is
      // sent now or left pending.
      conversation.appendMessage(chatMessage);

      // When logged in, the message is saved first and handed to the MessageSender only after the
      // save completes, so sending follows a successful save.
      if (chatStateProvider.isLoggedIn()) {
        saveMessage.saveMessage(
            chatMessage, conversation.getConversationId()
                .toString()).subscribe(new CompletableObserver() {
          @Override public void onSubscribe(Disposable d) {}

          @Override public void onComplete() {
            messageSenderProvider.get().sendMessage(conversation, chatMessage);
            // The delivery state is set only after the send call returns, inside the completion
            // callback.
            chatMessage.setDeliveryState((byte) -1);
          }

          @Override public void onError(Throwable e) {}
        });
      } else {
        // Not logged in: the message is kept as pending
        messageSenderProvider.get().stampSendTime(chatMessage);
        Logger.d("ConversationMessageSender","chat not logged, so message marked as pending");
        // The event carries no data; subscribers only learn that some message is now pending.
        ChatEvent.MessageMarkedAsPendingToDelivery ev = new ChatEvent.MessageMarkedAsPendingToDelivery();
        busQueue.post(ev);
      }

      // Runs right after the save is subscribed, so listeners may be notified before the
      // asynchronous save and send finish.
      notifyConversationUpdated(outgoingMessage.getConversationId());
    }
  }
}
