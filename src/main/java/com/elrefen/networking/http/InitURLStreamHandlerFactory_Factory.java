/*
 * Dagger factory that builds an InitURLStreamHandlerFactory from the OkHttpClient supplied by its
 * provider.
 */
package com.elrefen.networking.http;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InitURLStreamHandlerFactory_Factory implements Factory<InitURLStreamHandlerFactory> {
  /**
   * The class has no constructor, so this field must be assigned before get() is called.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public InitURLStreamHandlerFactory get() {
    return new InitURLStreamHandlerFactory(okHttpClientProvider.get());
  }
}
