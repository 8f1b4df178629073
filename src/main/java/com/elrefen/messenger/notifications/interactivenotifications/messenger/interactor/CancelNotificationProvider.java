/*
 * Builds one CancelNotificationInteractor per notification id and hands it the injected executor,
 * deferred factory and NotificationsHandler. Callers therefore supply only the id.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsHandler;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.ioc.CancelNotificationInteractor;

import javax.inject.Inject;

/**
 * Creates the CancelNotification of one notification id.
 */
public class CancelNotificationProvider {

  public final Executor executor;
  public final DeferredFactory deferredFactory;
  public final NotificationsHandler notificationsHandler;

  @Inject
  public CancelNotificationProvider(Executor executor, DeferredFactory deferredFactory,
      NotificationsHandler notificationsHandler) {
    this.executor = executor;
    this.deferredFactory = deferredFactory;
    this.notificationsHandler = notificationsHandler;
  }

  /**
   * Each call returns a new interactor bound to notificationId, and nothing is cached. Two calls
   * with the same id give two instances that share the same executor, factory and handler.
   */
  public CancelNotification create(int notificationId) {
    return new CancelNotificationInteractor(executor, deferredFactory, notificationsHandler,
        notificationId);
  }
}
