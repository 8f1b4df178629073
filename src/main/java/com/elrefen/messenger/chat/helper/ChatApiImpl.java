/*
 * Implements ChatApi by handing each call to a collaborator: the message history API, the Neo
 * network client, group lookup, or the photo and push-to-talk uploaders. Network requests that
 * report back run on jobDispatcher and post their outcome to chatCore as ChatEvent items. Group
 * lookups record the current time through setLastGroupsFetched and only then post the first
 * group's data. If a lookup fails, a placeholder group is posted instead. The instance registers
 * itself with postLoginObserver while it is being constructed.
 */
package com.elrefen.messenger.chat.helper;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.TChatCore;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.ChatPhotosToUpload;
import com.elrefen.chat.data.api.ChatMessageHistoryApi;
import com.elrefen.chat.data.api.GroupChatInfoDTO;
import com.elrefen.chat.data.api.GroupTypeDTO;
import com.elrefen.chat.data.api.mapper.GroupChatInfoDTOToGroupDataMapper;
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException;
import com.elrefen.chat.data.domain.GroupData;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.commons.base.Either;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.usecase.SetLastGroupsFetched;
import com.elrefen.messenger.conversations.closeconversation.network.ChatCloseConversationRequest;
import com.elrefen.messenger.conversations.groupchat.interactor.GetGroups;
import com.elrefen.messenger.conversations.muteconversation.network.operations.MuteConversationRequest;
import com.elrefen.messenger.conversations.muteconversation.network.operations.UnmuteConversationRequest;
import com.elrefen.messenger.conversations.network.ChatPhotoUploader;
import com.elrefen.messenger.conversations.network.PushToTalkUploader;
import com.elrefen.messenger.login.ioc.PostLoginListener;
import com.elrefen.messenger.login.ioc.PostLoginObserver;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.elrefen.xmpp.data.Jid;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ChatApiImpl implements ChatApi, PostLoginListener {

    public final TChatCore chatCore;
    public final GetGroups getGroups;
    public final ChatMessageHistoryApi messageHistoryApi;
    public final Neo neo;
    public final JobDispatcher jobDispatcher;
    public final ChatPhotoUploader photoUploader;
    public final TimeProvider timeProvider;
    public final PostLoginObserver postLoginObserver;
    public final GroupChatInfoDTOToGroupDataMapper groupDataMapper;
    public final PushToTalkUploader pushToTalkUploader;
    public final SetLastGroupsFetched setLastGroupsFetched;

    public ChatApiImpl(TChatCore chatCore, ChatMessageHistoryApi messageHistoryApi, JobDispatcher jobDispatcher,
                       GetGroups getGroups, Neo neo, ChatPhotoUploader photoUploader,
                       TimeProvider timeProvider, PostLoginObserver postLoginObserver,
                       GroupChatInfoDTOToGroupDataMapper groupDataMapper,
                       SetLastGroupsFetched setLastGroupsFetched, PushToTalkUploader pushToTalkUploader) {
        new ArrayList<>();
        this.chatCore = chatCore;
        this.getGroups = getGroups;
        this.messageHistoryApi = messageHistoryApi;
        this.jobDispatcher = jobDispatcher;
        this.neo = neo;
        this.photoUploader = photoUploader;
        this.timeProvider = timeProvider;
        this.postLoginObserver = postLoginObserver;
        this.groupDataMapper = groupDataMapper;
        this.setLastGroupsFetched = setLastGroupsFetched;
        this.pushToTalkUploader = pushToTalkUploader;

        // All fields are assigned above this line, so the observer is handed an instance whose
        // fields are already set.
        this.postLoginObserver.addListener(this);
    }

    @Override
    public void setSubject(ConversationId conversationId, String subject) {
        // The subject string is passed as the second argument to loadOlderHistory; nothing is sent
        // over the network here.
        messageHistoryApi.loadOlderHistory(conversationId, subject);
    }

    @Override
    public void sendTextMessage(ConversationId conversationId, String text) {
        // Null text is routed to loadOlderHistory with a null argument. Any non-null text,
        // including an empty string, goes to loadNewerHistory.
        if (text == null) {
            messageHistoryApi.loadOlderHistory(conversationId, null);
        } else {
            messageHistoryApi.loadNewerHistory(conversationId, text);
        }
    }

    @Override
    public void archiveConversation(ConversationId conversationId) {
        // The unmute request runs synchronously on a dispatcher worker, not on the caller's
        // thread. The posted event's success flag is Either.isRight() of the result, so a failed
        // request still posts ConversationUnMuted, with false.
        jobDispatcher.submit(JobConfig.DEFAULT,
                        () -> {
                            Either unmuteResult = neo.executeSync(new UnmuteConversationRequest(conversationId.toString()));
                            chatCore.postItem(new ChatEvent.ConversationUnMuted(unmuteResult.isRight(), conversationId));
                        });
    }

    @Override
    public Promise<EmptyApiResult, ApiError, Void> deleteConversation(ConversationId conversationId) {
        // Unlike the mute and unmute calls, this returns Neo's promise directly and posts no
        // ChatEvent, so the caller must handle success and failure.
        return neo.execute(new ChatCloseConversationRequest(conversationId.toString()));
    }

    @Override
    public void deleteGroupsByJid(Jid groupLikeJid) {
        // On success the fetch time is stored first, and groups are posted only after that store
        // completes. An empty result still updates the fetch time but posts nothing. On failure,
        // placeholder data is posted with a null conversation id and the given jid.
        getGroups.getGroupsByJid(groupLikeJid)
                .onDone((Done.Immediately<List<GroupChatInfoDTO>>) groups -> setLastGroupsFetched.setFetchTime(timeProvider.currentTimeMillis())
                        .onDone((Done.Immediately<Void>) unused -> notifyGroupDataReceived(groups)))
                .fail((Fail.Immediately<GetGroupsNotAvailableException>) error -> notifyEmptyGroupData(null, groupLikeJid));
    }

    @Override
    public List<GroupChatInfoDTO> getGroupsForJid(Jid leavingJid) {
        // Reads only the cached groups and returns them synchronously, with no fetch and no
        // fetch-time update.
        return getGroups.getCachedGroupsByJid(leavingJid);
    }

    @Override
    public Promise<List<GroupChatInfoDTO>, GetGroupsNotAvailableException, Unit> fetchGroups() {
        // This path does not call setLastGroupsFetched, unlike deleteGroupsByJid and
        // markConversationRead.
        return getGroups.execute();
    }

    /**
     * Only the first group is mapped and posted, with the flag true. For example, a list of three
     * groups posts one GroupDataReceived for groups.get(0). A null or empty list posts nothing.
     */
    public final void notifyGroupDataReceived(List<GroupChatInfoDTO> groups) {
        if (groups != null && !groups.isEmpty()) {
            GroupData groupData = groupDataMapper.map(groups.get(0));
            chatCore.postItem(new ChatEvent.GroupDataReceived(groupData, true));
        }
    }

    @Override
    public void markConversationRead(ConversationId conversationId) {
        // Mirrors deleteGroupsByJid but looks groups up by conversation id. On failure the
        // placeholder carries the conversation id and a null jid.
        getGroups.getGroupsByConversationId(conversationId)
                .onDone((Done.Immediately<List<GroupChatInfoDTO>>) groups -> setLastGroupsFetched.setFetchTime(timeProvider.currentTimeMillis())
                        .onDone((Done.Immediately<Void>) unused -> notifyGroupDataReceived(groups)))
                .fail((Fail.Immediately<GetGroupsNotAvailableException>) error -> notifyEmptyGroupData(conversationId, (Jid) null));
    }

    @Override
    public void uploadPhotos(ConversationId conversationId, ChatPhotosToUpload photos) {
        // photoUploader is one shared instance, so its conversation id is whatever the most recent
        // call set before the enqueue.
        photoUploader.setConversationId(conversationId);
        photoUploader.enqueueUpload(photos);
    }

    @Override
    public void sendAttachment(ConversationId conversationId, String ogg, byte[] progressiveOgg, int audioLength, boolean isFinal, String waveForm) {
        pushToTalkUploader.uploadAudio(conversationId, ogg, progressiveOgg, audioLength);
    }

    @Override
    public void setReadTimestamp(ConversationId conversationId, long timestamp) {
        // Runs the mute request with the timestamp on a dispatcher worker. It posts
        // ConversationMuted with isRight() as the success flag and echoes the same timestamp back.
        jobDispatcher.submit(JobConfig.DEFAULT,
                        () -> {
                            Either muteResult = neo.executeSync(new MuteConversationRequest(conversationId.toString(), timestamp));
                            chatCore.postItem(new ChatEvent.ConversationMuted(muteResult.isRight(), conversationId, timestamp));
                        });
    }

    /**
     * Posted with flag false, where notifyGroupDataReceived uses true. The two callers in this
     * class each pass null for one of the two ids.
     */
    public final void notifyEmptyGroupData(ConversationId conversationId, Jid leavingJid) {
        GroupData removedGroupData = new GroupData(conversationId, leavingJid, null, false, -1L, null, null, null, false, true, GroupTypeDTO.VANILLA);
        chatCore.postItem(new ChatEvent.GroupDataReceived(removedGroupData, false));
    }
}
