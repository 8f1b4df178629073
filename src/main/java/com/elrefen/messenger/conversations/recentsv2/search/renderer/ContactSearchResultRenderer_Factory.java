/*
 * Creates a new ContactSearchResultRenderer on each get() call with the avatar renderer the
 * provider field returns, so the field must be set before get().
 */
package com.elrefen.messenger.conversations.recentsv2.search.renderer;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSearchResultRenderer_Factory
    implements Factory<ContactSearchResultRenderer> {
  public Provider<AvatarRenderer> avatarRendererProvider;

  @Override
  public ContactSearchResultRenderer get() {
    return new ContactSearchResultRenderer(avatarRendererProvider.get());
  }
}
