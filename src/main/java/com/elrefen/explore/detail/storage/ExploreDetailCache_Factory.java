/*
 * Returns a new ExploreDetailCache on each get call, so two calls give two separate caches.
 */
package com.elrefen.explore.detail.storage;

import dagger.internal.Factory;

public final class ExploreDetailCache_Factory implements Factory<ExploreDetailCache> {
  public static final ExploreDetailCache_Factory INSTANCE = new ExploreDetailCache_Factory();

  @Override
  public ExploreDetailCache get() {
    return new ExploreDetailCache();
  }
}
