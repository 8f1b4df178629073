/*
 * Creates a ContentAPIClient around a Neo instance taken from the provider given at construction.
 * A new client is built on each get().
 */
package com.elrefen.content.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentAPIClient_Factory implements Factory<ContentAPIClient> {
  public final Provider<Neo> neoProvider;

  public ContentAPIClient_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public ContentAPIClient get() {
    return new ContentAPIClient(neoProvider.get());
  }
}
