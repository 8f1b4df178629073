/*
 * Supplies PhoneVerificationSessionConfigInteractor instances for injection, building a new one on
 * each get call from the provider's repository.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.PhoneVerificationSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhoneVerificationSessionConfigInteractor_Factory
    implements Factory<GetPhoneVerificationSessionConfigInteractor> {
  /**
   * The provider is queried inside get rather than in the constructor, so the repository is
   * resolved only when an interactor is built.
   */
  public final Provider<PhoneVerificationSessionConfigRepository> repositoryProvider;

  public GetPhoneVerificationSessionConfigInteractor_Factory(
      Provider<PhoneVerificationSessionConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPhoneVerificationSessionConfigInteractor get() {
    return new GetPhoneVerificationSessionConfigInteractor(repositoryProvider.get());
  }
}
