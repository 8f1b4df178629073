/*
 * Factory that builds a group avatar renderer from the ImageLoader in imageLoaderProvider, which
 * must be assigned before get() is called.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.common.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MucGroupAvatarRenderer_Factory
    implements Factory<MucGroupAvatarRenderer> {
  public Provider<ImageLoader> imageLoaderProvider;

  @Override
  public MucGroupAvatarRenderer get() {
    return new MucGroupAvatarRenderer(imageLoaderProvider.get());
  }
}
