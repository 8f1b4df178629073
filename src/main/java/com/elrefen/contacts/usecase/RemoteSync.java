/*
 * Pulls contact data from the remote side for a given sync id, failing with RemoteSyncException.
 */
package com.elrefen.contacts.usecase;

import com.elrefen.contacts.usecase.ioc.RemoteSyncException;

public interface RemoteSync {

    void syncFromRemote(int syncId) throws RemoteSyncException;
}
