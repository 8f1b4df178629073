/*
 * Wraps the HasLoggedAccount use case in a new HasLoggedAccountAdapter on each get() call, using
 * the provider fixed at construction. Because that field is final, the provider cannot be swapped
 * after the factory is built.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasLoggedAccountAdapter_Factory implements Factory<HasLoggedAccountAdapter> {
  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public HasLoggedAccountAdapter_Factory(Provider<HasLoggedAccount> hasLoggedAccountProvider) { 
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
  }

  @Override
  public HasLoggedAccountAdapter get() {
    return new HasLoggedAccountAdapter(hasLoggedAccountProvider.get());
  }
}
