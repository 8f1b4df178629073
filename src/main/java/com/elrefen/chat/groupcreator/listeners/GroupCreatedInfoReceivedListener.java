/*
 * Reacts to group-data events on the bus for groups that the group creator has marked done. It
 * either updates and saves the stored group conversation or creates a new one from the received
 * data, and then passes the conversation id to an optional callback. The instance registers itself
 * on the bus in its constructor, so it can receive events as soon as it is built. The callback is
 * held as an Optional: setCallback replaces it and clearCallback empties it.
 */
package com.elrefen.chat.groupcreator.listeners;

import com.annimon.stream.Optional;
import com.squareup.otto.Subscribe;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.api.mapper.GroupTypeDTOMapper;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterReadOnlyChangeIfNeeded;
import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterUserIsMemberChangeIfNeeded;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class GroupCreatedInfoReceivedListener {

  public final BusQueue busQueue;
  public final ConversationDataProvider conversationDataProvider;
  public final GroupCreatorProgressInfo progressInfo;
  public final RemovePendingMessagesAfterReadOnlyChangeIfNeeded removePendingMessagesAfterReadOnlyChange;
  public final RemovePendingMessagesAfterUserIsMemberChangeIfNeeded removePendingMessagesAfterUserIsMemberChange;
  /**
   * Starts empty, so events handled before setCallback still update or create conversations but
   * notify no one.
   */
  public Optional<GroupDataReceivedListenerCallback> callback = Optional.empty();

  @Inject public GroupCreatedInfoReceivedListener(BusQueue busQueue,
                                                  ConversationDataProvider conversationDataProvider,
                                                  GroupCreatorProgressInfo progressInfo,
                                                  RemovePendingMessagesAfterReadOnlyChangeIfNeeded removePendingMessagesAfterReadOnlyChange,
                                                  RemovePendingMessagesAfterUserIsMemberChangeIfNeeded removePendingMessagesAfterUserIsMemberChange) {
    this.busQueue = busQueue;
    this.conversationDataProvider = conversationDataProvider;
    this.progressInfo = progressInfo;
    this.removePendingMessagesAfterReadOnlyChange = removePendingMessagesAfterReadOnlyChange;
    this.removePendingMessagesAfterUserIsMemberChange = removePendingMessagesAfterUserIsMemberChange;

    // Registration is the last step, after every dependency field has been assigned, so a handler
    // call never sees an unset field.
    this.busQueue.register(this);
  }

  public void setCallback(GroupDataReceivedListenerCallback callback) {
    // A null argument becomes an empty Optional, which has the same effect as clearCallback.
    this.callback = Optional.ofNullable(callback);
  }

  @Subscribe public void onCreatedGroupDataReceived(ChatEvent.GroupDataReceived event) {
    final GroupData groupData = event.groupData;
    // An event is ignored when its data is null or when progressInfo does not report the user part
    // of the group's JID as done.
    if (groupData != null && progressInfo.isGroupDone(groupData.getJid().getUser())) {
      // Update the existing conversation, or create it if it is not stored yet
      conversationDataProvider.findConversation(groupData.getConversationId())
          .executeIfPresent(c -> {
                // The cast assumes that any conversation found under a group's conversation id is
                // a GroupConversation; any other type throws ClassCastException here.
                GroupConversation groupConversation = (GroupConversation) c;
                groupConversation.updateGroupInfo(groupData.getAvatar(), groupData.getName(),
                    GroupTypeDTOMapper.toGroupType(groupData.getGroupType()));
                groupConversation.setClosed(false);
                groupConversation.setRestricted(groupData.isReadOnly());
                groupConversation.setOpen(groupData.isUserIsMember());
                // The conversation is saved before the two cleanup calls. Both calls run on every
                // update and receive the new read-only and membership flags, which decide whether
                // anything is removed.
                conversationDataProvider.saveConversation(groupConversation);
                ConversationId conversationId = groupConversation.getConversationId();
                removePendingMessagesAfterReadOnlyChange.removePendingMessagesIfReadOnly(conversationId, groupData.isReadOnly());
                removePendingMessagesAfterUserIsMemberChange.removePendingMessagesIfNotMember(conversationId, groupData.isUserIsMember());
              }
          ).executeIfAbsent(
          () -> conversationDataProvider.createGroupConversation(groupData));

      // Runs after both the update path and the create path, and always uses the id taken from
      // groupData.
      callback.ifPresent(cb -> cb.onGroupCreated(groupData.getConversationId()));
    }
  }

  public void clearCallback() {
    this.callback = Optional.empty();
  }

  public interface GroupDataReceivedListenerCallback {
    void onGroupCreated(ConversationId conversationId);
  }
}
