/*
 * Satisfies LoadCodeConfig by returning LoginRepository.getCodeConfig() directly.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;

import javax.inject.Inject;

public class LoadCodeConfigInteractor implements LoadCodeConfig {

  public final LoginRepository loginRepository;

  @Inject
  public LoadCodeConfigInteractor(LoginRepository loginRepository) {
    this.loginRepository = loginRepository;
  }

  @Override public Promise<CodeConfig, Void, Void> execute() {
    // Each call goes to the repository again. Nothing is cached here, so any reuse of an earlier
    // CodeConfig depends on the repository.
    return loginRepository.getCodeConfig();
  }
}
