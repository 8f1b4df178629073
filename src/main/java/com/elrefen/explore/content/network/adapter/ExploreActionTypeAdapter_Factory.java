/*
 * Hands out ExploreActionTypeAdapter objects. The adapter takes no dependencies, so the single
 * INSTANCE factory can serve every caller.
 */
package com.elrefen.explore.content.network.adapter;

import dagger.internal.Factory;

public final class ExploreActionTypeAdapter_Factory implements Factory<ExploreActionTypeAdapter> {
  public static final ExploreActionTypeAdapter_Factory INSTANCE = new ExploreActionTypeAdapter_Factory();

  @Override
  public ExploreActionTypeAdapter get() {
    // Returns a fresh adapter on every call rather than a cached one.
    return new ExploreActionTypeAdapter();
  }
}
