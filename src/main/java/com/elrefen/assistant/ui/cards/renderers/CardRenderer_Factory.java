package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;

import com.elrefen.common.imageloader.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new CardRenderer on each get() call from five providers. Context,
 * SpacingRenderer and ImageLoader are resolved immediately, while the component and action
 * renderers are passed as Lazy handles.
 */
public final class CardRenderer_Factory implements Factory<CardRenderer> {
  public Provider<Context> contextProvider;

  public Provider<CardComponentRenderer> cardComponentRendererProvider;

  public Provider<CardActionRenderer> cardActionRendererProvider;

  public Provider<SpacingRenderer> spacingRendererProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  @Override
  public CardRenderer get() {
    // DoubleCheck.lazy wraps a provider so that it is called only on the first Lazy.get() and the
    // result is cached after that, which delays building those renderers until a card actually
    // needs them.
    return new CardRenderer(
        contextProvider.get(),
        DoubleCheck.lazy(cardComponentRendererProvider),
        DoubleCheck.lazy(cardActionRendererProvider),
        spacingRendererProvider.get(),
        imageLoaderProvider.get());
  }
}
