/*
 * Dagger Factory that builds a new CardContainerRenderer on each get(). It passes the context and
 * a DoubleCheck.lazy wrapper around the component renderer provider, so that renderer is created
 * only when the first component renders.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardContainerRenderer_Factory implements Factory<CardContainerRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<CardComponentRenderer> componentRendererProvider;

  public CardContainerRenderer_Factory(Provider<Context> contextProvider,
      Provider<CardComponentRenderer> componentRendererProvider) {
    this.contextProvider = contextProvider;
    this.componentRendererProvider = componentRendererProvider;
  }

  @Override
  public CardContainerRenderer get() {
    // Each renderer gets its own Lazy, so the cached component renderer belongs to one container
    // renderer and is not shared through this factory.
    return new CardContainerRenderer(contextProvider.get(), DoubleCheck.lazy(componentRendererProvider));
  }
}
