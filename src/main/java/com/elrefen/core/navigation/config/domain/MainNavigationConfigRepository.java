/*
 * Reads and writes the navigation section shown first, persisting it through the
 * shared-preferences storage and falling back to a build-time default when nothing has been saved.
 */
package com.elrefen.core.navigation.config.domain;

import com.elrefen.core.navigation.config.storage.SPMainNavigationConfigStorage;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.BuildConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MainNavigationConfigRepository {
  public final SPMainNavigationConfigStorage storage;
  public Section initialSection = BuildConfig.defaultSection;

  @Inject
  public MainNavigationConfigRepository(SPMainNavigationConfigStorage storage) {
    this.storage = storage;
  }

  /**
   * Writes to storage only; the fallback field initialSection is left unchanged.
   */
  public void setInitialSection(Section initialSection) {
    storage.saveInitialSection(initialSection.toString());
  }

  public Section getInitialSection() {
    return storage.getInitialSection()
        .map(Section::valueOf)
        .orElse(initialSection);
  }
}
