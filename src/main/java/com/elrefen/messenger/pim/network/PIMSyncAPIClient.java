/*
 * Asynchronously fetches sync settings for a given device id, resolving a promise with
 * PIMSyncInfo.
 */
package com.elrefen.messenger.pim.network;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pim.domain.PIMSyncInfo;

public interface PIMSyncAPIClient {
    Promise<PIMSyncInfo, Void, Void> getSyncInfo(String deviceId);
}
