/*
 * Returns a new ExploreDetailTypeAdapter on every get call; the shared INSTANCE has no state of
 * its own.
 */
package com.elrefen.explore.detail.network;

import dagger.internal.Factory;

public final class ExploreDetailTypeAdapter_Factory implements Factory<ExploreDetailTypeAdapter> {
  public static final ExploreDetailTypeAdapter_Factory INSTANCE = new ExploreDetailTypeAdapter_Factory();

  @Override
  public ExploreDetailTypeAdapter get() {
    return new ExploreDetailTypeAdapter();
  }
}
