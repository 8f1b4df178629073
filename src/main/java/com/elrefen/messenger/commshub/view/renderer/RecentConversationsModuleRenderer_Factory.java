/*
 * Creates a RecentConversationsModuleRenderer around the ConversationsModuleRenderer its provider
 * returns; the field must be assigned before get() runs.
 */
package com.elrefen.messenger.commshub.view.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentConversationsModuleRenderer_Factory
    implements Factory<RecentConversationsModuleRenderer> {
  public Provider<ConversationsModuleRenderer> conversationsModuleRendererProvider;

  @Override
  public RecentConversationsModuleRenderer get() {
    return new RecentConversationsModuleRenderer(conversationsModuleRendererProvider.get());
  }
}
