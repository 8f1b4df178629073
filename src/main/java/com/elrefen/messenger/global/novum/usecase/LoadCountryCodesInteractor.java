/*
 * Satisfies LoadCountryCodes by returning LoginRepository.getCountryCodes() as is.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.verifyphone.domain.CountryCode;

import java.util.List;

import javax.inject.Inject;

public class LoadCountryCodesInteractor implements LoadCountryCodes {


  public final LoginRepository loginRepository;

  @Inject
  public LoadCountryCodesInteractor(LoginRepository loginRepository) {
    this.loginRepository = loginRepository;
  }

  @Override public Promise<List<CountryCode>, Void, Void> execute() {
    // The list comes straight from the repository. It is not filtered, sorted or copied here, so
    // its order and its content when empty are the repository's.
    return loginRepository.getCountryCodes();
  }
}
