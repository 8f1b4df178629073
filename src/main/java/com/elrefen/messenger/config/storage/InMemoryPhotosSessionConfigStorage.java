/*
 * Holds one PhotosSessionConfig in memory. The setter, clear and getOptionalConfig are
 * synchronized. getConfigPromise reads through getOptionalConfig, then resolves a deferred from
 * the injected DeferredFactory with the clone() result, or rejects it with
 * ConfigNotAvailableException if nothing is held.
 */
package com.elrefen.messenger.config.storage;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

import javax.inject.Inject;

public class InMemoryPhotosSessionConfigStorage {
  public final DeferredFactory deferredFactory;
  public PhotosSessionConfig photosSessionConfig;

  @Inject
  public InMemoryPhotosSessionConfigStorage(DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
  }

  public synchronized void setPhotosSessionConfig(PhotosSessionConfig photosSessionConfig) {
    // A null argument throws NullPointerException and leaves the stored config as it was.
    this.photosSessionConfig = photosSessionConfig.clone();
  }

  public Promise<PhotosSessionConfig, ConfigNotAvailableException, Void> getConfigPromise() {
    Deferred<PhotosSessionConfig, ConfigNotAvailableException, Void> promise =
        deferredFactory.create();
    Optional<PhotosSessionConfig> inMemoryConfig = getOptionalConfig();
    if (inMemoryConfig.isPresent()) {
      promise.resolve(inMemoryConfig.get());
    } else {
      promise.reject(new ConfigNotAvailableException());
    }
    return promise;
  }


  /**
   * Returns the clone() result rather than the field itself. The Optional is empty whenever the
   * field is null, for example before any set or after clear.
   */
  public synchronized Optional<PhotosSessionConfig> getOptionalConfig() {
    if (photosSessionConfig != null) {
      PhotosSessionConfig config = photosSessionConfig.clone();
      return Optional.ofNullable(config);
    }
    return Optional.empty();
  }

  public synchronized void clear() {
    this.photosSessionConfig = null;
  }
}
