package com.elrefen.messenger.accountrecovery.interactor;

import com.elrefen.deferred.Promise;

/**
 * Entry point for callers, bound to GetAccountRecoveryUrlInteractor in AccountRecoveryModule.
 */
public interface GetAccountRecoveryUrl {
  /**
   * Gets the Account Recovery url
   *
   * @return a {@link Promise} that succeeds with the url or fails with a {@link
   *     com.elrefen.messenger.accountrecovery.NoAccountRecoveryUrlException}
   */
  Promise<String, Exception, Void> execute();
}
