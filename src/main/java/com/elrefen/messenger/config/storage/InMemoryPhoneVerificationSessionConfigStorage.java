/*
 * Holds one PhoneVerificationSessionConfig in memory under the instance lock. Reads return a
 * clone() result, either as an Optional from getOptionalConfig or through a deferred from the
 * injected DeferredFactory. That deferred resolves with the config or rejects with
 * ConfigNotAvailableException when nothing is stored. setVerified edits the held config in place
 * and reports through a deferred the same way, resolving with a null Void on success.
 */
package com.elrefen.messenger.config.storage;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

import javax.inject.Inject;

public class InMemoryPhoneVerificationSessionConfigStorage {
  public final DeferredFactory deferredFactory;
  public PhoneVerificationSessionConfig phoneVerificationSessionConfig;

  @Inject
  public InMemoryPhoneVerificationSessionConfigStorage(DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
  }

  public synchronized void setPhoneVerificationSessionConfig(PhoneVerificationSessionConfig
      phoneVerificationSessionConfig) {
    // A null argument throws NullPointerException before the assignment, so the previous config
    // stays.
    this.phoneVerificationSessionConfig = phoneVerificationSessionConfig.clone();
  }

  public Promise<PhoneVerificationSessionConfig, ConfigNotAvailableException, Void> getConfigPromise() {
    Deferred<PhoneVerificationSessionConfig, ConfigNotAvailableException, Void> promise =
        deferredFactory.create();
    Optional<PhoneVerificationSessionConfig> inMemoryConfig = getOptionalConfig();
    if (inMemoryConfig.isPresent()) {
      promise.resolve(inMemoryConfig.get());
    } else {
      promise.reject(new ConfigNotAvailableException());
    }
    return promise;
  }

  public synchronized Optional<PhoneVerificationSessionConfig> getOptionalConfig() {
    if (phoneVerificationSessionConfig != null) {
      PhoneVerificationSessionConfig config = phoneVerificationSessionConfig.clone();
      return Optional.ofNullable(config);
    }
    return Optional.empty();
  }

  public Promise<Void, ConfigNotAvailableException, Void> setVerified(boolean verified) {
    Deferred<Void, ConfigNotAvailableException, Void> promise = deferredFactory.create();
    // applyVerified holds the lock only for the check and the write. The deferred is settled after
    // that, before it is returned.
    if (applyVerified(verified)) {
      promise.resolve(null);
    } else {
      promise.reject(new ConfigNotAvailableException());
    }
    return promise;
  }

  /**
   * Writes to the held instance directly, so later reads clone the updated flag. Returns false and
   * writes nothing when no config is stored.
   */
  public synchronized boolean applyVerified(boolean verified) {
    if (phoneVerificationSessionConfig != null) {
      phoneVerificationSessionConfig.setVerified(verified);
      return true;
    } else {
      return false;
    }
  }

  public synchronized void clear() {
    this.phoneVerificationSessionConfig = null;
  }
}
