/*
 * Builds the recents-screen command for switching to the IP comms account. It pairs a
 * ConversationsAnalyticsTracker with the SwitchToIpCommsAccount use case rather than with an inner
 * action command. Both providers are kept unresolved until get(), which asks each for a value and
 * creates a new command from them.
 */
package com.elrefen.messenger.multiplan.action.tracking;

import com.elrefen.multiplan.SwitchToIpCommsAccount;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchToIpCommsAccountActionCommandWithTrackingFromRecents_Factory implements Factory<SwitchToIpCommsAccountActionCommandWithTrackingFromRecents> {
  public final Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider;

  /**
   * Supplies the use case directly, so this wrapper performs the switch itself instead of
   * delegating to a separate command object.
   */
  public final Provider<SwitchToIpCommsAccount> switchToIpCommsAccountProvider;

  public SwitchToIpCommsAccountActionCommandWithTrackingFromRecents_Factory(
      Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider,
      Provider<SwitchToIpCommsAccount> switchToIpCommsAccountProvider) {
    this.conversationsAnalyticsTrackerProvider = conversationsAnalyticsTrackerProvider;
    this.switchToIpCommsAccountProvider = switchToIpCommsAccountProvider;
  }

  @Override
  public SwitchToIpCommsAccountActionCommandWithTrackingFromRecents get() {
    // Argument order is the conversations tracker, then the switch use case.
    return new SwitchToIpCommsAccountActionCommandWithTrackingFromRecents(conversationsAnalyticsTrackerProvider.get(), switchToIpCommsAccountProvider.get());
  }
}
