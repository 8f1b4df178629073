package com.elrefen.contacts.domain;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.storage.ContactOrmLiteStorage;
import javax.inject.Inject;

/**
 * Tells the app's subscribers which contacts a sync changed: after each local or remote sync step
 * the new sync state, with its ContactChanges, is posted on the bus (ContactsRepository passes it
 * on to its listeners).
 */
public class SyncContactsMonitor {

  private static final String TAG = "SyncContactsMonitor";

  public final BusQueue busQueue;
  public final ContactOrmLiteStorage contactStorage;

  @Inject public SyncContactsMonitor(BusQueue busQueue, ContactOrmLiteStorage contactStorage) {
    this.busQueue = busQueue;
    this.contactStorage = contactStorage;
  }

  /** Changes found between the device's phone book and the stored contacts. */
  public void notifyLocalChanges(ContactChanges changes) {
    Logger.info(TAG, "Local contact changes: " + changes.getLocalIds().size());
    busQueue.post(finishedState(changes));
  }

  /** Changes the server sent for the stored contacts (metadata, new and deleted contacts). */
  public void notifyRemoteChanges(ContactChanges changes) {
    Logger.info(TAG, "Remote contact changes: " + changes.getCloudIds().size());
    busQueue.post(finishedState(changes));
  }

  /** Finished, with or without stored contacts to show. */
  public final ContactsSyncState finishedState(ContactChanges changes) {
    return new ContactsSyncState(contactStorage.isEmpty()
        ? ContactsSyncState.State.FINISHED_AND_EMPTY
        : ContactsSyncState.State.FINISHED_WITH_CONTACTS, changes);
  }
}
