/*
 * Promise interactor whose computeResult calls markInitialPermissionsAsked on the
 * InitialPermissionsManager and yields null. The executor and DeferredFactory are passed up to
 * PromiseInteractor, and InitialPermissionsHandler reaches this class through the
 * MarkInitialPermissionsAsRequested binding.
 */
package com.elrefen.messenger.permissions.ioc;

import androidx.annotation.Nullable;

import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.permissions.InitialPermissionsManager;
import com.elrefen.messenger.permissions.interactor.MarkInitialPermissionsAsRequested;

import javax.inject.Inject;

public class MarkInitialPermissionsAsRequestedInteractor extends PromiseInteractor<Void> implements MarkInitialPermissionsAsRequested {

    public final InitialPermissionsManager initialPermissionsManager;

    @Inject
    public MarkInitialPermissionsAsRequestedInteractor(Executor executor, DeferredFactory deferredFactory,
                                                       InitialPermissionsManager initialPermissionsManager) {
        super(executor, deferredFactory);
        newBuilder().run();
        this.initialPermissionsManager = initialPermissionsManager;
    }

    @Nullable
    @Override
    public Void computeResult() {
        initialPermissionsManager.markInitialPermissionsAsked();
        return null;
    }
}
