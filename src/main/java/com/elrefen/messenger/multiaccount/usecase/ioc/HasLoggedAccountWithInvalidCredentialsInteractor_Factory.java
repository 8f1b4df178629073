/*
 * Creates a HasLoggedAccountWithInvalidCredentialsInteractor per get call from the
 * MultiAccountRepository its provider yields.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasLoggedAccountWithInvalidCredentialsInteractor_Factory
    implements Factory<HasLoggedAccountWithInvalidCredentialsInteractor> {
  /**
   * The field is public and not final, so it can be replaced after construction, and get resolves
   * through whichever provider is set when it runs.
   */
  public Provider<MultiAccountRepository> repository;

  public HasLoggedAccountWithInvalidCredentialsInteractor_Factory(
      Provider<MultiAccountRepository> repository) {
    this.repository = repository;
  }

  @Override
  public HasLoggedAccountWithInvalidCredentialsInteractor get() {
    return new HasLoggedAccountWithInvalidCredentialsInteractor(repository.get());
  }
}
