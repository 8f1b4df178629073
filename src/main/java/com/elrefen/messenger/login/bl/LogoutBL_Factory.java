/*
 * Builds LogoutBL instances from one Provider for each of its constructor parameters. The
 * constructor only stores the providers, so nothing is created until get is called. Each get call
 * asks every provider for a value in constructor parameter order and returns a new LogoutBL. Each
 * instance therefore has its own running flag, and the one-logout-at-a-time guard holds only
 * within a single instance.
 */
package com.elrefen.messenger.login.bl;

import com.elrefen.accountwidget.action.UpdateAccountWidgetAction;
import com.elrefen.android.SystemInformationProvider;
import com.elrefen.chat.ElrefenChat;
import com.elrefen.commons.concurrent.BackgroundJobsMonitor;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.core.navigation.domain.ResetMainNavigation;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.DroidAgent;
import com.elrefen.messenger.login.task.DeleteDatabaseTask;
import com.elrefen.messenger.login.task.PauseRepositories;
import com.elrefen.messenger.login.task.ResetRepositories;
import com.elrefen.messenger.login.task.ShutdownSystemStatisticsTracker;
import com.elrefen.messenger.migration.usecase.CleanUpLegacyCredentials;
import com.elrefen.messenger.notifications.MessengerNotificationManager;
import com.elrefen.messenger.notifications.fcm.domain.UnsubscribeFromPush;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsObserver;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.theme.domain.LoadApplicationTheme;
import com.elrefen.neo.core.Neo;
import com.elrefen.social.facebook.FacebookLogin;
import com.elrefen.statistics.analytics.LogoutDevelopmentAnalyticsTracker;
import com.elrefen.statistics.analytics.usecase.ClearUserProperties;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.web.usecase.ResetWebNavigationState;
import com.elrefen.web.usecase.StopLoadingWebViews;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory<LogoutBL>, so callers obtain LogoutBL through get.
 */
public final class LogoutBL_Factory implements Factory<LogoutBL> {
  /**
   * Provider of the first LogoutBL constructor argument, the notification manager whose cancelAll
   * runs during teardown.
   */
  public final Provider<MessengerNotificationManager> messengerNotificationManagerProvider;

  public final Provider<UnsubscribeFromPush> unsubscribeFromPushProvider;

  /**
   * Supplies the object whose device id goes into the CloseSessionRequest sent during a full
   * logout.
   */
  public final Provider<SystemInformationProvider> systemInformationProviderProvider;

  public final Provider<ElrefenChat> elrefenChatProvider;

  /**
   * Supplies the dispatcher that performLogout posts its job to, stops at the end of the job, and
   * start starts again.
   */
  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<NotificationsStates> notificationsStatesProvider;

  public final Provider<Neo> neoProvider;

  public final Provider<ShutdownSystemStatisticsTracker> shutdownStatisticsTrackerProvider;

  /**
   * Supplies the observer whose active notifications are cleared during teardown.
   */
  public final Provider<NotificationsObserver> notificationsObserverProvider;

  public final Provider<ResetRepositories> resetRepositoriesProvider;

  /**
   * Supplies the task used both for deleting a single user's database and for the full-logout
   * deletion.
   */
  public final Provider<DeleteDatabaseTask> deleteDatabaseTaskProvider;

  /**
   * Both queue providers have the same type BusQueue, so only their position in the constructor
   * and in get keeps primary and secondary apart; swapping them swaps which queue LogoutBL calls
   * primary.
   */
  public final Provider<BusQueue> primaryBusQueueProvider;

  public final Provider<BusQueue> secondaryBusQueueProvider;

  public final Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider;

  /**
   * Supplies the factory that performLogout calls once per attempt to create the returned
   * deferred.
   */
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<MessengerSession> messengerSessionProvider;

  /**
   * Supplies the lock status that the session-less variant locks and unlocks.
   */
  public final Provider<StoragesLockStatus> storagesLockStatusProvider;

  public final Provider<DroidAgent> droidAgentProvider;

  public final Provider<ResetWebNavigationState> resetWebNavigationStateProvider;

  public final Provider<StopLoadingWebViews> stopLoadingWebViewsProvider;

  public final Provider<ResetMainNavigation> resetMainNavigationProvider;

  public final Provider<FacebookLogin> facebookLoginProvider;

  /**
   * Supplies the action used only by LogoutBL.start to refresh the account widget.
   */
  public final Provider<UpdateAccountWidgetAction> updateAccountWidgetActionProvider;

  /**
   * Supplies the tracker used only by logout, not by logoutWithoutSession.
   */
  public final Provider<LogoutDevelopmentAnalyticsTracker> analyticsTrackerProvider;

  public final Provider<CleanUpLegacyCredentials> cleanUpLegacyCredentialsProvider;

  public final Provider<ClearUserProperties> clearUserPropertiesProvider;

  public final Provider<LoadApplicationTheme> loadApplicationThemeProvider;

  /**
   * Provider of the last constructor argument, whose pauseAll and resumeAll bracket part of the
   * teardown.
   */
  public final Provider<PauseRepositories> pauseRepositoriesProvider;

