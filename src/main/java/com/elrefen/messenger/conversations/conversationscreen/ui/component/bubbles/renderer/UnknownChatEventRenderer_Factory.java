package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnknownChatEventRenderer_Factory implements Factory<UnknownChatEventRenderer> {
  public final Provider<MucDescriptionRenderer> mucDescriptionRendererProvider;

  public UnknownChatEventRenderer_Factory(
      Provider<MucDescriptionRenderer> mucDescriptionRendererProvider) {
    this.mucDescriptionRendererProvider = mucDescriptionRendererProvider;
  }

  @Override
  public UnknownChatEventRenderer get() {
    return new UnknownChatEventRenderer(mucDescriptionRendererProvider.get());
  }
}
