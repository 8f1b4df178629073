/*
 * Dagger Factory for CardActionRenderer. Each get() builds a new renderer from the context, submit
 * renderer and open-URL renderer providers, so those renderers' own dependencies are resolved
 * whenever the providers are asked.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardActionRenderer_Factory implements Factory<CardActionRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<CardActionSubmitRenderer> submitRendererProvider;

  public final Provider<CardActionOpenUrlRenderer> openUrlRendererProvider;

  public CardActionRenderer_Factory(Provider<Context> contextProvider,
      Provider<CardActionSubmitRenderer> submitRendererProvider,
      Provider<CardActionOpenUrlRenderer> openUrlRendererProvider) {
    this.contextProvider = contextProvider;
    this.submitRendererProvider = submitRendererProvider;
    this.openUrlRendererProvider = openUrlRendererProvider;
  }

  @Override
  public CardActionRenderer get() {
    // Asks each provider once per call, in constructor order.
    return new CardActionRenderer(contextProvider.get(), submitRendererProvider.get(), openUrlRendererProvider.get());
  }
}
