/*
 * Dagger factory for UserAccountRenderer that holds providers for the avatar view model builder
 * factory and for the avatar renderer.
 */
package com.elrefen.messenger.multiaccount.ui.renderer;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountRenderer_Factory implements Factory<UserAccountRenderer> {
  public final Provider<AvatarViewModelBuilderFactory> avatarViewModelBuilderFactoryProvider;

  public final Provider<AvatarRenderer> avatarRendererProvider;

  public UserAccountRenderer_Factory(
      Provider<AvatarViewModelBuilderFactory> avatarViewModelBuilderFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarViewModelBuilderFactoryProvider = avatarViewModelBuilderFactoryProvider;
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public UserAccountRenderer get() {
    // Nothing is cached: each get() takes both dependencies from their providers and returns a new
    // renderer, so several list rows can each own one.
    return new UserAccountRenderer(avatarViewModelBuilderFactoryProvider.get(), avatarRendererProvider.get());
  }

  public static UserAccountRenderer_Factory create(
      Provider<AvatarViewModelBuilderFactory> avatarViewModelBuilderFactoryProvider,
      Provider<AvatarRenderer> avatarRendererProvider) {
    // Static entry point that does the same as the constructor and wires the factory from its two
    // providers.
    return new UserAccountRenderer_Factory(avatarViewModelBuilderFactoryProvider, avatarRendererProvider);
  }
}
