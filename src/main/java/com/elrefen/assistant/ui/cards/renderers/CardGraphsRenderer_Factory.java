/*
 * Dagger factory that builds a new CardGraphsRenderer on each get() call, from the context and
 * CardGraphRenderer supplied by the two providers it holds.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardGraphsRenderer_Factory implements Factory<CardGraphsRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<CardGraphRenderer> cardGraphRendererProvider;

  public CardGraphsRenderer_Factory(Provider<Context> contextProvider,
      Provider<CardGraphRenderer> cardGraphRendererProvider) {
    this.contextProvider = contextProvider;
    this.cardGraphRendererProvider = cardGraphRendererProvider;
  }

  @Override
  public CardGraphsRenderer get() {
    // Both providers are asked at call time, so each call receives whatever instances they hand
    // out then.
    return new CardGraphsRenderer(contextProvider.get(), cardGraphRendererProvider.get());
  }
}
