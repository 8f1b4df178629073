/*
 * Contract for starting a login through a single no-argument call whose promise is typed by
 * LoginStep and InitLoginError.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.InitLoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;

public interface InitLogin {

  Promise<LoginStep, InitLoginError, Void> execute();
}
