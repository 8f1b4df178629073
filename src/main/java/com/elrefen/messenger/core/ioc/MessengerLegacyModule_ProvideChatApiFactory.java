/*
 * Builds the ChatApi binding from eleven dependencies, each held behind its own Provider. The
 * constructor only stores the module and the providers, and nothing is resolved until get() runs.
 * get() asks every provider for an instance and passes the results to provideChatApi in a fixed
 * order. No result is cached here, so each get() call runs provideChatApi again and pulls every
 * dependency again.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.chat.components.TChatCore;
import com.elrefen.chat.data.api.ChatMessageHistoryApi;
import com.elrefen.chat.data.api.mapper.GroupChatInfoDTOToGroupDataMapper;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.config.usecase.SetLastGroupsFetched;
import com.elrefen.messenger.conversations.groupchat.interactor.GetGroups;
import com.elrefen.messenger.conversations.network.ChatPhotoUploader;
import com.elrefen.messenger.conversations.network.PushToTalkUploader;
import com.elrefen.messenger.login.ioc.PostLoginObserver;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideChatApiFactory implements Factory<ChatApi> {
    public final MessengerLegacyModule module;
    public final Provider<TChatCore> tChatCoreProvider;
    public final Provider<ChatMessageHistoryApi> chatMessageHistoryApiProvider;
    public final Provider<JobDispatcher> jobDispatcherProvider;
    public final Provider<GetGroups> getGroupsProvider;
    public final Provider<Neo> neoProvider;
    public final Provider<ChatPhotoUploader> chatPhotoUploaderProvider;
    /**
     * This field yields a TimeProvider even though its name lacks the usual Provider suffix; it is
     * still a Provider like the others.
     */
    public final Provider<TimeProvider> timeProvider;
    public final Provider<PostLoginObserver> postLoginObserverProvider;
    public final Provider<GroupChatInfoDTOToGroupDataMapper> groupChatInfoMapperProvider;
    public final Provider<SetLastGroupsFetched> setLastGroupsFetchedProvider;
    public final Provider<PushToTalkUploader> pushToTalkUploaderProvider;

    /**
     * The providers are stored as given, with no null checks, so a null provider only shows up
     * later as a NullPointerException inside get().
     */
    public MessengerLegacyModule_ProvideChatApiFactory(MessengerLegacyModule messengerLegacyModule, Provider<TChatCore> tChatCoreProvider, Provider<ChatMessageHistoryApi> chatMessageHistoryApiProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<GetGroups> getGroupsProvider, Provider<Neo> neoProvider, Provider<ChatPhotoUploader> chatPhotoUploaderProvider, Provider<TimeProvider> timeProvider, Provider<PostLoginObserver> postLoginObserverProvider, Provider<GroupChatInfoDTOToGroupDataMapper> groupChatInfoMapperProvider, Provider<SetLastGroupsFetched> setLastGroupsFetchedProvider, Provider<PushToTalkUploader> pushToTalkUploaderProvider) {
        this.module = messengerLegacyModule;
        this.tChatCoreProvider = tChatCoreProvider;
        this.chatMessageHistoryApiProvider = chatMessageHistoryApiProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.getGroupsProvider = getGroupsProvider;
        this.neoProvider = neoProvider;
        this.chatPhotoUploaderProvider = chatPhotoUploaderProvider;
        this.timeProvider = timeProvider;
        this.postLoginObserverProvider = postLoginObserverProvider;
        this.groupChatInfoMapperProvider = groupChatInfoMapperProvider;
        this.setLastGroupsFetchedProvider = setLastGroupsFetchedProvider;
        this.pushToTalkUploaderProvider = pushToTalkUploaderProvider;
    }

    @Override
    public ChatApi get() {
        // Java evaluates arguments left to right, so the providers are queried in field order,
        // from tChatCoreProvider first to pushToTalkUploaderProvider last. If one of them throws,
        // the later ones are never asked. A null result from the module raises
        // NullPointerException with the fixed message.
        return Preconditions.checkNotNull(this.module.provideChatApi(this.tChatCoreProvider.get(), this.chatMessageHistoryApiProvider.get(), this.jobDispatcherProvider.get(), this.getGroupsProvider.get(), this.neoProvider.get(), this.chatPhotoUploaderProvider.get(), this.timeProvider.get(), this.postLoginObserverProvider.get(), this.groupChatInfoMapperProvider.get(), this.setLastGroupsFetchedProvider.get(), this.pushToTalkUploaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
