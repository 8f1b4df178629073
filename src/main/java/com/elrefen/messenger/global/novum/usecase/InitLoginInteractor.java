/*
 * Satisfies InitLogin by forwarding to LoginRepository.initLogin() and returning that promise
 * unchanged, including its InitLoginError type.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.InitLoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;

import javax.inject.Inject;

public class InitLoginInteractor implements InitLogin {

  /**
   * Unlike the sibling interactors, this field is not final, so code holding the instance can swap
   * the repository after injection.
   */
  public LoginRepository loginRepository;

  @Inject
  public InitLoginInteractor(LoginRepository loginRepository) {
    this.loginRepository = loginRepository;
  }

  @Override
  public Promise<LoginStep, InitLoginError, Void> execute() {
    return loginRepository.initLogin();
  }
}
