/*
 * Gives the photos session config through a deprecated getter or through execute(), whose promise
 * fails with ConfigNotAvailableException.
 */
package com.elrefen.messenger.config.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public interface GetPhotosSessionConfig {

  @Deprecated
  PhotosSessionConfig getSessionConfig();

  Promise<PhotosSessionConfig, ConfigNotAvailableException, Void> execute();
}
