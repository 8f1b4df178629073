/*
 * Begins a login for a given language string, resolving to a LoginStep or failing with a
 * StartLoginError.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.StartLoginError;

public interface StartLogin {
  Promise<LoginStep, StartLoginError, Void> execute(String language);
}
