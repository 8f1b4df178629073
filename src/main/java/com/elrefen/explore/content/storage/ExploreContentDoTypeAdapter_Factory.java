/*
 * Hands out ExploreContentDoTypeAdapter objects. The adapter takes no dependencies, so one shared
 * INSTANCE factory suffices.
 */
package com.elrefen.explore.content.storage;

import dagger.internal.Factory;

public final class ExploreContentDoTypeAdapter_Factory implements Factory<ExploreContentDoTypeAdapter> {
  public static final ExploreContentDoTypeAdapter_Factory INSTANCE = new ExploreContentDoTypeAdapter_Factory();

  @Override
  public ExploreContentDoTypeAdapter get() {
    // Each call creates a new adapter; nothing is cached.
    return new ExploreContentDoTypeAdapter();
  }
}
