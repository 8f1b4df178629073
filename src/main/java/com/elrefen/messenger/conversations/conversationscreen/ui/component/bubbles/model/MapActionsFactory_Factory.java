/*
 * Dagger factory that builds a new MapActionsFactory on each get() call from the
 * mapIntentProviderProvider field, which must be set first.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapActionsFactory_Factory implements Factory<MapActionsFactory> {
  public Provider<MapIntentProvider> mapIntentProviderProvider;

  @Override
  public MapActionsFactory get() {
    return new MapActionsFactory(
        mapIntentProviderProvider.get());
  }
}
