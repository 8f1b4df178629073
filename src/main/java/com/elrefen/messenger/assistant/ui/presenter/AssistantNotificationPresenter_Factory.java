/*
 * Dagger factory that builds AssistantNotificationPresenter from nine providers captured once in
 * its constructor. Each get() calls every provider once, in the order of the presenter
 * constructor's parameters, and returns a new presenter. Nothing here caches that instance, so any
 * reuse within one activity that the presenter's @ActivitySingleton annotation implies must come
 * from whatever holds this factory.
 */
package com.elrefen.messenger.assistant.ui.presenter;

import com.elrefen.assistant.domain.usecase.notifications.GetNotificationCard;
import com.elrefen.assistant.domain.usecase.notifications.GetNotificationData;
import com.elrefen.assistant.domain.usecase.notifications.GetUnreadNotifications;
import com.elrefen.assistant.domain.usecase.notifications.UpdateAssistantNotificationCount;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.assistant.notification.AssistantNotificationHandler;
import com.elrefen.messenger.assistant.usecase.MarkNotificationAsSeen;
import com.elrefen.messenger.mvno.ui.MvnoCommPresenter;
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantNotificationPresenter_Factory implements Factory<AssistantNotificationPresenter> {
  /**
   * The providers are final and set only by the constructor, so the set of dependencies is fixed
   * for the factory's lifetime; each provider is asked for a value only when get() runs, not at
   * construction.
   */
  public final Provider<GetUnreadNotifications> unreadNotificationsProvider;

  public final Provider<MarkNotificationAsSeen> markNotificationAsSeenProvider;

  public final Provider<AssistantNotificationHandler> notificationHandlerProvider;

  public final Provider<GetNotificationCard> getNotificationCardProvider;

  public final Provider<GetNotificationData> getNotificationDataProvider;

  public final Provider<MvnoCommPresenter> mvnoCommPresenterProvider;

  public final Provider<AssistantAnalyticsTracker> analyticsTrackerProvider;

  public final Provider<UpdateAssistantNotificationCount> updateNotificationCountProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  /**
   * The parameter order matches the presenter's own constructor. A null provider is not checked
   * here; it shows up as a NullPointerException on the first get().
   */
  public AssistantNotificationPresenter_Factory(
      Provider<GetUnreadNotifications> unreadNotificationsProvider,
      Provider<MarkNotificationAsSeen> markNotificationAsSeenProvider,
      Provider<AssistantNotificationHandler> notificationHandlerProvider,
      Provider<GetNotificationCard> getNotificationCardProvider,
      Provider<GetNotificationData> getNotificationDataProvider,
      Provider<MvnoCommPresenter> mvnoCommPresenterProvider,
      Provider<AssistantAnalyticsTracker> analyticsTrackerProvider,
      Provider<UpdateAssistantNotificationCount> updateNotificationCountProvider,
      Provider<JobDispatcher> jobDispatcherProvider) {
    this.unreadNotificationsProvider = unreadNotificationsProvider;
    this.markNotificationAsSeenProvider = markNotificationAsSeenProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.getNotificationCardProvider = getNotificationCardProvider;
    this.getNotificationDataProvider = getNotificationDataProvider;
    this.mvnoCommPresenterProvider = mvnoCommPresenterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.updateNotificationCountProvider = updateNotificationCountProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public AssistantNotificationPresenter get() {
    // Resolution happens on every call, so a provider bound without a scope yields fresh use-case
    // objects for each new presenter, while a scoped one hands the same object to all of them.
    return new AssistantNotificationPresenter(unreadNotificationsProvider.get(), markNotificationAsSeenProvider.get(), notificationHandlerProvider.get(), getNotificationCardProvider.get(), getNotificationDataProvider.get(), mvnoCommPresenterProvider.get(), analyticsTrackerProvider.get(), updateNotificationCountProvider.get(), jobDispatcherProvider.get());
  }
}
