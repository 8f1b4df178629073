/*
 * Produces a new ConversationPreviewRenderer on each get() call from the avatar renderer the
 * provider field yields, and get() throws NullPointerException if that field is unset.
 */
package com.elrefen.messenger.conversations.recentsv2.renderer;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPreviewRenderer_Factory
    implements Factory<ConversationPreviewRenderer> {
  public Provider<AvatarRenderer> avatarRendererProvider;

  @Override
  public ConversationPreviewRenderer get() {
    return new ConversationPreviewRenderer(avatarRendererProvider.get());
  }
}
