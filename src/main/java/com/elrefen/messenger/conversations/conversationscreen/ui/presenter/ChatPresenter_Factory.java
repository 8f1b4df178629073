/*
 * Builds a ChatPresenter from twenty-eight provider fields, one for each constructor argument.
 * Each get call resolves twenty-seven of them on the spot and passes the resulting instances by
 * position. The connectivity-state provider is instead passed through unresolved. The factory
 * keeps no state besides these fields. Every field that get resolves must be assigned and non-null
 * before the first call, or get throws a NullPointerException when it reaches that field.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.presenter;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.core.chat.ChatConnectivityChangesHandler;
import com.elrefen.core.chat.interactor.GetCurrentChatConnectivityState;
import com.elrefen.messenger.chat.markasread.MarkConversationAsRead;
import com.elrefen.messenger.chat.sendmessage.ConversationsMessageSender;
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;
import com.elrefen.messenger.conversations.audio.ConversationAudioPlayerController;
import com.elrefen.messenger.conversations.conversationscreen.ConversationPresentationModelFactory;
import com.elrefen.messenger.conversations.conversationscreen.conversationmenu.editmode.ConversationEditModePresenter;
import com.elrefen.messenger.conversations.conversationscreen.storage.ChatUIStateValuesStorage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.banner.ConversationBannerPresenter;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.newbubbles.action.ErrorMessageHandler;
import com.elrefen.messenger.conversations.conversationscreen.ui.stat.ConversationPresentationStats;
import com.elrefen.messenger.conversations.conversationscreen.unreadmessages.UnreadMessagesCountStateHandler;
import com.elrefen.messenger.conversations.history.presenter.ChatHistoryProvider;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.participants.interactor.LoadParticipant;
import com.elrefen.messenger.support.chat.ui.presenter.SupportChatPresenter;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets the container ask this object for a ChatPresenter without knowing how
 * its arguments are gathered.
 */
public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  public Provider<ChatConnectivityChangesHandler> connectivityChangesHandlerProvider;

  /**
   * This is the only field whose Provider object itself reaches ChatPresenter. The presenter, not
   * this factory, therefore decides when and how often the current connectivity state is fetched.
   * Every presenter built here receives this same provider object.
   */
  public Provider<GetCurrentChatConnectivityState> currentConnectivityStateProvider;

  public Provider<ChatSecondaryActionsPresenter> secondaryActionsPresenterProvider;

  public Provider<ChatTitlePresenter> titlePresenterProvider;

  public Provider<ChatUIStateValuesStorage> uiStateValuesStorageProvider;

  public Provider<SupportChatPresenter> supportChatPresenterProvider;

  public Provider<ConversationAudioPlayerController> audioPlayerControllerProvider;

  public Provider<ConversationsMessageSender> messageSenderProvider;

  public Provider<ConversationEditModePresenter> editModePresenterProvider;

  public Provider<ConversationBannerPresenter> bannerPresenterProvider;

  public Provider<SubscribeToContactSyncStateChanges> subscribeContactSyncStateProvider;

  public Provider<UnsubscribeToContactSyncStateChanges>
      unsubscribeContactSyncStateProvider;

  public Provider<ConversationDataProvider> conversationDataProvider;

  public Provider<ElrefenChat> elrefenChatProvider;

  public Provider<LoadParticipant> loadParticipantProvider;

  public Provider<ConversationPresentationStats> presentationStatsProvider;

  public Provider<ConversationPresentationModelFactory>
      presentationModelFactoryProvider;

  public Provider<ChatHistoryProvider> historyProvider;

  public Provider<ErrorMessageHandler> errorMessageHandlerProvider;

  public Provider<TimeProvider> timeProvider;

  public Provider<SupportConversationAnalyticsTracker> supportAnalyticsTrackerProvider;

  public Provider<MarkConversationAsRead> markAsReadProvider;

  public Provider<UnreadMessagesCountStateHandler> unreadCountStateHandlerProvider;

  /**
   * Both bus queue fields have the type BusQueue, so the compiler cannot catch them being swapped
   * in the argument list. This field fills the earlier of the two BusQueue parameters.
   */
  public Provider<BusQueue> busQueueProvider;

  /**
   * Fills the later BusQueue parameter. Which queue each parameter stands for is decided only by
   * its position in the constructor call below.
   */
  public Provider<BusQueue> secondaryBusQueueProvider;

  public Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  public Provider<FeedbackProvider> feedbackProvider;

  /**
   * Returns a new ChatPresenter on every call. Java evaluates the arguments left to right, so
   * providers are asked in the order listed. If one of them throws, the providers after it are
   * never called and no presenter is built. Whether two presenters share a dependency instance
   * depends on the individual provider, not on this method.
   */
  @Override
  public ChatPresenter get() {
    // The arguments are positional and must match the ChatPresenter constructor's parameter order
    // exactly. Neighbouring pairs such as the subscribe and unsubscribe contact-sync interactors
    // differ only in type. The two BusQueue entries do not differ even in type, so a wrong order
    // there would still compile.
    return new ChatPresenter(
        connectivityChangesHandlerProvider.get(),
        // handed over as a provider, not as an instance
        currentConnectivityStateProvider,
        secondaryActionsPresenterProvider.get(),
        titlePresenterProvider.get(),
        uiStateValuesStorageProvider.get(),
        supportChatPresenterProvider.get(),
        audioPlayerControllerProvider.get(),
        messageSenderProvider.get(),
        editModePresenterProvider.get(),
        bannerPresenterProvider.get(),
        subscribeContactSyncStateProvider.get(),
        unsubscribeContactSyncStateProvider.get(),
        conversationDataProvider.get(),
        elrefenChatProvider.get(),
        loadParticipantProvider.get(),
        presentationStatsProvider.get(),
        presentationModelFactoryProvider.get(),
        historyProvider.get(),
        errorMessageHandlerProvider.get(),
        timeProvider.get(),
        supportAnalyticsTrackerProvider.get(),
        markAsReadProvider.get(),
        unreadCountStateHandlerProvider.get(),
        busQueueProvider.get(),
        secondaryBusQueueProvider.get(),
        hasLoggedAccountProvider.get(),
        jobDispatcherProvider.get(),
        feedbackProvider.get());
  }
}
