/*
 * Dagger factory that builds a new ConversationBannerRenderer from a LayoutInflater and an
 * ImageLoader, each taken from its provider on every get() call.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.banner;

import android.view.LayoutInflater;

import com.elrefen.common.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationBannerRenderer_Factory
    implements Factory<ConversationBannerRenderer> {
  public Provider<LayoutInflater> layoutInflaterProvider;

  public Provider<ImageLoader> imageLoaderProvider;

  @Override
  public ConversationBannerRenderer get() {
    return new ConversationBannerRenderer(layoutInflaterProvider.get(), imageLoaderProvider.get());
  }
}
