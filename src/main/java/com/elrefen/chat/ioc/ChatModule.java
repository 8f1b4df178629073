/*
 * Dagger module that maps chat interfaces to implementations, mostly by returning the injected
 * implementation unchanged. One binding is built by hand: it constructs ElrefenChatImpl from the
 * injected collaborators and wraps it in ForceLoginElrefenChatDecorator. Methods marked @Singleton
 * are cached once per component, while unscoped ones run on every request, so an interactor with
 * no scope of its own, such as AudioSenderInteractor, is new at each injection point. Facade
 * bindings reach the decorator either directly or through ElrefenChat, and they compile only
 * because the decorator and ElrefenChat implement the returned interfaces.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.ForceLoginElrefenChatDecorator;
import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.XmppConnectionStateProvider;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.components.TChatCore;
import com.elrefen.chat.components.messaging.ConversationActionBusNotifier;
import com.elrefen.chat.components.messaging.ConversationActionNotifier;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.data.adapter.XmppNotificationReceivedHandler;
import com.elrefen.chat.data.presence.PresenceRepository;
import com.elrefen.chat.deletion.model.mapper.DeletedMessagesXmppEventToMessageDeletionResponseMapper;
import com.elrefen.chat.deletion.model.mapper.MessageDeletionRequestToXmppActionMessagesMapper;
import com.elrefen.chat.deletion.storage.MessageDeletionRequestDiskStorage;
import com.elrefen.chat.deletion.storage.MessageDeletionRequestStorage;
import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterReadOnlyChangeIfNeeded;
import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterUserIsMemberChangeIfNeeded;
import com.elrefen.chat.facade.GroupConversationMessagingApi;
import com.elrefen.chat.facade.SupportChatConversationApi;
import com.elrefen.chat.groupcreator.listeners.GroupJoinsListener;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.chat.history.HistoryFetchedHandler;
import com.elrefen.chat.history.usecases.DeleteConversationHistory;
import com.elrefen.chat.interactor.AudioSender;
import com.elrefen.chat.interactor.DeleteGroupHandler;
import com.elrefen.chat.interactor.GetPresenceByJid;
import com.elrefen.chat.interactor.HasUnreadConversations;
import com.elrefen.chat.interactor.HistoryFetchedNotifier;
import com.elrefen.chat.interactor.HistoryFetcher;
import com.elrefen.chat.interactor.InvitationReceivedHandler;
import com.elrefen.chat.interactor.MessageReceivedHandler;
import com.elrefen.chat.interactor.MessageSender;
import com.elrefen.chat.interactor.PhotoSender;
import com.elrefen.chat.interactor.ReceiptReceivedHandler;
import com.elrefen.chat.interactor.ResendPendingMessages;
import com.elrefen.chat.notifications.ChatMessageNotificationSender;
import com.elrefen.chat.notifications.ChatMessageNotificationSenderInteractor;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ConversationManagementProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.content.domain.RefreshChannelsIfNeeded;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.util.XmppUtils;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds chat interfaces to their implementations. ElrefenChat, ConversationManagementProvider,
 * SupportChatConversationApi and GroupConversationMessagingApi all end at the one
 * ForceLoginElrefenChatDecorator singleton, so they share its state.
 */
@Module public class ChatModule {

