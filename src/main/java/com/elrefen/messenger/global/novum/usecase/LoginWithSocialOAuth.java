/*
 * Logs in with a SocialLoginResult, resolving asynchronously to the next LoginStep or failing with
 * a LoginError, and sending no progress values.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.domain.model.LoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;

public interface LoginWithSocialOAuth {
  Promise<LoginStep, LoginError, Void> execute(SocialLoginResult socialLoginResult);
}
