/*
 * Supplies ChallengePhoneNumberInteractor instances to Dagger. It makes a new one on every get()
 * call, using the repository the provider returns at that moment.
 */
package com.elrefen.messenger.verifyphone.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengePhoneNumberInteractor_Factory
    implements Factory<ChallengePhoneNumberInteractor> {
  public final Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  public ChallengePhoneNumberInteractor_Factory(
      Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
  }

  @Override
  public ChallengePhoneNumberInteractor get() {
    return new ChallengePhoneNumberInteractor(phoneVerificationRepositoryProvider.get());
  }
}
