/*
 * Creates a PinnedConversationsModuleRenderer around the ConversationsModuleRenderer its provider
 * returns; the field must be assigned before get() runs.
 */
package com.elrefen.messenger.commshub.view.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinnedConversationsModuleRenderer_Factory
    implements Factory<PinnedConversationsModuleRenderer> {
  public Provider<ConversationsModuleRenderer> conversationsModuleRendererProvider;

  @Override
  public PinnedConversationsModuleRenderer get() {
    return new PinnedConversationsModuleRenderer(conversationsModuleRendererProvider.get());
  }
}
