/*
 * Dagger factory that constructs AcquisitionMarkdownRendererAdapter from a uri resolver, a Markwon
 * provider and an Android Context, each drawn from its own provider on every call.
 */
package com.elrefen.messenger.acquisition;

import android.content.Context;

import com.elrefen.messenger.datamodel.uris.UriResolver;
import com.elrefen.messenger.markwon.MarkwonProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcquisitionMarkdownRendererAdapter_Factory implements Factory<AcquisitionMarkdownRendererAdapter> {
  public Provider<UriResolver> uriResolverProvider;

  public Provider<MarkwonProvider> markwonProvider;

  public Provider<Context> contextProvider;

  /**
   * Arguments follow the adapter constructor's order: resolver first, then the Markwon provider,
   * then the context.
   */
  @Override
  public AcquisitionMarkdownRendererAdapter get() {
    return new AcquisitionMarkdownRendererAdapter(uriResolverProvider.get(), markwonProvider.get(), contextProvider.get());
  }
}
