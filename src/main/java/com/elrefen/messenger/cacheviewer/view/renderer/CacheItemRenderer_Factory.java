/*
 * Dagger factory for CacheItemRenderer, which takes no dependencies, so get() constructs a new
 * renderer each time.
 */
package com.elrefen.messenger.cacheviewer.view.renderer;

import dagger.internal.Factory;

public final class CacheItemRenderer_Factory implements Factory<CacheItemRenderer> {
  static {
    new CacheItemRenderer_Factory();
  }

  @Override
  public CacheItemRenderer get() {
    return new CacheItemRenderer();
  }
}
