/*
 * Supplies ChatEventMucMessageRenderer instances for dependency injection, building a new one on
 * each get call from an AvatarRenderer provider and a MucDescriptionRenderer provider.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatEventMucMessageRenderer_Factory
    implements Factory<ChatEventMucMessageRenderer> {
  public final Provider<AvatarRenderer> avatarRendererProvider;

  public final Provider<MucDescriptionRenderer> mucDescriptionRendererProvider;

  public ChatEventMucMessageRenderer_Factory(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MucDescriptionRenderer> mucDescriptionRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.mucDescriptionRendererProvider = mucDescriptionRendererProvider;
  }

  @Override
  public ChatEventMucMessageRenderer get() {
    // Both providers are queried on every call, in constructor order: the avatar renderer first,
    // then the MucDescriptionRenderer.
    return new ChatEventMucMessageRenderer(
        avatarRendererProvider.get(), mucDescriptionRendererProvider.get());
  }
}
