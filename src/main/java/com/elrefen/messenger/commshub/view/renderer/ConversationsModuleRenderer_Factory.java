/*
 * Creates a ConversationsModuleRenderer on each get() call from the resource provider and the
 * conversations adapter, passed in that order. Both public provider fields start null and must be
 * set first.
 */
package com.elrefen.messenger.commshub.view.renderer;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.conversations.recentsv2.adapter.ConversationsAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsModuleRenderer_Factory
    implements Factory<ConversationsModuleRenderer> {
  public Provider<ResourceProvider> resourceProvider;

  public Provider<ConversationsAdapter> conversationsAdapterProvider;

  @Override
  public ConversationsModuleRenderer get() {
    return new ConversationsModuleRenderer(resourceProvider.get(), conversationsAdapterProvider.get());
  }
}
