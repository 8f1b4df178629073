package com.elrefen.contacts.domain;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.storage.ContactOrmLiteStorage;

/**
 * Tells the app's subscribers which contacts a sync changed: the ContactChanges of each local or
 * remote sync step are posted on the bus.
 */
public class SyncContactsMonitor {

  private static final String TAG = "SyncContactsMonitor";

  public final BusQueue busQueue;
  public final ContactOrmLiteStorage contactStorage;

  public SyncContactsMonitor(BusQueue busQueue, ContactOrmLiteStorage contactStorage) {
    this.busQueue = busQueue;
    this.contactStorage = contactStorage;
  }

  /** Changes found between the device's phone book and the stored contacts. */
  public void notifyLocalChanges(ContactChanges changes) {
    Logger.info(TAG, "Local contact changes: " + changes.getLocalIds().size());
    busQueue.post(changes);
  }

  /** Changes the server sent for the stored contacts (metadata, new and deleted contacts). */
  public void notifyRemoteChanges(ContactChanges changes) {
    Logger.info(TAG, "Remote contact changes: " + changes.getCloudIds().size());
    busQueue.post(changes);
  }
}
