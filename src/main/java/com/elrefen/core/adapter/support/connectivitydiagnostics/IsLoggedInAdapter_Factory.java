/*
 * Builds a new IsLoggedInAdapter on each get() call around the HasLoggedAccountInteractor resolved
 * from the provider.
 */
package com.elrefen.core.adapter.support.connectivitydiagnostics;

import com.elrefen.messenger.multiaccount.usecase.ioc.HasLoggedAccountInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsLoggedInAdapter_Factory implements Factory<IsLoggedInAdapter> {
  /**
   * No constructor sets this field, so it must be assigned before get() is called.
   */
  public Provider<HasLoggedAccountInteractor> hasLoggedAccountInteractorProvider;

  @Override
  public IsLoggedInAdapter get() {
    return new IsLoggedInAdapter(hasLoggedAccountInteractorProvider.get());
  }
}
