/*
 * Satisfies GetStatsToken by delegating to LoginRepository.getOrCreateInstallId(). The String the
 * promise carries is the repository's install id, and its Exception type passes through unchanged.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginRepository;

import javax.inject.Inject;

public class GetStatsTokenInteractor implements GetStatsToken {

  public final LoginRepository loginRepository;

  @Inject
  public GetStatsTokenInteractor(LoginRepository loginRepository) {
    this.loginRepository = loginRepository;
  }

  @Override public Promise<String, Exception, Void> execute() {
    return loginRepository.getOrCreateInstallId();
  }
}
