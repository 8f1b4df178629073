/*
 * Holds one NFEConfig in memory under the instance lock. setNfeConfig keeps its argument's
 * clone(), and getNfeConfig returns another clone() in an Optional, empty before any set or after
 * clear.
 */
package com.elrefen.messenger.config.storage;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.domain.NFEConfig;

import javax.inject.Inject;

public class InMemoryNFEConfigStorage {

  public NFEConfig nfeConfig;

  @Inject
  public InMemoryNFEConfigStorage(DeferredFactory deferredFactory) {

  }

  public synchronized void setNfeConfig(NFEConfig nfeConfig) {
    this.nfeConfig = nfeConfig.clone();
  }

  public synchronized Optional<NFEConfig> getNfeConfig() {
    if (nfeConfig != null) {
      NFEConfig config = nfeConfig.clone();
      return Optional.ofNullable(config);
    }
    return Optional.empty();
  }

  public synchronized void clear() {
    this.nfeConfig = null;
  }
}
