/*
 * Supplies a new HasValidCredentialsInteractor on every get call, built from the repository that
 * the stored provider returns.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasValidCredentialsInteractor_Factory
    implements Factory<HasValidCredentialsInteractor> {
  public final Provider<MultiAccountRepository> repositoryProvider;

  public HasValidCredentialsInteractor_Factory(Provider<MultiAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasValidCredentialsInteractor get() {
    // The repository is fetched per call, not once at construction.
    return new HasValidCredentialsInteractor(repositoryProvider.get());
  }
}
