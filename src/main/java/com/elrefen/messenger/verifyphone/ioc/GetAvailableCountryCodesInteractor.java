package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.interactor.GetAvailableCountryCodes;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Delegates to the repository, so every call first resets the stored session token. When not
 * authenticated, it also starts a new registration that stores a fresh token.
 */
public class GetAvailableCountryCodesInteractor implements GetAvailableCountryCodes {

  public final PhoneVerificationRepository phoneVerificationRepository;

  @Inject
  public GetAvailableCountryCodesInteractor(PhoneVerificationRepository phoneVerificationRepository) {
    this.phoneVerificationRepository = phoneVerificationRepository;
  }

  /**
   * Returns a promise of available country codes.
   *
   * @return The promise will get resolved, or rejected with an error if something goes wrong.
   */
  @Override
  public Promise<Collection<CountryCode>, Exception, Void> execute() {
    return phoneVerificationRepository.fetchAvailableCountryCodes();
  }
}
