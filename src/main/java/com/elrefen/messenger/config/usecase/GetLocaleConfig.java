/*
 * Declares one direct accessor that returns the locale configuration.
 */
package com.elrefen.messenger.config.usecase;

import com.elrefen.messenger.config.domain.LocaleConfig;

public interface GetLocaleConfig {

  LocaleConfig getLocaleConfig();
}
