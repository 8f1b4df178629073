/*
 * Supplies a new GetHelpUrlInteractor on each get() call, using the repository from its provider.
 */
package com.elrefen.messenger.verifyphone.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHelpUrlInteractor_Factory implements Factory<GetHelpUrlInteractor> {
  /**
   * Assigned from outside rather than in a constructor; get() dereferences it, so it must be set
   * first.
   */
  public Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  @Override
  public GetHelpUrlInteractor get() {
    return new GetHelpUrlInteractor(phoneVerificationRepositoryProvider.get());
  }
}
