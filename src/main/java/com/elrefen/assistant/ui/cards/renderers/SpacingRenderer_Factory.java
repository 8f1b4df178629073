/*
 * Dagger factory that builds a new SpacingRenderer on each get() call, using the context its
 * provider returns at that moment.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpacingRenderer_Factory implements Factory<SpacingRenderer> {
  public final Provider<Context> contextProvider;

  public SpacingRenderer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SpacingRenderer get() {
    // A fresh renderer is made on every call, so no instance is shared between calls.
    return new SpacingRenderer(contextProvider.get());
  }
}
