/*
 * Disables PIM sync synchronously through the contacts permissions manager and reports completion
 * as a promise. Work happens on the caller's thread inside execute. The promise it returns has
 * already been resolved with null by the time the caller receives it.
 */
package com.elrefen.messenger.pim.ioc;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.pim.interactor.DisablePIMSync;

import javax.inject.Inject;

public class DisablePIMSyncInteractor implements DisablePIMSync {
  public final ContactsPermissionsManager permissionsManager;
  public final DeferredFactory deferredFactory;

  @Inject public DisablePIMSyncInteractor(ContactsPermissionsManager permissionsManager, DeferredFactory deferredFactory) {
    this.permissionsManager = permissionsManager;
    this.deferredFactory = deferredFactory;
  }

  @Override public Promise<Void, Exception, Void> execute() {
    // A fresh deferred per call, so repeated executions never share one promise.
    Deferred<Void, Exception, Void> deferred = deferredFactory.create();
    // If disableSync throws, the exception leaves execute directly instead of rejecting the
    // promise.
    permissionsManager.disableSync();
    deferred.resolve((Void) null);
    return deferred;
  }
}
