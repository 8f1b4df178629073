/*
 * Completes a sign-up from a token string, resolving to the next LoginStep or failing with a
 * SignUpError.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;

public interface SignUpWithSocialOAuth {
  Promise<LoginStep, SignUpError, Void> execute(String token);
}
