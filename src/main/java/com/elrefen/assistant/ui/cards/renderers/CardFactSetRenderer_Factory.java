/*
 * Dagger Factory that builds a new CardFactSetRenderer on each get() from the context provider and
 * the fact renderer provider, calling each once per build.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardFactSetRenderer_Factory implements Factory<CardFactSetRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<CardFactRenderer> factRendererProvider;

  public CardFactSetRenderer_Factory(Provider<Context> contextProvider,
      Provider<CardFactRenderer> factRendererProvider) {
    this.contextProvider = contextProvider;
    this.factRendererProvider = factRendererProvider;
  }

  @Override
  public CardFactSetRenderer get() {
    return new CardFactSetRenderer(contextProvider.get(), factRendererProvider.get());
  }
}
