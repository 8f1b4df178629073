/*
 * Drives one group creation at a time. It stores the request, points three listeners at itself,
 * takes the shared process lock and dispatches a create-room action, then reacts to the listeners'
 * callbacks. Two callbacks per group Jid record progress in the shared storage, some callbacks
 * release the lock, and the error callback drops every pending request. Because lock and unlock
 * are spread across different callbacks, startGroupCreation blocks in lock() while the lock is
 * held elsewhere.
 */
package com.elrefen.chat.groupcreator.di;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.GroupConversationRepresentation;
import com.elrefen.chat.data.CouldNotCreateConversationException;
import com.elrefen.chat.data.domain.ConversationCreationData;
import com.elrefen.chat.groupcreator.GroupCreator;
import com.elrefen.chat.groupcreator.factory.CreateRoomXmppActionFactory;
import com.elrefen.chat.groupcreator.listeners.GroupCreatedInfoReceivedListener;
import com.elrefen.chat.groupcreator.listeners.GroupCreatedProcessListener;
import com.elrefen.chat.groupcreator.listeners.GroupJoinsListener;
import com.elrefen.chat.groupcreator.model.GroupConversationCreationData;
import com.elrefen.chat.groupcreator.state.GroupCreationProcessLock;
import com.elrefen.chat.groupcreator.state.GroupCreatorProcessStorage;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;

public class GroupCreationFlowSynchronizer implements GroupCreator,
        GroupCreatedProcessListener.GroupCreationListenerCallback, GroupCreatedInfoReceivedListener.GroupDataReceivedListenerCallback,
        GroupJoinsListener.GroupJoinedCallback {

    public final BusQueue busQueue;
    public final ChatCore chatCore;
    public final ChatApi chatApi;
    public final ConversationDataProvider conversationDataProvider;
    /**
     * Shared lock from GroupCreatorModule; lock() blocks until a holder calls unlock().
     */
    public final GroupCreationProcessLock processLock;

    /**
     * Within GroupCreatorModule wiring this is the same in-memory instance as progressInfo, so
     * writes here change what isFinished reports.
     */
    public final GroupCreatorProcessStorage processStorage;

    public final GroupCreatedProcessListener groupCreatedProcessListener;
    public final GroupJoinsListener groupJoinsListener;
    public final GroupCreatedInfoReceivedListener groupCreatedInfoListener;
    public final GroupCreatorProgressInfo progressInfo;

    @Inject
    public GroupCreationFlowSynchronizer(final BusQueue busQueue, final ChatCore chatCore,
                                         final ChatApi chatApi, final ConversationDataProvider conversationDataProvider,
                                         final GroupCreationProcessLock processLock, final GroupCreatedProcessListener groupCreatedProcessListener,
                                         final GroupJoinsListener groupJoinsListener,
                                         final GroupCreatedInfoReceivedListener groupCreatedInfoListener,
                                         final GroupCreatorProcessStorage processStorage, GroupCreatorProgressInfo progressInfo) {
        this.busQueue = busQueue;
        this.chatCore = chatCore;
        this.chatApi = chatApi;
        this.conversationDataProvider = conversationDataProvider;
        this.processLock = processLock;
        this.processStorage = processStorage;

        this.groupCreatedProcessListener = groupCreatedProcessListener;
        this.groupJoinsListener = groupJoinsListener;
        this.groupCreatedInfoListener = groupCreatedInfoListener;
        this.progressInfo = progressInfo;
    }

    @Override
    public void startGroupCreation(final GroupConversationCreationData groupConversationCreationData) {
        // isFinished is true while a pending request is stored, so a request that arrives during
        // an unfinished one is rejected with UNKNOWN_ERROR instead of replacing it.
        if (progressInfo.isFinished()) {
            onCreationError(ChatEvent.GroupCreationError.ErrorType.UNKNOWN_ERROR);
            return;
        }

        // The id returned by storage goes into the create-room action along with the creation
        // data.
        final String groupId = processStorage.savePendingGroup(groupConversationCreationData);

        // Callbacks are attached before the action is dispatched, so listener events that follow
        // it find this object.
        groupCreatedProcessListener.setCallback(this);
        groupCreatedInfoListener.setCallback(this);
        groupJoinsListener.setCallback(this);
        // Blocks while the lock is held; onJoinFinished, onGroupCreated(ConversationId) and
        // onCreationError release it.
        processLock.lock();
        busQueue.register(GroupCreationFlowSynchronizer.this);
        chatCore.dispatch(CreateRoomXmppActionFactory.createRoom(groupConversationCreationData, groupId));
    }

    @Override
    public void onJoinFinished(final Jid jid) {
        // Adds the Jid to the storage's group-data set; once removeProcessedJid has also run for
        // the same Jid, in either order, storage drops the pending request.
        processStorage.addProcessedJid(jid);
        processLock.unlock();
    }

    @Override
    public void onGroupCreated(final ConversationId conversationId) {
        Optional<ConversationRepresentation> representation = conversationDataProvider
                .findConversationRepresentation(conversationId);

        // Events go out only when the conversation is known locally, while the callback is cleared
        // and the lock released either way. The cast requires that the representation found for
        // this id is a group representation.
        if (representation.isPresent()) {
            GroupConversationRepresentation groupRepresentation = (GroupConversationRepresentation) representation.get();
            chatCore.dispatch(new ChatEvent.GroupCreated(groupRepresentation));
            chatCore.dispatch(new ChatEvent.ConversationCreatedOrDeleted());
        }
        groupCreatedInfoListener.clearCallback();
        processLock.unlock();
    }

    @Override
    public void onGroupCreated(final Jid jid, final ConversationId conversationId) {
        ConversationCreationData conversationCreationData = new ConversationCreationData(jid);
        conversationCreationData.setConversationId(conversationId);
        conversationCreationData.reset();

        // A failed local create is only logged; the cleanup below still runs.
        try {
            conversationDataProvider.createConversation(conversationCreationData);
        } catch (CouldNotCreateConversationException e) {
            Logger.error("GroupCreationFlowSynchronizer", "cannot create conversation.", e);
        }

        chatApi.deleteGroupsByJid(jid);

        // Stores the Jid with the pending request's data; storage needs a saved pending request
        // here.
        processStorage.removeProcessedJid(jid);
        // Only the process listener is detached, and this callback leaves the lock as it is.
        groupCreatedProcessListener.clearCallback();
    }

    @Override
    public void onJoinStarted(final Jid groupJid) {
        // Only joins to groups with no local conversation take the lock; onJoinFinished releases
        // it.
        if (!conversationDataProvider.hasConversationWith(groupJid)) {
            processLock.lock();
        }
    }

    @Override
    public void onCreationError(ChatEvent.GroupCreationError.ErrorType groupCreationErrorType) {
        // The join listener keeps its callback while the other two are detached. Then every
        // pending request is dropped, so isFinished turns false, and the lock is released.
        // startGroupCreation also takes this path when it rejects a request.
        groupCreatedProcessListener.clearCallback();
        groupCreatedInfoListener.clearCallback();
        chatCore.dispatch(new ChatEvent.GroupCreationError(groupCreationErrorType));
        processStorage.clearPendingGroups();
        processLock.unlock();
    }
}
