/*
 * Dagger Factory for CardColumnSetRenderer. Each get() builds a new renderer from the context, a
 * column renderer and a spacing renderer taken from the providers at that moment.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardColumnSetRenderer_Factory implements Factory<CardColumnSetRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<CardColumnRenderer> columnRendererProvider;

  public final Provider<SpacingRenderer> spacingRendererProvider;

  public CardColumnSetRenderer_Factory(Provider<Context> contextProvider,
      Provider<CardColumnRenderer> columnRendererProvider,
      Provider<SpacingRenderer> spacingRendererProvider) {
    this.contextProvider = contextProvider;
    this.columnRendererProvider = columnRendererProvider;
    this.spacingRendererProvider = spacingRendererProvider;
  }

  @Override
  public CardColumnSetRenderer get() {
    // Each provider is called once per get(), in constructor order.
    return new CardColumnSetRenderer(contextProvider.get(), columnRendererProvider.get(), spacingRendererProvider.get());
  }
}
