/*
 * Creates a new SupportRTNotificationsListenerImpl on every get() call from two providers fixed at
 * construction. Each call asks both providers again, so sharing of the observer or tracker is
 * decided by the providers.
 */
package com.elrefen.messenger.support.chat.ui.model;

import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;
import com.elrefen.support.chat.data.SupportConversationStateChangesObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRTNotificationsListenerImpl_Factory
    implements Factory<SupportRTNotificationsListenerImpl> {
  public final Provider<SupportConversationStateChangesObserver> stateChangesObserverProvider;

  public final Provider<SupportConversationAnalyticsTracker> analyticsTrackerProvider;

  public SupportRTNotificationsListenerImpl_Factory(
      Provider<SupportConversationStateChangesObserver> stateChangesObserverProvider,
      Provider<SupportConversationAnalyticsTracker> analyticsTrackerProvider) {
    this.stateChangesObserverProvider = stateChangesObserverProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SupportRTNotificationsListenerImpl get() {
    // The arguments go in the listener constructor's order: state observer first, then analytics
    // tracker.
    return new SupportRTNotificationsListenerImpl(
        stateChangesObserverProvider.get(), analyticsTrackerProvider.get());
  }
}
