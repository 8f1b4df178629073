/*
 * Turns XMPP group-creation results into callback calls, but only for temporary ids that the group
 * creator has marked done. A success gives the room JID and the parsed conversation id; a failure
 * gives an error type. setCallback, clearCallback and the event handler are all synchronized on
 * the instance, so the callback cannot change while an event is being handled. The constructor
 * registers the listener on the bus.
 */
package com.elrefen.chat.groupcreator.listeners;

import com.annimon.stream.Optional;
import com.squareup.otto.Subscribe;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class GroupCreatedProcessListener {

  public final GroupCreatorProgressInfo progressInfo;
  public Optional<GroupCreationListenerCallback> callback = Optional.empty();

  @Inject public GroupCreatedProcessListener(BusQueue busQueue, GroupCreatorProgressInfo progressInfo) {
    this.progressInfo = progressInfo;
    busQueue.register(this);
  }

  public synchronized void setCallback(GroupCreationListenerCallback callback) {
    this.callback = Optional.ofNullable(callback);
  }

  @Subscribe public synchronized void onGroupCreated(XmppEvent.GroupCreated event) {
    // A result whose temporary id is not marked done is dropped without any callback call.
    if (progressInfo.isGroupDone(event.tempId)) {
      if (event.success) {
        try {
          // If the conversation id string fails to parse, the failure is reported to the callback
          // as UNKNOWN_ERROR instead of being thrown.
          ConversationId conversationId = ConversationId.fromString(event.conversationId);
          Jid groupJid = event.roomJid;
          if (callback.isPresent()) {
            callback.get().onGroupCreated(groupJid, conversationId);
          }
        } catch (InvalidConversationIdException e) {
          ChatEvent.GroupCreationError.ErrorType errorType = ChatEvent.GroupCreationError.ErrorType.UNKNOWN_ERROR;
          if (callback.isPresent()) {
            callback.get().onCreationError(errorType);
          }
        }
      } else {
        // The error is mapped by its enum ordinal rather than by name, so reordering that enum
        // changes which error the callback receives.
        ChatEvent.GroupCreationError.ErrorType errorType = getErrorType(event.getErrorType().ordinal());
        if (callback.isPresent()) {
          callback.get().onCreationError(errorType);
        }
      }
    }
  }

  public synchronized void clearCallback() {
    this.callback = Optional.empty();
  }

  /**
   * Example: ordinal 0 gives MAX_ROOMS_CREATED, and ordinal 3 falls through to UNKNOWN_ERROR, as
   * does every other ordinal.
   */
  private ChatEvent.GroupCreationError.ErrorType getErrorType(int ordinal) {
    switch (ordinal) {
      case 0:
        return ChatEvent.GroupCreationError.ErrorType.MAX_ROOMS_CREATED;
      default:
        return ChatEvent.GroupCreationError.ErrorType.UNKNOWN_ERROR;
    }
  }

  public interface GroupCreationListenerCallback {
    void onGroupCreated(Jid groupJid, ConversationId conversationId);

    void onCreationError(ChatEvent.GroupCreationError.ErrorType errorType);
  }
}
