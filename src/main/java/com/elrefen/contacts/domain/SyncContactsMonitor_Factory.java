/*
 * Creates SyncContactsMonitor instances for Dagger, asking each of the two providers for a value
 * on every get() call and passing them to the constructor in bus-queue, storage order.
 */
package com.elrefen.contacts.domain;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.contacts.storage.ContactOrmLiteStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncContactsMonitor_Factory implements Factory<SyncContactsMonitor> {
  public final Provider<BusQueue> busQueueProvider;
  public final Provider<ContactOrmLiteStorage> contactStorageProvider;

  public SyncContactsMonitor_Factory(
      Provider<BusQueue> busQueueProvider,
      Provider<ContactOrmLiteStorage> contactStorageProvider) {
    this.busQueueProvider = busQueueProvider;
    this.contactStorageProvider = contactStorageProvider;
  }

  @Override
  public SyncContactsMonitor get() {
    // Nothing is cached here, so whether repeated calls share dependencies depends on how the two
    // providers are bound.
    return new SyncContactsMonitor(busQueueProvider.get(), contactStorageProvider.get());
  }
}
