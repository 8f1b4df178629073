/*
 * Holds one LocaleConfig in memory under the instance lock: setLocaleConfig stores its argument's
 * clone(), getLocaleConfig returns another clone() in an Optional (empty when none is held), and
 * clear drops it.
 */
package com.elrefen.messenger.config.storage;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.domain.LocaleConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InMemoryLocaleConfigStorage {
  public LocaleConfig localeConfig;

  @Inject
  public InMemoryLocaleConfigStorage(DeferredFactory deferredFactory) {
  }

  public synchronized void setLocaleConfig(LocaleConfig localeConfig) {
    // A null argument throws NullPointerException here, so the stored config stays as it was.
    this.localeConfig = localeConfig.clone();
  }

  public synchronized Optional<LocaleConfig> getLocaleConfig() {
    if (localeConfig != null) {
      LocaleConfig config = localeConfig.clone();
      return Optional.ofNullable(config);
    }
    return Optional.empty();
  }

  public synchronized void clear() {
    this.localeConfig = null;
  }

}
