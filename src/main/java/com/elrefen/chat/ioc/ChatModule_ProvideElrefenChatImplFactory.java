/*
 * Bridges ChatModule.provideForceLoginElrefenChat to the Factory and Provider interfaces. The
 * constructor stores one provider per module parameter, and get() resolves them and calls the
 * module method. Two providers are not resolved at all but wrapped as Lazy, so their use cases are
 * built only on first use. Because several parameters share a type, each provider's meaning comes
 * from its position, which must stay aligned across the constructor, get() and the module method.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.ForceLoginElrefenChatDecorator;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.data.adapter.XmppNotificationReceivedHandler;
import com.elrefen.chat.data.presence.PresenceRepository;
import com.elrefen.chat.deletion.model.mapper.DeletedMessagesXmppEventToMessageDeletionResponseMapper;
import com.elrefen.chat.deletion.model.mapper.MessageDeletionRequestToXmppActionMessagesMapper;
import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterReadOnlyChangeIfNeeded;
import com.elrefen.chat.deletion.usecases.RemovePendingMessagesAfterUserIsMemberChangeIfNeeded;
import com.elrefen.chat.groupcreator.listeners.GroupJoinsListener;
import com.elrefen.chat.groupcreator.state.GroupCreatorProgressInfo;
import com.elrefen.chat.history.HistoryFetchedHandler;
import com.elrefen.chat.history.usecases.DeleteConversationHistory;
import com.elrefen.chat.interactor.DeleteGroupHandler;
import com.elrefen.chat.interactor.HasUnreadConversations;
import com.elrefen.chat.interactor.HistoryFetcher;
import com.elrefen.chat.interactor.InvitationReceivedHandler;
import com.elrefen.chat.interactor.MessageReceivedHandler;
import com.elrefen.chat.interactor.ReceiptReceivedHandler;
import com.elrefen.chat.interactor.ResendPendingMessages;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.content.domain.RefreshChannelsIfNeeded;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.util.XmppUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the ForceLoginElrefenChatDecorator through ChatModule.provideForceLoginElrefenChat. Every
 * get() builds a new ElrefenChatImpl and decorator; this class keeps no instance between calls.
 */
public final class ChatModule_ProvideElrefenChatImplFactory implements Factory<ForceLoginElrefenChatDecorator> {
  /**
   * Target of get(); provideForceLoginElrefenChat is an instance method, so this must be non-null.
   */
  public final ChatModule module;

  /**
   * Resolved first in get(); ChatModule binds ChatCore to its cached TChatCore.
   */
  public final Provider<ChatCore> chatCoreProvider;

  /**
   * Feeds the busQueue parameter, which ElrefenChatImpl receives as its fourth argument, after
   * chatDataQueue.
   */
  public final Provider<BusQueue> busQueueProvider;

  /**
   * Feeds chatDataQueue, so the queue returned here becomes ElrefenChatImpl's third argument. For
   * example, if this factory were built with the two BusQueue providers exchanged, the queue meant
   * for chat data would land in the busQueue slot and no compiler error would flag it.
   */
  public final Provider<BusQueue> secondBusQueueProvider;

  /**
   * TimeProvider reaches ElrefenChatImpl in seventh position, after xmppUtils, not in the order
   * declared here.
   */
  public final Provider<TimeProvider> timeProviderProvider;

  /**
   * Resolved once per get(); ChatModule then passes that single ChatDataManager into both of the
   * first two ElrefenChatImpl slots.
   */
  public final Provider<ChatDataManager> chatDataManagerProvider;

  /**
   * Goes to ElrefenChatImpl's eighth slot, right after timeProvider.
   */
  public final Provider<JobDispatcher> jobDispatcherProvider;

  /**
   * XmppUtils is seventh in this list but sixth in the ElrefenChatImpl call, ahead of
   * timeProvider.
   */
  public final Provider<XmppUtils> xmppUtilsProvider;

  /**
   * ChatModule binds HistoryFetcher to HistoryFetcherInteractor without a scope.
   */
  public final Provider<HistoryFetcher> historyFetcherProvider;

  /**
   * ConnectionMonitor and chatStateProvider swap places between the module's parameter list and
   * the ElrefenChatImpl call. They are distinct types, so a mismatch fails to compile.
   */
  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  /**
   * ChatModule caches the bound XmppConnectionStateProvider per component, so repeated get() calls
   * pass the same state provider.
   */
  public final Provider<ChatStateProvider> chatStateProviderProvider;

  /**
   * Unscoped in ChatModule, so whether repeated get() calls share one resend interactor depends on
   * ResendPendingMessagesInteractor's own scope.
   */
  public final Provider<ResendPendingMessages> resendPendingMessagesProvider;

