/*
 * Dagger factory for MapIntentProvider; both get() and the static newMapIntentProvider build a new
 * instance, the latter without needing a factory object.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import dagger.internal.Factory;

public final class MapIntentProvider_Factory implements Factory<MapIntentProvider> {
  static {
    new MapIntentProvider_Factory();
  }

  @Override
  public MapIntentProvider get() {
    return new MapIntentProvider();
  }

  public static MapIntentProvider newMapIntentProvider() {
    return new MapIntentProvider();
  }
}