    /**
     * Builds the single ElrefenChatImpl and wraps it in the decorator. The two Lazy use cases are
     * not created here; they are built on their first get().
     */
    @Deprecated @Provides @Singleton public ForceLoginElrefenChatDecorator provideForceLoginElrefenChat(
            ChatCore chatCore, BusQueue busQueue, BusQueue chatDataQueue, TimeProvider timeProvider,
            ChatDataManager chatDataManager, JobDispatcher jobDispatcher, XmppUtils xmppUtils,
            HistoryFetcher historyFetcher, ConnectionMonitor connectionMonitor,
            ChatStateProvider chatStateProvider, ResendPendingMessages resendPendingMessages,
            ChatStatusForSendNotificationsSeenMonitor chatStatusForSendNotificationsSeenMonitor,
            GroupJoinsListener groupJoinsListener, GroupCreatorProgressInfo groupCreatorProgressInfo,
            PresenceRepository presenceRepository,
            MessageDeletionRequestToXmppActionMessagesMapper messageDeletionRequestToXmppActionMessagesMapper,
            DeletedMessagesXmppEventToMessageDeletionResponseMapper deletedMessagesXmppEventToMessageDeletionResponseMapper,
            ReceiptReceivedHandler receiptReceivedHandler,
            MessageReceivedHandler messageReceivedHandler,
            HistoryFetchedHandler historyFetchedHandler,
            HasUnreadConversations hasUnreadConversations,
            InvitationReceivedHandler invitationReceivedHandler,
            RefreshChannelsIfNeeded refreshChannelsIfNeeded,
            DeleteConversationHistory deleteConversationHistory,
            XmppNotificationReceivedHandler xmppNotificationReceivedHandler,
            DeleteGroupHandler deleteGroupHandler,
            Lazy<RemovePendingMessagesAfterReadOnlyChangeIfNeeded> removePendingMessagesAfterReadOnlyChangeIfNeeded,
            Lazy<RemovePendingMessagesAfterUserIsMemberChangeIfNeeded> removePendingMessagesAfterUserIsMemberChangeIfNeeded) {
        // ElrefenChatImpl takes chatDataQueue before busQueue, the reverse of this method's
        // parameters. Both are BusQueue, so a swap still compiles but routes events to the wrong
        // queue. Match positions against the ElrefenChatImpl constructor. chatDataManager fills two
        // slots.
        ElrefenChatImpl elrefenChatImpl = new ElrefenChatImpl(chatDataManager, chatDataManager,
                chatDataQueue, busQueue, chatCore, xmppUtils, timeProvider, jobDispatcher,
                historyFetcher, chatStateProvider, connectionMonitor, resendPendingMessages,
                groupJoinsListener, groupCreatorProgressInfo, chatStatusForSendNotificationsSeenMonitor,
                presenceRepository, messageDeletionRequestToXmppActionMessagesMapper,
                deletedMessagesXmppEventToMessageDeletionResponseMapper, receiptReceivedHandler,
                messageReceivedHandler, historyFetchedHandler, hasUnreadConversations,
                invitationReceivedHandler, refreshChannelsIfNeeded, deleteConversationHistory,
                xmppNotificationReceivedHandler, deleteGroupHandler,
                removePendingMessagesAfterReadOnlyChangeIfNeeded,
                removePendingMessagesAfterUserIsMemberChangeIfNeeded);
        // The same ElrefenChatImpl fills all three decorator slots, so whichever role the
        // decorator calls through, it reaches one object and one set of state. With @Singleton on
        // this method, this constructor chain runs once per component, and getting ElrefenChat any
        // way other than this binding would create a second, independent ElrefenChatImpl.
        return new ForceLoginElrefenChatDecorator(
                elrefenChatImpl, elrefenChatImpl, elrefenChatImpl);
    }

    /**
     * Returns the decorator singleton rather than building a second ElrefenChatImpl.
     */
    @Provides @Singleton public ElrefenChat provideElrefenChat(ForceLoginElrefenChatDecorator forceLoginElrefenChat) {
        // Returning the parameter is what makes ElrefenChat and the decorator one object; binding
        // ElrefenChat to a freshly built object here would give its users state separate from the
        // decorator's users.
        return forceLoginElrefenChat;
    }

    /**
     * ElrefenChatImpl and every other ChatCore consumer share this one TChatCore.
     */
    @Provides @Singleton public ChatCore provideChatCore(TChatCore chatCore) {
        // Only requests for ChatCore are covered by this scope; code that injects TChatCore
        // directly gets whatever TChatCore's own binding yields, which may be a different
        // instance.
        return chatCore;
    }

    /**
     * Unscoped, so this runs on every ConversationActionNotifier request, and whether instances
     * are shared depends on how ConversationActionBusNotifier itself is bound.
     */
    @Provides public ConversationActionNotifier provideConversationActionNotifier(
            ConversationActionBusNotifier conversationActionBusNotifier) {
        return conversationActionBusNotifier;
    }

    /**
     * Every MessageDeletionRequestStorage user gets the disk-backed class, and switching storage
     * only needs this return and parameter changed.
     */
    @Provides public MessageDeletionRequestStorage provideMessageDeletionRequestStorage(
            MessageDeletionRequestDiskStorage messageDeletionRequestDiskStorage) {
        return messageDeletionRequestDiskStorage;
    }

