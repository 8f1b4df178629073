/*
 * Returns a fresh ConversationSearchResultRenderer on every get(), built with the avatar renderer
 * the assigned provider supplies at that call; an unset field raises NullPointerException.
 */
package com.elrefen.messenger.conversations.recentsv2.search.renderer;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationSearchResultRenderer_Factory
    implements Factory<ConversationSearchResultRenderer> {
  public Provider<AvatarRenderer> avatarRendererProvider;

  @Override
  public ConversationSearchResultRenderer get() {
    return new ConversationSearchResultRenderer(avatarRendererProvider.get());
  }
}
