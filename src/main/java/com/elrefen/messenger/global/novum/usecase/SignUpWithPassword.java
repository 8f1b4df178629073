package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;

public interface SignUpWithPassword {
  /**
   * Signs up with the user's name or email and a password; resolves with the next LoginStep.
   */
  Promise<LoginStep, SignUpError, Void> signUp(String email, String password);
}
