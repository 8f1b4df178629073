package com.elrefen.messenger.config.storage;

import com.elrefen.deferred.Fail;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

/** Any failure while loading the stored config reads as a config that is not available. */
public final class PhotosSessionConfigFailFilter
    implements Fail.Filter.Immediately<Throwable, ConfigNotAvailableException> {

  public static final PhotosSessionConfigFailFilter INSTANCE = new PhotosSessionConfigFailFilter();

  private PhotosSessionConfigFailFilter() {
  }

  @Override
  public ConfigNotAvailableException filter(Throwable error) {
    return new ConfigNotAvailableException();
  }
}
