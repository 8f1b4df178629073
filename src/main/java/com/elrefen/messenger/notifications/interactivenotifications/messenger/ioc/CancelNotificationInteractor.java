/*
 * Cancels one notification, chosen by number, as a promise-based interactor. The executor and
 * deferred factory go to PromiseInteractor, and computeResult does the work. The result type is
 * Void, so a successful run always resolves with null, whether or not anything was cancelled.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.ioc;

import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsHandler;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelNotification;

public class CancelNotificationInteractor extends PromiseInteractor<Void>
    implements CancelNotification {

  public final NotificationsHandler notificationsHandler;
  /**
   * Fixed at construction, so each instance can cancel only the one notification it was built for.
   */
  public final int notificationId;

  public CancelNotificationInteractor(Executor executor, DeferredFactory deferredFactory,
      NotificationsHandler notificationsHandler, int notificationId) {
    super(executor, deferredFactory);
    this.notificationsHandler = notificationsHandler;
    this.notificationId = notificationId;
  }

  @Override public Void computeResult() {
    // -1 means there is no notification to cancel
    if (notificationId != -1) {
      notificationsHandler.cancelNotification(notificationId);
    }
    // null is the only value a Void result can take.
    return null;
  }
}
