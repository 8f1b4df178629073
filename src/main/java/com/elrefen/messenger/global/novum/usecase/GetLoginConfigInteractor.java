package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.LoginConfig;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;

import javax.inject.Inject;

public class GetLoginConfigInteractor implements GetLoginConfig {

  public final LoginRepository loginRepository;

  @Inject
  public GetLoginConfigInteractor(LoginRepository loginRepository) {
    this.loginRepository = loginRepository;
  }

  /**
   * No phone number or country is known at this point: the config is asked for the mode alone.
   */
  @Override public Promise<LoginConfig, LoginConfigError, Void> execute(LoginMode mode) {
    return loginRepository.getLoginConfig(mode, null, null);
  }
}
