/*
 * Dagger factory that assembles an InitialPermissionsHandler from seven providers. Six are
 * resolved to instances on each get(), while the MarkInitialPermissionsAsRequested provider is
 * passed through unresolved. This matches the handler's constructor, which keeps it as a Provider
 * and asks it for an interactor only when a permission result arrives. The factory itself does no
 * caching, so each get() builds a new handler.
 */
package com.elrefen.messenger.permissions.handler;

import com.elrefen.contacts.usecase.NotifyContactsPermissionsChanged;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig;
import com.elrefen.messenger.permissions.GetPermissionGroupForPermission;
import com.elrefen.messenger.permissions.action.AskForInitialPermissionsAction;
import com.elrefen.messenger.permissions.interactor.MarkInitialPermissionsAsRequested;
import com.elrefen.messenger.permissions.interactor.ShouldRequestInitialPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialPermissionsHandler_Factory implements Factory<InitialPermissionsHandler> {
    /**
     * The fields follow the order of the handler's constructor parameters, which get() fills by
     * position.
     */
    public final Provider<AskForInitialPermissionsAction> askActionProvider;
    public final Provider<MarkInitialPermissionsAsRequested> markRequestedProvider;
    public final Provider<ShouldRequestInitialPermissions> shouldRequestProvider;
    public final Provider<GetPermissionGroupForPermission> getPermissionGroupProvider;
    public final Provider<DeferredFactory> deferredFactoryProvider;
    public final Provider<NotifyContactsPermissionsChanged> notifyContactsProvider;
    public final Provider<GetIPCommsConfig> getIpCommsConfigProvider;

    public InitialPermissionsHandler_Factory(Provider<AskForInitialPermissionsAction> askActionProvider,
                                             Provider<MarkInitialPermissionsAsRequested> markRequestedProvider,
                                             Provider<ShouldRequestInitialPermissions> shouldRequestProvider,
                                             Provider<GetPermissionGroupForPermission> getPermissionGroupProvider,
                                             Provider<DeferredFactory> deferredFactoryProvider,
                                             Provider<NotifyContactsPermissionsChanged> notifyContactsProvider,
                                             Provider<GetIPCommsConfig> getIpCommsConfigProvider) {
        this.askActionProvider = askActionProvider;
        this.markRequestedProvider = markRequestedProvider;
        this.shouldRequestProvider = shouldRequestProvider;
        this.getPermissionGroupProvider = getPermissionGroupProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.notifyContactsProvider = notifyContactsProvider;
        this.getIpCommsConfigProvider = getIpCommsConfigProvider;
    }

    @Override
    public InitialPermissionsHandler get() {
        // The mark-requested provider is handed over as is, without calling get(), so the handler
        // creates the interactor lazily.
        return new InitialPermissionsHandler(this.askActionProvider.get(),
                this.markRequestedProvider,
                this.shouldRequestProvider.get(),
                this.getPermissionGroupProvider.get(),
                this.deferredFactoryProvider.get(),
                this.notifyContactsProvider.get(),
                this.getIpCommsConfigProvider.get());
    }
}