  /**
   * Takes one provider per LogoutBL dependency and calls none of them, so building the factory
   * creates no LogoutBL collaborators.
   */
  public LogoutBL_Factory(Provider<MessengerNotificationManager> messengerNotificationManagerProvider,
      Provider<UnsubscribeFromPush> unsubscribeFromPushProvider,
      Provider<SystemInformationProvider> systemInformationProviderProvider,
      Provider<ElrefenChat> elrefenChatProvider, Provider<JobDispatcher> jobDispatcherProvider,
      Provider<NotificationsStates> notificationsStatesProvider, Provider<Neo> neoProvider,
      Provider<ShutdownSystemStatisticsTracker> shutdownStatisticsTrackerProvider,
      Provider<NotificationsObserver> notificationsObserverProvider,
      Provider<ResetRepositories> resetRepositoriesProvider,
      Provider<DeleteDatabaseTask> deleteDatabaseTaskProvider,
      Provider<BusQueue> primaryBusQueueProvider, Provider<BusQueue> secondaryBusQueueProvider,
      Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<MessengerSession> messengerSessionProvider,
      Provider<StoragesLockStatus> storagesLockStatusProvider, Provider<DroidAgent> droidAgentProvider,
      Provider<ResetWebNavigationState> resetWebNavigationStateProvider,
      Provider<StopLoadingWebViews> stopLoadingWebViewsProvider,
      Provider<ResetMainNavigation> resetMainNavigationProvider,
      Provider<FacebookLogin> facebookLoginProvider,
      Provider<UpdateAccountWidgetAction> updateAccountWidgetActionProvider,
      Provider<LogoutDevelopmentAnalyticsTracker> analyticsTrackerProvider,
      Provider<CleanUpLegacyCredentials> cleanUpLegacyCredentialsProvider,
      Provider<ClearUserProperties> clearUserPropertiesProvider,
      Provider<LoadApplicationTheme> loadApplicationThemeProvider,
      Provider<PauseRepositories> pauseRepositoriesProvider) {
    // Each provider is kept as given, with no null check, so a missing provider shows up only when
    // get calls it.
    this.messengerNotificationManagerProvider = messengerNotificationManagerProvider;
    this.unsubscribeFromPushProvider = unsubscribeFromPushProvider;
    this.systemInformationProviderProvider = systemInformationProviderProvider;
    this.elrefenChatProvider = elrefenChatProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.notificationsStatesProvider = notificationsStatesProvider;
    this.neoProvider = neoProvider;
    this.shutdownStatisticsTrackerProvider = shutdownStatisticsTrackerProvider;
    this.notificationsObserverProvider = notificationsObserverProvider;
    this.resetRepositoriesProvider = resetRepositoriesProvider;
    this.deleteDatabaseTaskProvider = deleteDatabaseTaskProvider;
    this.primaryBusQueueProvider = primaryBusQueueProvider;
    this.secondaryBusQueueProvider = secondaryBusQueueProvider;
    this.backgroundJobsMonitorProvider = backgroundJobsMonitorProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.messengerSessionProvider = messengerSessionProvider;
    this.storagesLockStatusProvider = storagesLockStatusProvider;
    this.droidAgentProvider = droidAgentProvider;
    this.resetWebNavigationStateProvider = resetWebNavigationStateProvider;
    this.stopLoadingWebViewsProvider = stopLoadingWebViewsProvider;
    this.resetMainNavigationProvider = resetMainNavigationProvider;
    this.facebookLoginProvider = facebookLoginProvider;
    this.updateAccountWidgetActionProvider = updateAccountWidgetActionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.cleanUpLegacyCredentialsProvider = cleanUpLegacyCredentialsProvider;
    this.clearUserPropertiesProvider = clearUserPropertiesProvider;
    this.loadApplicationThemeProvider = loadApplicationThemeProvider;
    // Last assignment; the factory holds no other state, so get depends only on these providers.
    this.pauseRepositoriesProvider = pauseRepositoriesProvider;
  }

  /**
   * Each call returns a new LogoutBL, so two callers that each call get hold separate running
   * flags.
   */
  @Override
  public LogoutBL get() {
    // Arguments are passed by position in constructor parameter order; for example, the third
    // value, systemInformationProviderProvider.get(), becomes LogoutBL's systemInformationProvider
    // even though that field is declared first there.
    return new LogoutBL(messengerNotificationManagerProvider.get(),
        unsubscribeFromPushProvider.get(), systemInformationProviderProvider.get(),
        elrefenChatProvider.get(), jobDispatcherProvider.get(), notificationsStatesProvider.get(),
        neoProvider.get(), shutdownStatisticsTrackerProvider.get(),
        notificationsObserverProvider.get(), resetRepositoriesProvider.get(),
        deleteDatabaseTaskProvider.get(), primaryBusQueueProvider.get(),
        secondaryBusQueueProvider.get(), backgroundJobsMonitorProvider.get(),
        deferredFactoryProvider.get(), messengerSessionProvider.get(),
        storagesLockStatusProvider.get(), droidAgentProvider.get(),
        resetWebNavigationStateProvider.get(), stopLoadingWebViewsProvider.get(),
        resetMainNavigationProvider.get(), facebookLoginProvider.get(),
        updateAccountWidgetActionProvider.get(), analyticsTrackerProvider.get(),
        cleanUpLegacyCredentialsProvider.get(), clearUserPropertiesProvider.get(),
        loadApplicationThemeProvider.get(), pauseRepositoriesProvider.get());
  }
}
