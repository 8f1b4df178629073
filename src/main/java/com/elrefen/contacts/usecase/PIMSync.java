package com.elrefen.contacts.usecase;

import com.elrefen.contacts.domain.SyncState;
import com.elrefen.contacts.usecase.ioc.PIMSyncException;

/**
 * Uploads the device's contacts for a started sync: a hash diff in batches, an upload of the
 * contacts the server asks for, then the commit.
 */
public interface PIMSync {

  void runSync(SyncState syncState, int batchSize, int uploadBatchSize) throws PIMSyncException;
}
