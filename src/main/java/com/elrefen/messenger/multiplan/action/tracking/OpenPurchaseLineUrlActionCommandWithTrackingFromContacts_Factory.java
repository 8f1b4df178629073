/*
 * Builds the contacts-screen tracking wrapper around OpenPurchaseLineUrlActionCommand. It stores a
 * ContactsAnalyticsTracker provider and a provider for the inner purchase-line command. On each
 * get() call it resolves both and constructs a new wrapper. The Activity, navigator and config
 * behind the inner command are therefore also looked up at that moment.
 */
package com.elrefen.messenger.multiplan.action.tracking;

import com.elrefen.messenger.multiplan.action.OpenPurchaseLineUrlActionCommand;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenPurchaseLineUrlActionCommandWithTrackingFromContacts_Factory implements Factory<OpenPurchaseLineUrlActionCommandWithTrackingFromContacts> {
  public final Provider<ContactsAnalyticsTracker> contactsAnalyticsTrackerProvider;

  /**
   * Deferring the inner command keeps its Activity dependency unresolved until get() runs.
   */
  public final Provider<OpenPurchaseLineUrlActionCommand> openPurchaseLineUrlActionCommandProvider;

  public OpenPurchaseLineUrlActionCommandWithTrackingFromContacts_Factory(
      Provider<ContactsAnalyticsTracker> contactsAnalyticsTrackerProvider,
      Provider<OpenPurchaseLineUrlActionCommand> openPurchaseLineUrlActionCommandProvider) {
    this.contactsAnalyticsTrackerProvider = contactsAnalyticsTrackerProvider;
    this.openPurchaseLineUrlActionCommandProvider = openPurchaseLineUrlActionCommandProvider;
  }

  @Override
  public OpenPurchaseLineUrlActionCommandWithTrackingFromContacts get() {
    // Tracker first, then the purchase-line command, as the wrapper's constructor expects.
    return new OpenPurchaseLineUrlActionCommandWithTrackingFromContacts(contactsAnalyticsTrackerProvider.get(), openPurchaseLineUrlActionCommandProvider.get());
  }
}
