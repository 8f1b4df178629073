/*
 * Contract for obtaining the IP comms config either as a promise that can fail with
 * ConfigNotAvailableException or synchronously.
 */
package com.elrefen.messenger.ipcomms.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;

public interface GetIPCommsConfig {
  Promise<IPCommsConfig, ConfigNotAvailableException, Void> execute();
  IPCommsConfig getConfigNow();
}