  /**
   * The seen monitor moves after groupCreatorProgressInfo in the ElrefenChatImpl call; only the
   * module method's order matters for this factory.
   */
  public final Provider<ChatStatusForSendNotificationsSeenMonitor> chatStatusForSendNotificationsSeenMonitorProvider;

  public final Provider<GroupJoinsListener> groupJoinsListenerProvider;

  public final Provider<GroupCreatorProgressInfo> groupCreatorProgressInfoProvider;

  public final Provider<PresenceRepository> presenceRepositoryProvider;

  /**
   * The two deletion mappers differ in type, so exchanging them is a compile error, unlike the
   * BusQueue pair.
   */
  public final Provider<MessageDeletionRequestToXmppActionMessagesMapper> messageDeletionRequestToXmppActionMessagesMapperProvider;

  public final Provider<DeletedMessagesXmppEventToMessageDeletionResponseMapper> deletedMessagesXmppEventToMessageDeletionResponseMapperProvider;

  /**
   * From here through deleteGroupHandler, the providers keep the same relative order in the module
   * parameters and in the ElrefenChatImpl call.
   */
  public final Provider<ReceiptReceivedHandler> receiptReceivedHandlerProvider;

  public final Provider<MessageReceivedHandler> messageReceivedHandlerProvider;

  public final Provider<HistoryFetchedHandler> historyFetchedHandlerProvider;

  public final Provider<HasUnreadConversations> hasUnreadConversationsProvider;

  public final Provider<InvitationReceivedHandler> invitationReceivedHandlerProvider;

  public final Provider<RefreshChannelsIfNeeded> refreshChannelsIfNeededProvider;

  public final Provider<DeleteConversationHistory> deleteConversationHistoryProvider;

  public final Provider<XmppNotificationReceivedHandler> xmppNotificationReceivedHandlerProvider;

  public final Provider<DeleteGroupHandler> deleteGroupHandlerProvider;

  /**
   * Never called by get(). It is only wrapped with DoubleCheck.lazy, which calls it on the first
   * Lazy.get() and caches the result.
   */
  public final Provider<RemovePendingMessagesAfterReadOnlyChangeIfNeeded> removePendingMessagesAfterReadOnlyChangeIfNeededProvider;

  /**
   * Wrapped the same way, but in a fresh Lazy on each get() of this factory, so two decorators
   * built here would each create their own use case.
   */
  public final Provider<RemovePendingMessagesAfterUserIsMemberChangeIfNeeded> removePendingMessagesAfterUserIsMemberChangeIfNeededProvider;

