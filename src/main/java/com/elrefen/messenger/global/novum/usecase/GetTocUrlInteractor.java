/*
 * Satisfies GetTocUrl by returning LoginRepository.getVerificationSecret() as is, so callers
 * receive that promise's String as the url.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;

import javax.inject.Inject;

public class GetTocUrlInteractor implements GetTocUrl {

  public final LoginRepository loginRepository;

  @Inject
  public GetTocUrlInteractor(LoginRepository loginRepository) {
    this.loginRepository = loginRepository;
  }

  @Override public Promise<String, Void, Void> execute() {
    // No transformation is applied, so the returned value is exactly the repository's result.
    return loginRepository.getVerificationSecret();
  }
}
