/*
 * Returns a new LoadingViewRenderer on every get() call; the renderer takes no dependencies, so
 * there are no provider fields.
 */
package com.elrefen.messenger.conversations.recentsv2.renderer;

import dagger.internal.Factory;

public final class LoadingViewRenderer_Factory implements Factory<LoadingViewRenderer> {
  static { new LoadingViewRenderer_Factory(); }

  @Override
  public LoadingViewRenderer get() {
    return new LoadingViewRenderer();
  }
}
