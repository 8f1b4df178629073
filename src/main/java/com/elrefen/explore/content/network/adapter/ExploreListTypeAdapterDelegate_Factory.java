/*
 * Hands out ExploreListTypeAdapterDelegate objects. It needs no dependencies, so one shared
 * INSTANCE factory serves all uses.
 */
package com.elrefen.explore.content.network.adapter;

import dagger.internal.Factory;

public final class ExploreListTypeAdapterDelegate_Factory implements Factory<ExploreListTypeAdapterDelegate> {
  public static final ExploreListTypeAdapterDelegate_Factory INSTANCE = new ExploreListTypeAdapterDelegate_Factory();

  @Override
  public ExploreListTypeAdapterDelegate get() {
    // Each call yields a new delegate rather than a cached one.
    return new ExploreListTypeAdapterDelegate();
  }
}
