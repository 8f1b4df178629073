/*
 * Returns a new MediaHeaderRenderer on every get call; it takes no constructor arguments.
 */
package com.elrefen.explore.detail.ui.view.renderers;

import dagger.internal.Factory;

public final class MediaHeaderRenderer_Factory implements Factory<MediaHeaderRenderer> {
  static {
    new MediaHeaderRenderer_Factory();
  }

  @Override
  public MediaHeaderRenderer get() {
    return new MediaHeaderRenderer();
  }
}
