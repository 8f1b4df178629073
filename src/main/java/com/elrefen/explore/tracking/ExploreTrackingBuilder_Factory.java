/*
 * Returns a new ExploreTrackingBuilder on each get() call; it takes no dependencies, so this
 * factory holds no providers.
 */
package com.elrefen.explore.tracking;

import dagger.internal.Factory;

public final class ExploreTrackingBuilder_Factory implements Factory<ExploreTrackingBuilder> {
  // Instantiated once on class load.
  static {
    new ExploreTrackingBuilder_Factory();
  }

  @Override
  public ExploreTrackingBuilder get() {
    return new ExploreTrackingBuilder();
  }
}
