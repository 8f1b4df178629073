/*
 * Runs a subclass's perform() on an injected executor and exposes its outcome as a promise.
 * execute() builds a fresh deferred and dispatches an Interactor carrying this instance's run
 * configuration. It then returns the wrapped promise at once. The dispatched job resolves the
 * deferred with perform()'s result, or rejects it if perform() throws or the executor reports an
 * error.
 */
package com.elrefen.commons.promise;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.interactor.InteractorRunConfiguration;
import com.elrefen.messenger.accountrecovery.NoAccountRecoveryUrlException;
import com.elrefen.messenger.conversations.history.domain.CannotLoadMessagesException;


public abstract class PromiseInteractorWithProgress<Done, Progress> extends Interactor implements Cloneable{

  public interface Interface<Done, Progress> {
    Promise<Done, Exception, Progress> execute();
  }

  public final Executor executor;
  public final DeferredFactory deferredFactory;

  public PromiseInteractorWithProgress(
    Executor executor, DeferredFactory deferredFactory) {
    this.executor = executor;
    this.deferredFactory = deferredFactory;
  }

  public Promise<Done, Exception, Progress> execute() {
    final Deferred<Done, Exception, Progress> deferred = deferredFactory.build();
    // The configuration is read on the calling thread before dispatch, so the job carries the
    // configuration current at execute() time.
    final InteractorRunConfiguration configuration = getRunConfiguration();
    // Runs perform() on the executor and settles the deferred with its outcome, unless already settled.
    executor.execute(new Interactor() {
      @Override public InteractorRunConfiguration getRunConfiguration() {
        return configuration;
      }

      @Override public void onError(Throwable t) {
        // Locking the deferred around the isPending check stops onError and onComplete from both
        // settling it; whichever gets the lock first wins.
        synchronized (deferred) {
          if (deferred.isPending()) {
            ((Deferred) deferred).reject(t);
          }
        }
      }

      @Override public void onComplete() {
        try {
          // Progress reported by perform() reaches the deferred through this notifier. Any
          // Exception it throws, checked or unchecked, is caught below and becomes a rejection.
          Done disconnectDone = perform((ProgressNotifier<Progress>) new DeferredProgressNotifier(deferred));
          synchronized (deferred) {
            if (deferred.isPending()) {
              deferred.resolve(disconnectDone);
            }
          }
        } catch (Exception e) {
          synchronized (deferred) {
            if (deferred.isPending()) {
              deferred.reject(e);
            }
          }
        }
      }
    });
    // Callers get the factory's wrapped view of the deferred, not the deferred itself.
    return deferredFactory.wrap(deferred);
  }

  public abstract Done perform(ProgressNotifier<Progress> deferred)
    throws NoAccountRecoveryUrlException, CannotLoadMessagesException;
}
