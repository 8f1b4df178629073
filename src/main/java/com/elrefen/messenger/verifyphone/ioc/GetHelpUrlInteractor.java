package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.interactor.GetHelpUrl;

import javax.inject.Inject;

/**
 * Reads the help URL kept in storage, which fetchAvailableCountryCodes writes from its server
 * response.
 */
public class GetHelpUrlInteractor implements GetHelpUrl {

  public final PhoneVerificationRepository phoneVerificationRepository;

  @Inject
  public GetHelpUrlInteractor(PhoneVerificationRepository phoneVerificationRepository) {
    this.phoneVerificationRepository = phoneVerificationRepository;
  }

  /**
   * Returns a promise of string that corresponds to the help url.
   *
   * @return Promise that will provide the url
   */
  @Override
  public Promise<String, Void, Void> execute() {
    return phoneVerificationRepository.getHelpUrl();
  }
}
