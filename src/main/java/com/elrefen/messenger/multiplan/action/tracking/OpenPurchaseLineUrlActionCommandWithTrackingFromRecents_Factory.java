/*
 * Builds the recents-screen tracking wrapper around OpenPurchaseLineUrlActionCommand. It pairs a
 * ConversationsAnalyticsTracker with the inner purchase-line command. Both arrive as providers
 * that are stored unresolved. Each get() call pulls one value from each provider and passes them
 * to a new wrapper.
 */
package com.elrefen.messenger.multiplan.action.tracking;

import com.elrefen.messenger.multiplan.action.OpenPurchaseLineUrlActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenPurchaseLineUrlActionCommandWithTrackingFromRecents_Factory implements Factory<OpenPurchaseLineUrlActionCommandWithTrackingFromRecents> {
  public final Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider;

  /**
   * Resolving the inner command through its provider means its Activity and navigator are obtained
   * only when get() is called.
   */
  public final Provider<OpenPurchaseLineUrlActionCommand> openPurchaseLineUrlActionCommandProvider;

  public OpenPurchaseLineUrlActionCommandWithTrackingFromRecents_Factory(
      Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider,
      Provider<OpenPurchaseLineUrlActionCommand> openPurchaseLineUrlActionCommandProvider) {
    this.conversationsAnalyticsTrackerProvider = conversationsAnalyticsTrackerProvider;
    this.openPurchaseLineUrlActionCommandProvider = openPurchaseLineUrlActionCommandProvider;
  }

  @Override
  public OpenPurchaseLineUrlActionCommandWithTrackingFromRecents get() {
    // Argument order is the conversations tracker, then the purchase-line command.
    return new OpenPurchaseLineUrlActionCommandWithTrackingFromRecents(conversationsAnalyticsTrackerProvider.get(), openPurchaseLineUrlActionCommandProvider.get());
  }
}
