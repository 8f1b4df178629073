/*
 * Drives the assistant's notification panel: it loads unread notifications, keeps their list and
 * count, and turns a tapped or deep-linked notification into a conversation card shown on the
 * attached view. attach() must run before onStart(), because every callback writes to view.
 * onStart() registers with AssistantNotificationHandler, loads the unread list and, if a
 * notification id is pending, loads that notification; onStop() unregisters and clears all Rx
 * subscriptions. Opening one notification runs loadNotification, then onNotificationClicked, then
 * getNotificationCard, then onResponseResult or onResponseFailed, with every result observed on
 * the Android main thread.
 */
package com.elrefen.messenger.assistant.ui.presenter;

import com.annimon.stream.Optional;
import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantNotification;
import com.elrefen.assistant.data.model.exceptions.AssistantError;
import com.elrefen.assistant.domain.usecase.notifications.GetNotificationCard;
import com.elrefen.assistant.domain.usecase.notifications.GetNotificationData;
import com.elrefen.assistant.domain.usecase.notifications.GetUnreadNotifications;
import com.elrefen.assistant.domain.usecase.notifications.UpdateAssistantNotificationCount;
import com.elrefen.assistant.ui.notification.AssistantNotificationView;
import com.elrefen.commons.base.Either;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.messenger.assistant.notification.AssistantNotificationHandler;
import com.elrefen.messenger.assistant.ui.view.notification.renderer.AssistantNotificationRenderer;
import com.elrefen.messenger.assistant.usecase.MarkNotificationAsSeen;
import com.elrefen.messenger.mvno.ui.MvnoCommPresenter;
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Scoped per activity, so within one activity the same instance, with its count and list, is
 * shared by everyone who injects it.
 */
