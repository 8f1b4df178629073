/*
 * Builds a new MvnoCommApiClientImpl on each get(), asking the Neo provider at that moment rather
 * than when the factory is constructed.
 */
package com.elrefen.messenger.mvno.network.ioc;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvnoCommApiClientImpl_Factory implements Factory<MvnoCommApiClientImpl> {
  public final Provider<Neo> neoProvider;

  public MvnoCommApiClientImpl_Factory(Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public MvnoCommApiClientImpl get() {
    return new MvnoCommApiClientImpl(neoProvider.get());
  }
}
