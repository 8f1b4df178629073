/*
 * Dagger factory for ShouldRequestInitialPermissionsInteractor, which PermissionsModule binds as
 * ShouldRequestInitialPermissions for InitialPermissionsHandler.
 */
package com.elrefen.messenger.permissions.ioc;

import com.elrefen.messenger.permissions.InitialPermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldRequestInitialPermissionsInteractor_Factory implements Factory<ShouldRequestInitialPermissionsInteractor> {
    public final Provider<InitialPermissionsManager> initialPermissionsManagerProvider;

    public ShouldRequestInitialPermissionsInteractor_Factory(Provider<InitialPermissionsManager> initialPermissionsManagerProvider) {
        this.initialPermissionsManagerProvider = initialPermissionsManagerProvider;
    }

    @Override
    public ShouldRequestInitialPermissionsInteractor get() {
        // The manager is resolved on each call, and each get() returns a new interactor.
        return new ShouldRequestInitialPermissionsInteractor(this.initialPermissionsManagerProvider.get());
    }
}
