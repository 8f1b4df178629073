/*
 * Holds the IP comms config in one field guarded by the instance lock, storing and returning
 * clone() results so callers do not get the held instance itself. fetchConfig wraps the current
 * value in a promise that is already resolved or rejected when it is returned.
 */
package com.elrefen.messenger.ipcomms.storage;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;

import javax.inject.Inject;

public class InMemoryIPCommsConfigStorage {

  public final DeferredFactory deferredFactory;
  public IPCommsConfig config;

  @Inject
  public InMemoryIPCommsConfigStorage(DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
  }

  public synchronized void setConfig(IPCommsConfig ipCommsConfig) {
    // ipCommsConfig must not be null, since clone() is called on it; clear() is the way to empty
    // the store.
    config = ipCommsConfig.clone();
  }

  public Promise<IPCommsConfig, ConfigNotAvailableException, Void> fetchConfig() {
    Deferred<IPCommsConfig, ConfigNotAvailableException, Void> deferred = deferredFactory.create();
    Optional<IPCommsConfig> inMemoryConfig = getConfig();
    if (inMemoryConfig.isPresent()) {
      deferred.resolve(inMemoryConfig.get());
    } else {
      // An empty store rejects with ConfigNotAvailableException rather than resolving with null.
      deferred.reject(new ConfigNotAvailableException());
    }

    return deferred;
  }

  public synchronized Optional<IPCommsConfig> getConfig() {
    return config != null ? Optional.of(config.clone()) : Optional.empty();
  }

  public synchronized void clear() {
    this.config = null;
  }
}
