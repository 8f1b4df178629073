/*
 * Listens on the shared bus for chat notification events and turns them into shown or cancelled
 * system notifications. A new-message event is ignored unless NotificationsStates reports
 * notifications enabled. Otherwise the author is resolved first, then the message is parsed into a
 * ChatNotification, built through NotificationsFactory by kind, and shown by NotificationsHandler.
 * Its conversation id is then recorded in ActiveNotificationsRepository. A mark-seen event cancels
 * every recorded conversation, and a remove event cancels one. The constructor registers the
 * instance with the bus, so unregister is needed to stop deliveries.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.squareup.otto.Subscribe;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.interactivenotifications.model.ExpandableMultilineNotification;
import com.elrefen.interactivenotifications.model.ExpandableSingleLineNotification;
import com.elrefen.interactivenotifications.model.Notification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelChatNotification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.parser.ChatMessageNotificationMessagesParserError;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.parser.ChatNotificationParser;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.parser.ParticipantNotificationParser;
import com.elrefen.messenger.participants.domain.Participant;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class NotificationsObserver {

  public final BusQueue busQueue;
  public final ChatNotificationParser chatNotificationParser;
  public final NotificationsFactory notificationsFactory;
  public final NotificationsHandler notificationsHandler;
  public final NotificationsStates notificationsStates;
  public final ParticipantNotificationParser participantNotificationParser;
  public final ActiveNotificationsRepository activeNotificationsRepository;

  /**
   * Held as a Provider so each cancel asks the graph for a CancelChatNotification instead of
   * keeping one instance.
   */
  public final Provider<CancelChatNotification> cancelChatNotificationProvider;

  @Inject public NotificationsObserver(BusQueue busQueue,
      ChatNotificationParser chatNotificationParser, NotificationsFactory notificationsFactory,
      NotificationsHandler notificationsHandler, NotificationsStates notificationsStates,
      Provider<CancelChatNotification> cancelChatNotificationProvider,
      ParticipantNotificationParser participantNotificationParser,
      ActiveNotificationsRepository activeNotificationsRepository) {
    this.busQueue = busQueue;
    this.chatNotificationParser = chatNotificationParser;
    this.notificationsFactory = notificationsFactory;
    this.notificationsHandler = notificationsHandler;
    this.notificationsStates = notificationsStates;
    this.cancelChatNotificationProvider = cancelChatNotificationProvider;
    this.participantNotificationParser = participantNotificationParser;
    this.activeNotificationsRepository = activeNotificationsRepository;
    // Every field is assigned above this call, so a handler that runs right after registration
    // sees them set.
    busQueue.register(this);
  }

  /**
   * Parses the event's messages for the given author through the parser's promise, then checks the
   * kind flags in order: simple, expandable multiline, expandable single line, otherwise generic.
   * The first flag that matches wins, so a ChatNotification reporting several kinds is shown as
   * the earliest one in that order.
   */
  public final void handleChatMessageNotification(final ChatEvent.ChatMessageNotification notification,
      Participant participant) {
    chatNotificationParser
        .parseChatMessageNotification(notification.jid, participant, notification,
            notification.isSilent)
        .done((Done.Computation<ChatNotification>) chatNotification -> {
          if (chatNotification.isSimpleNotification()) {
            Notification simpleNotification = notificationsFactory.createNotification(
                chatNotification);

            notificationsHandler.show(simpleNotification);
          } else if (chatNotification.isExpandableMultiline()) {
            ExpandableMultilineNotification multilineNotification =
                notificationsFactory.createMultilineNotification(chatNotification);

            notificationsHandler.show(multilineNotification);
          } else if (chatNotification.isExpandableSingleLine()) {
            ExpandableSingleLineNotification singleLineNotification =
                notificationsFactory.createSingleLineNotification(chatNotification);

            notificationsHandler.show(singleLineNotification);
          } else {
            Notification genericNotification =
                notificationsFactory.createGenericNotification(chatNotification);

            notificationsHandler.show(genericNotification);
          }

          // Recorded only after a notification has been shown, so a parse failure leaves the
          // repository untouched and markNotificationsAsSeen has nothing to cancel for it.
          activeNotificationsRepository
              .addActiveNotification(notification.conversationId.toString());
        })
        .fail((FailCallback) ((Fail.Immediately<ChatMessageNotificationMessagesParserError>) error -> {
          Logger.error("NotificationsObserver", "Error launching chat message notification due to"
              + " errors parsing messages of notification");
        }));
  }

  /**
   * Synchronized so two mark-seen events do not walk the active set at the same time. Each stored
   * string is rebuilt into a ConversationId and cancelled with a freshly provided interactor.
   */
  @Subscribe public synchronized void markNotificationsAsSeen(ChatEvent.MarkNotificationsSeen event) {
    for (String activeNotification : activeNotificationsRepository.getActiveNotifications()) {
      ConversationId conversationId = new ConversationId(activeNotification);
      cancelChatNotificationProvider.get().cancel(conversationId);
    }
  }

  @Subscribe
  public void onChatNotification(final ChatEvent.ChatMessageNotification notification) {
    // With notifications disabled the event is ignored entirely, so it is neither shown nor
    // recorded as active.
    if (notificationsStates.areNotificationsEnabled()) {
      participantNotificationParser.parseAuthor(notification.author)
          .done((Done.Immediately<Participant>) author ->
              handleChatMessageNotification(notification, author))
          .fail((FailCallback) ((Fail.Immediately<Exception>) error -> {
            // A failed author lookup only costs a log line with the error message; the same
            // handling path still runs, so the user still gets the notification.
            Logger.error("NotificationsObserver",
                "Error loading notification author: " + error.getMessage());
            // Fall back to the author data carried by the notification itself
            Participant author = participantNotificationParser.parseChatMessageNotification(
                notification);
            handleChatMessageNotification(notification, author);
          }));
    }
  }

  /**
   * Cancels one conversation's notification by the id carried on the event, without consulting the
   * active repository.
   */
  @Subscribe
  public void removeChatNotification(ChatEvent.RemoveChatNotification event) {
    ConversationId conversationId = event.conversationId;
    cancelChatNotificationProvider.get().cancel(conversationId);
  }

  /**
   * Stops bus delivery to this instance, which the constructor registered.
   */
  public void unregister() {
    busQueue.unregister(this);
  }

  public void clearActiveNotifications() {
    activeNotificationsRepository.getActiveNotifications();
  }
}
