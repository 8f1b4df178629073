/*
 * Dagger-style factory that creates a new UpdatePhoneVerificationIsRequiredInteractor on every
 * get() call, pulling the PhoneVerificationSessionConfigRepository from its provider at that
 * moment.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.PhoneVerificationSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePhoneVerificationIsRequiredInteractor_Factory implements Factory<UpdatePhoneVerificationIsRequiredInteractor> {
  public final Provider<PhoneVerificationSessionConfigRepository> phoneVerificationSessionConfigRepositoryProvider;

  public UpdatePhoneVerificationIsRequiredInteractor_Factory(
      Provider<PhoneVerificationSessionConfigRepository> phoneVerificationSessionConfigRepositoryProvider) {
    this.phoneVerificationSessionConfigRepositoryProvider = phoneVerificationSessionConfigRepositoryProvider;
  }

  @Override
  public UpdatePhoneVerificationIsRequiredInteractor get() {
    // The provider is read inside get() rather than in the constructor, so the repository is not
    // requested until an interactor is actually built, and each call may receive whatever the
    // provider supplies then.
    return new UpdatePhoneVerificationIsRequiredInteractor(phoneVerificationSessionConfigRepositoryProvider.get());
  }
}
