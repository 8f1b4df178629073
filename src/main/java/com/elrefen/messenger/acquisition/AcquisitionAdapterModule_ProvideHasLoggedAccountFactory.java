/*
 * Dagger factory that adapts the multiaccount HasLoggedAccount use case into the acquisition
 * HasLoggedAccount type through provideHasLoggedAccount.
 */
package com.elrefen.messenger.acquisition;

import com.elrefen.acquisition.HasLoggedAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcquisitionAdapterModule_ProvideHasLoggedAccountFactory implements Factory<HasLoggedAccount> {
  public AcquisitionAdapterModule module;

  /**
   * The simple name is the same but the type differs: this provider yields the multiaccount
   * version, which the module converts.
   */
  public Provider<com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount> accountProvider;

  @Override
  public HasLoggedAccount get() {
    return Preconditions.checkNotNull(module.provideHasLoggedAccount(accountProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
