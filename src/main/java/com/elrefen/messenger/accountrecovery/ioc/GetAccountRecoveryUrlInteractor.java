/*
 * Exposes the recovery url as the GetAccountRecoveryUrl use case. The executor and deferred
 * factory go to the PromiseInteractor base class. The computeResult override below delegates to
 * AccountRecoverUrl.buildRecoveryUrl.
 */
package com.elrefen.messenger.accountrecovery.ioc;

import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.accountrecovery.NoAccountRecoveryUrlException;
import com.elrefen.messenger.accountrecovery.interactor.GetAccountRecoveryUrl;

import javax.inject.Inject;

public class GetAccountRecoveryUrlInteractor extends PromiseInteractor<String>
    implements GetAccountRecoveryUrl {
  public final AccountRecoverUrl accountRecoverUrl;

  @Inject
  public GetAccountRecoveryUrlInteractor(
      Executor executor,
      DeferredFactory deferredFactory,
      AccountRecoverUrl accountRecoverUrl) {
    super(executor, deferredFactory);
    this.accountRecoverUrl = accountRecoverUrl;
  }

  /**
   * NoAccountRecoveryUrlException is not caught here, so it passes to whatever base-class code
   * calls this method.
   */
  @Override
  public String computeResult() throws NoAccountRecoveryUrlException {
    return accountRecoverUrl.buildRecoveryUrl();
  }
}
