/*
 * Creates a new GroupMessageHeaderRenderer on each get() call, resolving its single AvatarRenderer
 * dependency from the stored provider at that moment.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMessageHeaderRenderer_Factory implements Factory<GroupMessageHeaderRenderer> {
  public final Provider<AvatarRenderer> avatarRendererProvider;

  public GroupMessageHeaderRenderer_Factory(Provider<AvatarRenderer> avatarRendererProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
  }

  @Override
  public GroupMessageHeaderRenderer get() {
    return new GroupMessageHeaderRenderer(avatarRendererProvider.get());
  }
}
