/*
 * Dagger factory that builds the FcmPushHandler, which depends on sixteen collaborators: chat
 * core, event bus, push parsing, session renewal, type-specific handlers, configuration, tracking,
 * time and account state. The constructor only stores the sixteen providers. Each get() call asks
 * every provider for an instance and passes the results, in constructor order, to a new handler.
 * Nothing is cached between calls, so sharing across handlers depends on how each binding is
 * scoped. If any provider fails, get() throws and no handler is built.
 */
package com.elrefen.messenger.notifications.fcm;

import android.content.Context;

import com.elrefen.AppRatingNotificationHandler;
import com.elrefen.chat.components.TChatCore;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.core.push.PushParser;
import com.elrefen.messenger.assistant.usecase.ShowAssistantNotificationBadge;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.mvno.usecase.ioc.ShowMvnoNotification;
import com.elrefen.messenger.notifications.push.notifications.processor.PhonebookChangedProcessor;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.support.ticketing.notifications.TicketingPushNotificationHandler;
import com.elrefen.messenger.swrve.SwrveWrapper;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmPushHandler_Factory implements Factory<FcmPushHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<TChatCore> tChatCoreProvider;

  public final Provider<BusQueue> busQueueProvider;

  public final Provider<PushParser> pushParserProvider;

  public final Provider<PhonebookChangedProcessor> phonebookChangedProcessorProvider;

  public final Provider<RenewSession> renewSessionProvider;

  public final Provider<AppRatingNotificationHandler> appRatingNotificationHandlerProvider;

  public final Provider<TicketingPushNotificationHandler> ticketingPushNotificationHandlerProvider;

  public final Provider<ShowMvnoNotification> showMvnoNotificationProvider;

  public final Provider<GetMVNOSessionConfig> getMVNOSessionConfigProvider;

  public final Provider<ShowAssistantNotificationBadge> showAssistantNotificationBadgeProvider;

  public final Provider<SwrveWrapper> swrveWrapperProvider;

  /**
   * This is still a provider, even though its name lacks the Provider suffix the other fields use.
   * get() queries it like the rest.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<SystemStatisticsTracker> systemStatisticsTrackerProvider;

  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public final Provider<UserInfo> userInfoProvider;

  /**
   * The parameter order matters only to whoever builds this factory. It must match the order used
   * when the factory is created, because all sixteen parameters are Provider types, and two
   * providers swapped between parameters of the same type would not be caught.
   */
  public FcmPushHandler_Factory(Provider<Context> contextProvider,
      Provider<TChatCore> tChatCoreProvider, Provider<BusQueue> busQueueProvider,
      Provider<PushParser> pushParserProvider,
      Provider<PhonebookChangedProcessor> phonebookChangedProcessorProvider,
      Provider<RenewSession> renewSessionProvider,
      Provider<AppRatingNotificationHandler> appRatingNotificationHandlerProvider,
      Provider<TicketingPushNotificationHandler> ticketingPushNotificationHandlerProvider,
      Provider<ShowMvnoNotification> showMvnoNotificationProvider,
      Provider<GetMVNOSessionConfig> getMVNOSessionConfigProvider,
      Provider<ShowAssistantNotificationBadge> showAssistantNotificationBadgeProvider,
      Provider<SwrveWrapper> swrveWrapperProvider, Provider<TimeProvider> timeProvider,
      Provider<SystemStatisticsTracker> systemStatisticsTrackerProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider, Provider<UserInfo> userInfoProvider) {
    // These assignments have no side effects, and their order has no effect.
    this.contextProvider = contextProvider;
    this.tChatCoreProvider = tChatCoreProvider;
    this.busQueueProvider = busQueueProvider;
    this.pushParserProvider = pushParserProvider;
    this.phonebookChangedProcessorProvider = phonebookChangedProcessorProvider;
    this.renewSessionProvider = renewSessionProvider;
    this.appRatingNotificationHandlerProvider = appRatingNotificationHandlerProvider;
    this.ticketingPushNotificationHandlerProvider = ticketingPushNotificationHandlerProvider;
    this.showMvnoNotificationProvider = showMvnoNotificationProvider;
    this.getMVNOSessionConfigProvider = getMVNOSessionConfigProvider;
    this.showAssistantNotificationBadgeProvider = showAssistantNotificationBadgeProvider;
    this.swrveWrapperProvider = swrveWrapperProvider;
    this.timeProvider = timeProvider;
    this.systemStatisticsTrackerProvider = systemStatisticsTrackerProvider;
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public FcmPushHandler get() {
    // The sixteen arguments must line up one-to-one with FcmPushHandler's constructor parameters.
    // If a dependency is added or removed there, this call, the matching field and the constructor
    // above must all change together. The providers are resolved left to right, so an earlier
    // provider's side effects happen before a later one is asked.
    return new FcmPushHandler(contextProvider.get(), tChatCoreProvider.get(), busQueueProvider.get(),
        pushParserProvider.get(), phonebookChangedProcessorProvider.get(),
        renewSessionProvider.get(), appRatingNotificationHandlerProvider.get(),
        ticketingPushNotificationHandlerProvider.get(), showMvnoNotificationProvider.get(),
        getMVNOSessionConfigProvider.get(), showAssistantNotificationBadgeProvider.get(),
        swrveWrapperProvider.get(), timeProvider.get(), systemStatisticsTrackerProvider.get(),
        hasLoggedAccountProvider.get(), userInfoProvider.get());
  }
}
