/*
 * Serves the locale configuration by delegating to a LocaleConfigRepository that is injected
 * through the constructor.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.messenger.config.repository.LocaleConfigRepository;
import com.elrefen.messenger.config.usecase.GetLocaleConfig;

import javax.inject.Inject;

public class GetLocaleConfigInteractor implements GetLocaleConfig {
  public final LocaleConfigRepository repository;

  @Inject
  public GetLocaleConfigInteractor(
      LocaleConfigRepository localeConfigRepository) {
    this.repository = localeConfigRepository;
  }

  /**
   * Reads through to the repository on every call and keeps no copy, so each call reflects
   * whatever the repository returns at that moment.
   */
  @Override
  public LocaleConfig getLocaleConfig() {
    return this.repository.getLocaleConfig();
  }
}
