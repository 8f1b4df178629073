package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;

public interface SignUpWithPassword {
  /**
   * Signs up with a name and a password; resolves with the next LoginStep or rejects with
   * SignUpError.
   */
  Promise<LoginStep, SignUpError, Void> signUp(String name, String password);
}
