/*
 * Dagger factory that builds a CardImageSetRenderer around the CardImageRenderer its provider
 * returns on each get() call.
 */
package com.elrefen.assistant.ui.cards.renderers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardImageSetRenderer_Factory implements Factory<CardImageSetRenderer> {
  public Provider<CardImageRenderer> cardImageRendererProvider;

  @Override
  public CardImageSetRenderer get() {
    return new CardImageSetRenderer(cardImageRendererProvider.get());
  }
}
