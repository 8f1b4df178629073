/*
 * Dagger Factory for CardColumnRenderer. Each get() builds a new renderer, wrapping the component
 * renderer provider in DoubleCheck.lazy so that renderer is created on first use and then cached
 * for that instance.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardColumnRenderer_Factory implements Factory<CardColumnRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<CardComponentRenderer> componentRendererProvider;

  public final Provider<SpacingRenderer> spacingRendererProvider;

  public CardColumnRenderer_Factory(Provider<Context> contextProvider,
      Provider<CardComponentRenderer> componentRendererProvider,
      Provider<SpacingRenderer> spacingRendererProvider) {
    this.contextProvider = contextProvider;
    this.componentRendererProvider = componentRendererProvider;
    this.spacingRendererProvider = spacingRendererProvider;
  }

  @Override
  public CardColumnRenderer get() {
    // The component renderer provider is not called here; the Lazy calls it at most once, when the
    // column first renders a component.
    return new CardColumnRenderer(contextProvider.get(), DoubleCheck.lazy(componentRendererProvider), spacingRendererProvider.get());
  }
}
