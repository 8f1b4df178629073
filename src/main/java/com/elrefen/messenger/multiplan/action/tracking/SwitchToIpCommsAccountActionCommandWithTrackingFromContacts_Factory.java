/*
 * Builds the contacts-screen command for switching to the IP comms account. Unlike the other
 * tracking factories, it wraps the SwitchToIpCommsAccount use case directly instead of an inner
 * action command. Providers for the ContactsAnalyticsTracker and that use case are stored at
 * construction and resolved on each get() call.
 */
package com.elrefen.messenger.multiplan.action.tracking;

import com.elrefen.multiplan.SwitchToIpCommsAccount;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchToIpCommsAccountActionCommandWithTrackingFromContacts_Factory implements Factory<SwitchToIpCommsAccountActionCommandWithTrackingFromContacts> {
  public final Provider<ContactsAnalyticsTracker> contactsAnalyticsTrackerProvider;

  /**
   * The use case itself is injected, not a separate command, so no intermediate command type sits
   * between tracker and action.
   */
  public final Provider<SwitchToIpCommsAccount> switchToIpCommsAccountProvider;

  public SwitchToIpCommsAccountActionCommandWithTrackingFromContacts_Factory(
      Provider<ContactsAnalyticsTracker> contactsAnalyticsTrackerProvider,
      Provider<SwitchToIpCommsAccount> switchToIpCommsAccountProvider) {
    this.contactsAnalyticsTrackerProvider = contactsAnalyticsTrackerProvider;
    this.switchToIpCommsAccountProvider = switchToIpCommsAccountProvider;
  }

  @Override
  public SwitchToIpCommsAccountActionCommandWithTrackingFromContacts get() {
    // Tracker first, use case second, matching the command's constructor.
    return new SwitchToIpCommsAccountActionCommandWithTrackingFromContacts(contactsAnalyticsTrackerProvider.get(), switchToIpCommsAccountProvider.get());
  }
}