    /**
     * Unscoped, and AudioSenderInteractor carries no scope annotation, so each injection point
     * gets its own interactor and its own outgoingAudio field.
     */
    @Provides public AudioSender provideAudioSender(AudioSenderInteractor audioSenderInteractor) {
        return audioSenderInteractor;
    }

    /**
     * GetPresenceByJidInteractor stores nothing from its constructor argument, so the instances
     * returned here carry no state.
     */
    @Provides public GetPresenceByJid provideGetPresenceByJid(
            GetPresenceByJidInteractor getPresenceByJidInteractor) {
        return getPresenceByJidInteractor;
    }

    /**
     * Unscoped, so HistoryFetchedNotifierInteractor's own scope decides whether callers share an
     * instance.
     */
    @Provides public HistoryFetchedNotifier provideHistoryFetchedNotifier(
            HistoryFetchedNotifierInteractor historyFetchedNotifierInteractor) {
        return historyFetchedNotifierInteractor;
    }

    /**
     * This binding also supplies the HistoryFetcher parameter of provideForceLoginElrefenChat, so
     * ElrefenChatImpl receives a HistoryFetcherInteractor.
     */
    @Provides public HistoryFetcher provideHistoryFetcher(
            HistoryFetcherInteractor historyFetcherInteractor) {
        return historyFetcherInteractor;
    }

    /**
     * ChatModule_ProvideSendXmppMessageFactory calls this method by name, so renaming it means
     * updating that factory too.
     */
    @Provides public MessageSender provideSendXmppMessage(MessageSenderInteractor messageSenderInteractor) {
        return messageSenderInteractor;
    }

    /**
     * Unscoped like provideAudioSender, so whether PhotoSenderInteractor instances are shared
     * depends on that class's own scope.
     */
    @Provides public PhotoSender providePhotoSender(PhotoSenderInteractor photoSenderInteractor) {
        return photoSenderInteractor;
    }

    /**
     * ChatModule_ProvideResendIndividualPendingMessagesFactory calls this by name, and the
     * ResendPendingMessages given to ElrefenChatImpl comes from here.
     */
    @Provides public ResendPendingMessages provideResendIndividualPendingMessages(
            ResendPendingMessagesInteractor resendIndividualPendingMessages) {
        return resendIndividualPendingMessages;
    }

    /**
     * Scoped here, so the component keeps one ChatMessageNotificationSender even if
     * ChatMessageNotificationSenderInteractor is itself unscoped.
     */
    @Provides @Singleton public ChatMessageNotificationSender provideChatMessageNotificationSender(
            ChatMessageNotificationSenderInteractor chatMessageNotificationSenderInteractor) {
        return chatMessageNotificationSenderInteractor;
    }

    /**
     * The ChatStateProvider passed to ElrefenChatImpl is this cached XmppConnectionStateProvider.
     */
    @Provides @Singleton public ChatStateProvider provideChatStateProvider(
            XmppConnectionStateProvider xmppConnectionStateProvider) {
        return xmppConnectionStateProvider;
    }

    /**
     * Goes through ElrefenChat, so this is the same decorator instance as the other chat facades.
     */
    @Provides @Singleton public ConversationManagementProvider provideConversationManagementProvider(
            ElrefenChat elrefenChat) {
        // Compiles only because ElrefenChat is a ConversationManagementProvider. Adding this scope
        // on top of provideElrefenChat changes nothing, since its argument is already cached.
        return elrefenChat;
    }

    /**
     * Same decorator instance as ElrefenChat.
     */
    @Provides @Singleton public SupportChatConversationApi provideSupportChatConversationApi(
            ForceLoginElrefenChatDecorator forceLoginElrefenChatDecorator) {
        // Compiles only because the decorator implements SupportChatConversationApi. It skips
        // ElrefenChat but still ends at provideForceLoginElrefenChat.
        return forceLoginElrefenChatDecorator;
    }

    /**
     * Same decorator instance as ElrefenChat.
     */
    @Provides @Singleton public GroupConversationMessagingApi provideGroupConversationMessagingApi(
            ForceLoginElrefenChatDecorator forceLoginElrefenChatDecorator) {
        // Same route as provideSupportChatConversationApi, and it relies on the decorator also
        // implementing GroupConversationMessagingApi.
        return forceLoginElrefenChatDecorator;
    }
}
