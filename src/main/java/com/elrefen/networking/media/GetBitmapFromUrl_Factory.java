/*
 * Dagger factory that builds a GetBitmapFromUrl from an OkHttpClient and a DeferredFactory, each
 * fetched from its provider on every get() call.
 */
package com.elrefen.networking.media;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GetBitmapFromUrl_Factory implements Factory<GetBitmapFromUrl> {
  /**
   * Both provider fields are set from outside; get() dereferences them, so they must be assigned
   * first.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public GetBitmapFromUrl get() {
    return new GetBitmapFromUrl(okHttpClientProvider.get(), deferredFactoryProvider.get());
  }
}
