/*
 * Supplies a new GetAvailableCountryCodesInteractor on each get() call, built around the
 * repository its provider returns.
 */
package com.elrefen.messenger.verifyphone.ioc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableCountryCodesInteractor_Factory
    implements Factory<GetAvailableCountryCodesInteractor> {
  /**
   * Not final and set by no constructor, so it must be assigned before get() dereferences it.
   */
  public Provider<PhoneVerificationRepository> phoneVerificationRepositoryProvider;

  @Override
  public GetAvailableCountryCodesInteractor get() {
    return new GetAvailableCountryCodesInteractor(phoneVerificationRepositoryProvider.get());
  }
}
