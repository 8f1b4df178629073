/*
 * Dagger factory that builds a PhoneBooksApiClient from the Neo instance its provider supplies.
 */
package com.elrefen.phonebooks.network;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBooksApiClient_Factory implements Factory<PhoneBooksApiClient> {
  public final Provider<Neo> neoProvider;

  public PhoneBooksApiClient_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public PhoneBooksApiClient get() {
    // The Neo instance is fetched from the provider on each call and never cached in this factory.
    return new PhoneBooksApiClient(neoProvider.get());
  }
}
