/*
 * Dagger factory that turns an ExternalNavigatorAdapter into the ExternalNavigator binding through
 * provideExternalNavigator and rejects a null result.
 */
package com.elrefen.messenger.acquisition;

import com.elrefen.acquisition.ExternalNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcquisitionAdapterModule_ProvideExternalNavigatorFactory implements Factory<ExternalNavigator> {
  /**
   * These fields are public, non-final and set by no constructor, so both must be assigned before
   * get or it throws NullPointerException.
   */
  public AcquisitionAdapterModule module;

  public Provider<ExternalNavigatorAdapter> adapterProvider;

  @Override
  public ExternalNavigator get() {
    return Preconditions.checkNotNull(module.provideExternalNavigator(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
