package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.LoginConfig;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;

/**
 * Use case fetching the login config (OpenID Connect setup) for a login mode.
 */
public interface GetLoginConfig {

  Promise<LoginConfig, LoginConfigError, Void> execute(LoginMode mode);
}
