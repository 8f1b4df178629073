/*
 * Hands out ExploreMediaTypeAdapter objects. The adapter has no dependencies, so the single
 * INSTANCE factory covers every caller.
 */
package com.elrefen.explore.content.network.adapter;

import dagger.internal.Factory;

public final class ExploreMediaTypeAdapter_Factory implements Factory<ExploreMediaTypeAdapter> {
  public static final ExploreMediaTypeAdapter_Factory INSTANCE = new ExploreMediaTypeAdapter_Factory();

  @Override
  public ExploreMediaTypeAdapter get() {
    // Returns a fresh adapter on every call.
    return new ExploreMediaTypeAdapter();
  }
}
