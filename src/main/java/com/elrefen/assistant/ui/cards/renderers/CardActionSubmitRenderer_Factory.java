/*
 * Dagger Factory that constructs a new CardActionSubmitRenderer on every get(), using whatever
 * context the provider returns at that moment.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardActionSubmitRenderer_Factory implements Factory<CardActionSubmitRenderer> {
  public final Provider<Context> contextProvider;

  public CardActionSubmitRenderer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CardActionSubmitRenderer get() {
    return new CardActionSubmitRenderer(contextProvider.get());
  }
}
