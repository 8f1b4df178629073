/*
 * Dagger factory that builds a MarkDownRenderer from three providers. Each get call asks every
 * provider for a value at that moment and passes the values to the constructor in the order
 * UriResolver, MarkwonProvider, Context. Whether instances are shared therefore depends on how
 * each provider is scoped.
 */
package com.elrefen.messenger.conversations.markdown;

import android.content.Context;

import com.elrefen.messenger.datamodel.uris.UriResolver;
import com.elrefen.messenger.markwon.MarkwonProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkDownRenderer_Factory implements Factory<MarkDownRenderer> {
  public final Provider<UriResolver> uriResolverProvider;

  public final Provider<MarkwonProvider> markwonProvider;

  public final Provider<Context> contextProvider;

  public MarkDownRenderer_Factory(
      Provider<UriResolver> uriResolverProvider,
      Provider<MarkwonProvider> markwonProvider,
      Provider<Context> contextProvider) {
    this.uriResolverProvider = uriResolverProvider;
    this.markwonProvider = markwonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkDownRenderer get() {
    return new MarkDownRenderer(uriResolverProvider.get(), markwonProvider.get(), contextProvider.get());
  }
}
