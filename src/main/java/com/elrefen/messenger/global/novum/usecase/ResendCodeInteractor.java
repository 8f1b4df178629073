/*
 * Implements ResendCode by calling LoginRepository.resendCode with no arguments and returning its
 * promise directly.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.domain.model.ResendCodeError;

import javax.inject.Inject;

public class ResendCodeInteractor implements ResendCode {

  public final LoginRepository repository;

  @Inject
  public ResendCodeInteractor(LoginRepository repository) {
    this.repository = repository;
  }

  @Override
  public Promise<CodeConfig, ResendCodeError, Void> execute() {
    // Takes no input, so every call goes straight to the repository; the interactor holds no state
    // besides the repository reference.
    return repository.resendCode();
  }
}
