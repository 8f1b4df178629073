/*
 * Holds one MVNOSessionConfig in memory, and every method that touches the field synchronizes on
 * the instance. Reads return a clone() result. getOptionalConfig gives it as an Optional, and
 * getConfigPromise gives it through a deferred from the injected DeferredFactory, resolved with
 * the config or rejected with ConfigNotAvailableException when none is held. checkAvailability,
 * updateSessionEntry and removeSessionEntry change the held object in place rather than a copy.
 */
package com.elrefen.messenger.config.storage;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.MVNOSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

import javax.inject.Inject;

public class InMemoryMVNOSessionConfigStorage {
  public final DeferredFactory deferredFactory;
  public MVNOSessionConfig mvnoSessionConfig;

  @Inject
  public InMemoryMVNOSessionConfigStorage(DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
  }

  /**
   * A null argument throws NullPointerException before the assignment, leaving any previous config
   * in place.
   */
  public synchronized void setMvnoSessionConfig(MVNOSessionConfig mvnoSessionConfig) {
    this.mvnoSessionConfig = mvnoSessionConfig.clone();
  }

  public synchronized void clear() {
    this.mvnoSessionConfig = null;
  }

  /**
   * Performs an availability test of in memory storage. It will resolve  if
   * the storage is initialized.
   *
   * @return the promise with the availability status.
   */
  public Promise<Void, ConfigNotAvailableException, Void> checkAvailability() {
    Deferred<Void, ConfigNotAvailableException, Void> promise = deferredFactory.create();
    if (markUsed()) {
      promise.resolve(null);
    } else {
      promise.reject(new ConfigNotAvailableException());
    }
    return promise;
  }

  /**
   * Sets the retry count on the held instance itself, so later clones carry 0. With no config
   * stored it returns false and changes nothing, which makes checkAvailability reject.
   */
  public synchronized boolean markUsed() {
    if (mvnoSessionConfig != null) {
      mvnoSessionConfig.setRetryCount(0);
      return true;
    } else {
      return false;
    }
  }

  public Promise<MVNOSessionConfig, ConfigNotAvailableException, Void> getConfigPromise() {
    Deferred<MVNOSessionConfig, ConfigNotAvailableException, Void> promise =
        deferredFactory.create();
    Optional<MVNOSessionConfig> inMemoryConfig = getOptionalConfig();
    if (inMemoryConfig.isPresent()) {
      promise.resolve(inMemoryConfig.get());
    } else {
      promise.reject(new ConfigNotAvailableException());
    }
    return promise;
  }

  public synchronized Optional<MVNOSessionConfig> getOptionalConfig() {
    if (mvnoSessionConfig != null) {
      MVNOSessionConfig config = mvnoSessionConfig.clone();
      return Optional.ofNullable(config);
    }
    return Optional.empty();
  }

  /**
   * Sets the partner id in place. When no config is held it does nothing and gives no signal,
   * unlike removeSessionEntry.
   */
  public synchronized void updateSessionEntry(String partnerId) {
    if (mvnoSessionConfig != null) {
      mvnoSessionConfig.setPartnerId(partnerId);
    }
  }

  /**
   * Nothing is removed: this overwrites the brand name on the held config with the argument. It
   * returns true, or false when no config is stored.
   */
  public synchronized boolean removeSessionEntry(String brandName) {
    if (mvnoSessionConfig != null) {
      mvnoSessionConfig.setBrandName(brandName);
      return true;
    } else {
      return false;
    }
  }
}
