/*
 * Specialises the progress-capable promise interactor for tasks that report no progress. perform()
 * ignores the notifier and delegates to computeResult(), so subclasses implement only
 * computeResult() while callers still use execute() to get a promise.
 */
package com.elrefen.commons.promise;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.accountrecovery.NoAccountRecoveryUrlException;
import com.elrefen.messenger.conversations.history.domain.CannotLoadMessagesException;

public abstract class PromiseInteractor<Done> extends PromiseInteractorWithProgress<Done, Void>
  implements Cloneable {

  public interface Interface<Done> extends
    PromiseInteractorWithProgress.Interface<Done, Void> {
  }

  public PromiseInteractor(Executor executor, DeferredFactory deferredFactory) {
    super(executor, deferredFactory);
  }

  @Override
  public Done perform(ProgressNotifier<Void> notifier)
    throws NoAccountRecoveryUrlException, CannotLoadMessagesException {
    // The notifier goes unused, since with Void progress there is nothing to report.
    return computeResult();
  }

  public abstract Done computeResult()
    throws NoAccountRecoveryUrlException, CannotLoadMessagesException;
}
