/*
 * Dagger Factory for CardComponentRenderer that holds providers for the column set, container,
 * image, text, fact set and graphs renderers plus the context. Each get() calls all seven
 * providers and builds a new renderer from their values. The column set and container renderers
 * reach back to CardComponentRenderer only through a DoubleCheck.lazy wrapper, so building them
 * here does not call back into this factory.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardComponentRenderer_Factory implements Factory<CardComponentRenderer> {
  public final Provider<CardColumnSetRenderer> columnSetRendererProvider;

  public final Provider<CardContainerRenderer> containerRendererProvider;

  public final Provider<CardImageRenderer> imageRendererProvider;

  public final Provider<CardTextRenderer> textRendererProvider;

  public final Provider<CardFactSetRenderer> factSetRendererProvider;

  public final Provider<CardGraphsRenderer> graphsRendererProvider;

  public final Provider<Context> contextProvider;

  public CardComponentRenderer_Factory(Provider<CardColumnSetRenderer> columnSetRendererProvider,
      Provider<CardContainerRenderer> containerRendererProvider,
      Provider<CardImageRenderer> imageRendererProvider,
      Provider<CardTextRenderer> textRendererProvider,
      Provider<CardFactSetRenderer> factSetRendererProvider,
      Provider<CardGraphsRenderer> graphsRendererProvider,
      Provider<Context> contextProvider) {
    this.columnSetRendererProvider = columnSetRendererProvider;
    this.containerRendererProvider = containerRendererProvider;
    this.imageRendererProvider = imageRendererProvider;
    this.textRendererProvider = textRendererProvider;
    this.factSetRendererProvider = factSetRendererProvider;
    this.graphsRendererProvider = graphsRendererProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CardComponentRenderer get() {
    // The context provider is passed last, after the six renderers.
    return new CardComponentRenderer(columnSetRendererProvider.get(), containerRendererProvider.get(), imageRendererProvider.get(), textRendererProvider.get(), factSetRendererProvider.get(), graphsRendererProvider.get(), contextProvider.get());
  }
}
