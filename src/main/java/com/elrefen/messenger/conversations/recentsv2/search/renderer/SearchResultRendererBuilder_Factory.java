/*
 * Builds a SearchResultRendererBuilder from a contact renderer and a conversation renderer, each
 * fetched anew from its own provider field on every get() call.
 */
package com.elrefen.messenger.conversations.recentsv2.search.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultRendererBuilder_Factory
    implements Factory<SearchResultRendererBuilder> {
  public Provider<ContactSearchResultRenderer>
      contactSearchResultRendererProvider;

  public Provider<ConversationSearchResultRenderer>
      conversationSearchResultRendererProvider;

  @Override
  public SearchResultRendererBuilder get() {
    // The contact renderer comes first, matching the constructor's parameter order.
    return new SearchResultRendererBuilder(
        contactSearchResultRendererProvider.get(),
        conversationSearchResultRendererProvider.get());
  }
}
