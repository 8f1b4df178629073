/*
 * Creates a WebResourceProviderAdapter around a Context taken from contextProvider at each get()
 * call.
 */
package com.elrefen.core.adapter.web;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebResourceProviderAdapter_Factory implements Factory<WebResourceProviderAdapter> {
  public final Provider<Context> contextProvider;

  public WebResourceProviderAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebResourceProviderAdapter get() {
    // This factory keeps no instance, so repeated get() calls each construct a new one.
    return new WebResourceProviderAdapter(contextProvider.get());
  }
}