@ActivitySingleton
public class AssistantNotificationPresenter
    implements AssistantNotificationHandler.AssistantNotificationListener,
    AssistantNotificationRenderer.AssistantNotificationListener {

  public final GetUnreadNotifications unreadNotifications;
  public final MarkNotificationAsSeen markNotificationAsSeen;
  public final AssistantNotificationHandler notificationHandler;
  public final GetNotificationCard getNotificationCard;
  public final GetNotificationData getNotificationData;
  public final MvnoCommPresenter mvnoCommPresenter;
  public final AssistantAnalyticsTracker analyticsTracker;
  public final JobDispatcher jobDispatcher;
  public final UpdateAssistantNotificationCount updateNotificationCount;
  /**
   * Holds every in-flight subscription; clear() in onStop disposes them but leaves the container
   * usable, so a later onStart can add new ones.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Id of a notification to open; it is set by attach() or showNotification(), read by onStart(),
   * and reset to null once its card result arrives.
   */
  public String notificationId;

  /**
   * Mirrors the number shown on the view; each load resets it to the list size, and taps and
   * dismissals adjust it.
   */
  public int unreadCount = 0;
  public List<AssistantNotification> notifications = new ArrayList<>();
  /**
   * Null until attach() is called.
   */
  public AssistantNotificationView view;

  @Inject
  public AssistantNotificationPresenter(GetUnreadNotifications unreadNotifications,
      MarkNotificationAsSeen markNotificationAsSeen,
      AssistantNotificationHandler notificationHandler,
      GetNotificationCard getNotificationCard, GetNotificationData getNotificationData,
      MvnoCommPresenter mvnoCommPresenter,
      AssistantAnalyticsTracker analyticsTracker,
      UpdateAssistantNotificationCount updateNotificationCount,
      JobDispatcher jobDispatcher) {
    this.unreadNotifications = unreadNotifications;
    this.markNotificationAsSeen = markNotificationAsSeen;
    this.updateNotificationCount = updateNotificationCount;
    this.notificationHandler = notificationHandler;
    this.getNotificationCard = getNotificationCard;
    this.getNotificationData = getNotificationData;
    this.mvnoCommPresenter = mvnoCommPresenter;
    this.analyticsTracker = analyticsTracker;
    this.jobDispatcher = jobDispatcher;
  }

  public void attach(AssistantNotificationView view, String notificationId) {
    this.view = view;
    this.notificationId = notificationId;
  }

  public void onStart() {
    notificationHandler.addListener(this);
    loadUnreadNotifications();
    mvnoCommPresenter.cancelNotification("ASSISTANT");
    // Reopens a notification requested through attach() when the presenter starts; a null id does
    // nothing.
    Optional.ofNullable(notificationId).ifPresent(this::loadNotification);
  }

  public void onStop() {
    notificationHandler.removeListener(this);
    // Disposes pending loads so that no result reaches the view after stop.
    disposables.clear();
  }

  public void showNotification(String notificationId) {
    this.notificationId = notificationId;
    // Loads right away without waiting for onStart; passing null only clears the stored id.
    Optional.ofNullable(this.notificationId).ifPresent(this::loadNotification);
  }

  /**
   * Called on dismissal. The new count comes from the caller rather than from the list, and the
   * dismissed position is marked seen. For a count of 2 the view shows "2"; for 0 the loading
   * indicator and the list are hidden.
   */
  public void onUnreadCountChanged(int count, int notificationPosition) {
    analyticsTracker.trackNotificationDismissed();
    unreadCount = count;
    markNotificationAsSeen.markAsSeen(notificationPosition);
    if (unreadCount > 0) {
      view.showMessage(String.valueOf(unreadCount));
    } else {
      view.hideLoading();
      view.hideNotificationsAndClearAnswer();
    }
  }

  @Override public void onNotificationsAdded() {
    // Reloads the whole unread list through the job dispatcher instead of inserting only the added
    // items.
    jobDispatcher.dispatch(this::loadUnreadNotifications);
  }

  @Override public void onNotificationsCleared() {
    jobDispatcher.dispatch(() -> {
      view.hideLoading();
      // Only the stored count is set to zero here; unreadCount and notifications keep their values
      // until the next load.
      updateNotificationCount.setNotificationCount(0);
    });
  }

  public final void loadUnreadNotifications() {
    // Each call adds a new subscription and does not cancel earlier ones, so when loads overlap,
    // the last one to finish sets the list.
    disposables.add(unreadNotifications.getNotifications()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onNotificationsLoaded, this::onLoadFailed));
  }

  public final void loadNotification(String notificationId) {
    disposables.add(getNotificationData.getNotification(notificationId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onNotificationClicked, this::onResponseFailed));
  }

  /**
   * Used both for a tap in the renderer and for a deep-linked notification loaded by id.
   */
  @Override public void onNotificationClicked(AssistantNotification notification) {
    analyticsTracker.trackNotificationTapped();
    view.hideNotificationsAndClearAnswer();
    // Removal relies on AssistantNotification equality; if no element matches, the list stays
    // unchanged.
    notifications.remove(notification);
    // Example: with unreadCount 3 the count drops to 2 and "2" is shown; with 1, only the loading
    // indicator is hidden and the count stays at 1.
    if (unreadCount > 1) {
      this.unreadCount = unreadCount - 1;
      view.showMessage(String.valueOf(unreadCount));
    } else {
      view.hideLoading();
    }
    // The card is requested after the list state is updated, so the panel already reflects the tap
    // when the response arrives.
    disposables.add(getNotificationCard.getCard(notification)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onResponseResult, this::onResponseFailed));
  }

  public final void onNotificationsLoaded(List<AssistantNotification> notifications) {
    // The loaded list replaces the old one, and its size becomes the count sent to
    // UpdateAssistantNotificationCount; for example, three items give a count of 3, show "3" and
    // show the list.
    this.notifications = notifications;
    this.unreadCount = notifications.size();
    updateNotificationCount.setNotificationCount(unreadCount);
    view.showNotifications(notifications);
    if (unreadCount > 0) {
      view.showMessage(String.valueOf(unreadCount));
      view.showNotificationsList();
    } else {
      view.hideLoading();
    }
  }

  public final void onResponseResult(Either<AssistantError, AssistantConversationResponse> result) {
    // Show the response on success, handle the error side otherwise
    result
        .ifRight(this::showResponse)
        .swap()
        .ifRight(this::onAssistantError);
    // Clears the pending id after either side of the Either is handled, so a later onStart does
    // not load the same notification again.
    notificationId = null;
  }

  public final void showResponse(AssistantConversationResponse response) {
    view.showConversationResponse(response);
    // Reaching a card marks every notification as seen, not only the one that was opened.
    markNotificationAsSeen.markAllAsSeen();
  }

  public final void onResponseFailed(Throwable e) {
    // An AssistantError thrown through the stream is handled like one returned inside the Either;
    // other throwables go to the generic error view.
    if (e instanceof AssistantError) {
      onAssistantError(((AssistantError) e));
    } else {
      view.showError(e);
    }
  }

  public final void onAssistantError(AssistantError error) {
    view.showRetryableError(error);
    // A NoNetwork error leaves notifications unmarked; every other error type marks them all as
    // seen.
    if (error.getType() != AssistantError.AssistantExceptionType.NoNetwork) {
      markNotificationAsSeen.markAllAsSeen();
    }
  }

  public final void onLoadFailed(Throwable throwable) {
    // When loading the list fails, an AssistantError is shown as fatal, while anything else is
    // only logged and the view is left as it was.
    if (throwable instanceof AssistantError) {
      view.showFatalError(((AssistantError) throwable));
    } else {
      Logger.warn("AssistantNotificationPresenter", throwable.getLocalizedMessage());
    }
  }
}
