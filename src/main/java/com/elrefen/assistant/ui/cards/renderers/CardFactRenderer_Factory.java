/*
 * Dagger Factory for CardFactRenderer, which takes no dependencies, so one shared INSTANCE serves
 * every caller and each get() returns a new renderer.
 */
package com.elrefen.assistant.ui.cards.renderers;

import dagger.internal.Factory;

public final class CardFactRenderer_Factory implements Factory<CardFactRenderer> {
  public static final CardFactRenderer_Factory INSTANCE = new CardFactRenderer_Factory();

  @Override
  public CardFactRenderer get() {
    return new CardFactRenderer();
  }
}
