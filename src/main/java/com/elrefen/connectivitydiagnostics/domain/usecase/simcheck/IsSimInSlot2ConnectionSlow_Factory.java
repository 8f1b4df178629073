/*
 * Creates IsSimInSlot2ConnectionSlow checkers from network utilities, an IsObSimInsertedInSlot
 * check, the permissions manager and SIM slot info. The constructor only stores the four
 * providers, and get() resolves them and builds a fresh checker each time.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck;

import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.util.TelephonySimSlotInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSimInSlot2ConnectionSlow_Factory implements Factory<IsSimInSlot2ConnectionSlow> {
    public final Provider<NetworkUtils> networkUtilsProvider;
    public final Provider<IsObSimInsertedInSlot> obSimInsertedInSlotProvider;
    public final Provider<SystemPermissionsManager> permissionsManagerProvider;
    public final Provider<TelephonySimSlotInfo> simSlotInfoProvider;

    public IsSimInSlot2ConnectionSlow_Factory(
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<IsObSimInsertedInSlot> obSimInsertedInSlotProvider,
            Provider<SystemPermissionsManager> permissionsManagerProvider,
            Provider<TelephonySimSlotInfo> simSlotInfoProvider) {
        this.networkUtilsProvider = networkUtilsProvider;
        this.obSimInsertedInSlotProvider = obSimInsertedInSlotProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.simSlotInfoProvider = simSlotInfoProvider;
    }

    @Override
    public IsSimInSlot2ConnectionSlow get() {
        // The argument order must follow the IsSimInSlot2ConnectionSlow constructor parameters.
        // All four types differ, so a mismatch fails to compile, but any reordering of that
        // constructor requires updating this call.
        return new IsSimInSlot2ConnectionSlow(
                networkUtilsProvider.get(), obSimInsertedInSlotProvider.get(), permissionsManagerProvider.get(),
                simSlotInfoProvider.get());
    }
}
