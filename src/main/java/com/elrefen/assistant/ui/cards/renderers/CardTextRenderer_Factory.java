package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new CardTextRenderer on each get() call, using the context its
 * provider returns at that moment.
 */
public final class CardTextRenderer_Factory implements Factory<CardTextRenderer> {
  public final Provider<Context> contextProvider;

  public CardTextRenderer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CardTextRenderer get() {
    // A fresh renderer is made on every call, so no instance is shared between calls.
    return new CardTextRenderer(contextProvider.get());
  }
}