  public ChatModule_ProvideElrefenChatImplFactory(
      ChatModule module,
      Provider<ChatCore> chatCoreProvider,
      Provider<BusQueue> busQueueProvider,
      Provider<BusQueue> secondBusQueueProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<ChatDataManager> chatDataManagerProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<XmppUtils> xmppUtilsProvider,
      Provider<HistoryFetcher> historyFetcherProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<ChatStateProvider> chatStateProviderProvider,
      Provider<ResendPendingMessages> resendPendingMessagesProvider,
      Provider<ChatStatusForSendNotificationsSeenMonitor> chatStatusForSendNotificationsSeenMonitorProvider,
      Provider<GroupJoinsListener> groupJoinsListenerProvider,
      Provider<GroupCreatorProgressInfo> groupCreatorProgressInfoProvider,
      Provider<PresenceRepository> presenceRepositoryProvider,
      Provider<MessageDeletionRequestToXmppActionMessagesMapper> messageDeletionRequestToXmppActionMessagesMapperProvider,
      Provider<DeletedMessagesXmppEventToMessageDeletionResponseMapper> deletedMessagesXmppEventToMessageDeletionResponseMapperProvider,
      Provider<ReceiptReceivedHandler> receiptReceivedHandlerProvider,
      Provider<MessageReceivedHandler> messageReceivedHandlerProvider,
      Provider<HistoryFetchedHandler> historyFetchedHandlerProvider,
      Provider<HasUnreadConversations> hasUnreadConversationsProvider,
      Provider<InvitationReceivedHandler> invitationReceivedHandlerProvider,
      Provider<RefreshChannelsIfNeeded> refreshChannelsIfNeededProvider,
      Provider<DeleteConversationHistory> deleteConversationHistoryProvider,
      Provider<XmppNotificationReceivedHandler> xmppNotificationReceivedHandlerProvider,
      Provider<DeleteGroupHandler> deleteGroupHandlerProvider,
      Provider<RemovePendingMessagesAfterReadOnlyChangeIfNeeded> removePendingMessagesAfterReadOnlyChangeIfNeededProvider,
      Provider<RemovePendingMessagesAfterUserIsMemberChangeIfNeeded> removePendingMessagesAfterUserIsMemberChangeIfNeededProvider) {
    // Providers are only stored here; none is called until get() runs, so constructing the factory
    // triggers no dependency creation.
    this.module = module;
    this.chatCoreProvider = chatCoreProvider;
    this.busQueueProvider = busQueueProvider;
    this.secondBusQueueProvider = secondBusQueueProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.chatDataManagerProvider = chatDataManagerProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.xmppUtilsProvider = xmppUtilsProvider;
    this.historyFetcherProvider = historyFetcherProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.chatStateProviderProvider = chatStateProviderProvider;
    this.resendPendingMessagesProvider = resendPendingMessagesProvider;
    this.chatStatusForSendNotificationsSeenMonitorProvider = chatStatusForSendNotificationsSeenMonitorProvider;
    this.groupJoinsListenerProvider = groupJoinsListenerProvider;
    this.groupCreatorProgressInfoProvider = groupCreatorProgressInfoProvider;
    this.presenceRepositoryProvider = presenceRepositoryProvider;
    this.messageDeletionRequestToXmppActionMessagesMapperProvider = messageDeletionRequestToXmppActionMessagesMapperProvider;
    this.deletedMessagesXmppEventToMessageDeletionResponseMapperProvider = deletedMessagesXmppEventToMessageDeletionResponseMapperProvider;
    this.receiptReceivedHandlerProvider = receiptReceivedHandlerProvider;
    this.messageReceivedHandlerProvider = messageReceivedHandlerProvider;
    this.historyFetchedHandlerProvider = historyFetchedHandlerProvider;
    this.hasUnreadConversationsProvider = hasUnreadConversationsProvider;
    this.invitationReceivedHandlerProvider = invitationReceivedHandlerProvider;
    this.refreshChannelsIfNeededProvider = refreshChannelsIfNeededProvider;
    this.deleteConversationHistoryProvider = deleteConversationHistoryProvider;
    this.xmppNotificationReceivedHandlerProvider = xmppNotificationReceivedHandlerProvider;
    this.deleteGroupHandlerProvider = deleteGroupHandlerProvider;
    this.removePendingMessagesAfterReadOnlyChangeIfNeededProvider = removePendingMessagesAfterReadOnlyChangeIfNeededProvider;
    this.removePendingMessagesAfterUserIsMemberChangeIfNeededProvider = removePendingMessagesAfterUserIsMemberChangeIfNeededProvider;
  }

  /**
   * Trace of one call: chatCoreProvider.get() runs first, and the rest follow in list order
   * through deleteGroupHandlerProvider.get(). The two Lazy wrappers are then created without
   * touching their providers, and only after that does the module build ElrefenChatImpl. An
   * exception from any provider stops the call before the module method is entered, and no partial
   * decorator is returned.
   */
  @Override
  public ForceLoginElrefenChatDecorator get() {
    // The argument order must follow provideForceLoginElrefenChat's parameter list exactly. Several
    // neighbours share a type, and the two BusQueue providers in particular would compile if
    // swapped. All plain providers are resolved eagerly, in this order, before the module method
    // runs. A null result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideForceLoginElrefenChat(
            chatCoreProvider.get(), 
            busQueueProvider.get(), 
            secondBusQueueProvider.get(), 
            timeProviderProvider.get(), 
            chatDataManagerProvider.get(), 
            jobDispatcherProvider.get(), 
            xmppUtilsProvider.get(), 
            historyFetcherProvider.get(), 
            connectionMonitorProvider.get(), 
            chatStateProviderProvider.get(), 
            resendPendingMessagesProvider.get(), 
            chatStatusForSendNotificationsSeenMonitorProvider.get(), 
            groupJoinsListenerProvider.get(), 
            groupCreatorProgressInfoProvider.get(), 
            presenceRepositoryProvider.get(), 
            messageDeletionRequestToXmppActionMessagesMapperProvider.get(), 
            deletedMessagesXmppEventToMessageDeletionResponseMapperProvider.get(), 
            receiptReceivedHandlerProvider.get(), 
            messageReceivedHandlerProvider.get(), 
            historyFetchedHandlerProvider.get(), 
            hasUnreadConversationsProvider.get(), 
            invitationReceivedHandlerProvider.get(), 
            refreshChannelsIfNeededProvider.get(), 
            deleteConversationHistoryProvider.get(), 
            xmppNotificationReceivedHandlerProvider.get(), 
            deleteGroupHandlerProvider.get(), 
            DoubleCheck.lazy(removePendingMessagesAfterReadOnlyChangeIfNeededProvider), 
            DoubleCheck.lazy(removePendingMessagesAfterUserIsMemberChangeIfNeededProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
