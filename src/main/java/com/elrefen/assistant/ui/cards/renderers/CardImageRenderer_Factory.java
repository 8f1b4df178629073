/*
 * Dagger factory that builds a new CardImageRenderer on each get() call, from the context and
 * ImageLoader supplied by its two providers.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import com.elrefen.common.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardImageRenderer_Factory implements Factory<CardImageRenderer> {
  public final Provider<Context> contextProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public CardImageRenderer_Factory(Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public CardImageRenderer get() {
    // Dependencies are resolved from the providers on every call, not once at construction.
    return new CardImageRenderer(contextProvider.get(), imageLoaderProvider.get());
  }
}
