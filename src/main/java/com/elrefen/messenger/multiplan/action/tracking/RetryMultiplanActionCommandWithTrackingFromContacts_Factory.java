/*
 * Builds the contacts-screen tracking wrapper around RetryMultiplanActionCommand. A
 * ContactsAnalyticsTracker provider and a provider for the inner retry command are captured at
 * construction. They are resolved together on each get() call, so the RenewSession interactor
 * behind the retry command is looked up then as well.
 */
package com.elrefen.messenger.multiplan.action.tracking;

import com.elrefen.messenger.multiplan.action.RetryMultiplanActionCommand;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryMultiplanActionCommandWithTrackingFromContacts_Factory implements Factory<RetryMultiplanActionCommandWithTrackingFromContacts> {
  public final Provider<ContactsAnalyticsTracker> contactsAnalyticsTrackerProvider;

  /**
   * The retry command is held as a Provider, deferring its RenewSession lookup to get().
   */
  public final Provider<RetryMultiplanActionCommand> retryMultiplanActionCommandProvider;

  public RetryMultiplanActionCommandWithTrackingFromContacts_Factory(
      Provider<ContactsAnalyticsTracker> contactsAnalyticsTrackerProvider,
      Provider<RetryMultiplanActionCommand> retryMultiplanActionCommandProvider) {
    this.contactsAnalyticsTrackerProvider = contactsAnalyticsTrackerProvider;
    this.retryMultiplanActionCommandProvider = retryMultiplanActionCommandProvider;
  }

  @Override
  public RetryMultiplanActionCommandWithTrackingFromContacts get() {
    // Tracker first, retry command second, matching the wrapper's constructor.
    return new RetryMultiplanActionCommandWithTrackingFromContacts(contactsAnalyticsTrackerProvider.get(), retryMultiplanActionCommandProvider.get());
  }
}
