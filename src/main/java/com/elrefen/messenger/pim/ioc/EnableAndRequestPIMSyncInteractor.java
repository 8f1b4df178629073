/*
 * Re-registers the PIM observer as a promise-based interaction. The executor and deferred factory
 * go to PromiseInteractor, which controls how computeResult is invoked and how its result reaches
 * the promise.
 */
package com.elrefen.messenger.pim.ioc;

import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.contacts.pim.observer.PIMObserver;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.pim.interactor.EnableAndRequestPIMSync;

import javax.inject.Inject;

public class EnableAndRequestPIMSyncInteractor extends PromiseInteractor<Void>
    implements EnableAndRequestPIMSync {

  public final PIMObserver pimObserver;

  @Inject
  public EnableAndRequestPIMSyncInteractor(Executor executor, DeferredFactory deferredFactory,
      PIMObserver pimObserver) {
    super(executor, deferredFactory);
    this.pimObserver = pimObserver;
  }

  /**
   * Only side effect is asking the observer to re-register; the Void result is always null.
   */
  @Override public Void computeResult() {
    pimObserver.reregister();
    return null;
  }
}
