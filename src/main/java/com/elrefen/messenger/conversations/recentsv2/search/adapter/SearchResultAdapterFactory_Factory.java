/*
 * Assembles a new SearchResultAdapterFactory on each get() call from a search result renderer
 * builder and a resource provider, reading both provider fields each time.
 */
package com.elrefen.messenger.conversations.recentsv2.search.adapter;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.conversations.recentsv2.search.renderer.SearchResultRendererBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultAdapterFactory_Factory
    implements Factory<SearchResultAdapterFactory> {
  public Provider<SearchResultRendererBuilder> searchResultRendererBuilderProvider;

  public Provider<ResourceProvider> resourceProvider;

  @Override
  public SearchResultAdapterFactory get() {
    // Arguments must keep the constructor's order, with the builder first and the resources
    // second.
    return new SearchResultAdapterFactory(
        searchResultRendererBuilderProvider.get(),
        resourceProvider.get());
  }
}
