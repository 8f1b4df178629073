package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck;

import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.util.TelephonySimSlotInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSimInSlot2ConnectionSlow_Factory implements Factory<IsSimInSlot2ConnectionSlow> {
    public final Provider<NetworkUtils> networkUtils;
    public final Provider<IsObSimInsertedInSlot> obSimInsertedInSlot;
    public final Provider<SystemPermissionsManager> permissionsManager;
    public final Provider<TelephonySimSlotInfo> simSlotInfo;

    /**
     * Providers are stored unresolved, so nothing is created until get() runs.
     */
    public IsSimInSlot2ConnectionSlow_Factory(
            Provider<NetworkUtils> networkUtils,
            Provider<IsObSimInsertedInSlot> obSimInsertedInSlot,
            Provider<SystemPermissionsManager> permissionsManager,
            Provider<TelephonySimSlotInfo> simSlotInfo) {
        this.networkUtils = networkUtils;
        this.obSimInsertedInSlot = obSimInsertedInSlot;
        this.permissionsManager = permissionsManager;
        this.simSlotInfo = simSlotInfo;
    }

    /**
     * Each call resolves the four providers left to right and passes the results to a new
     * IsSimInSlot2ConnectionSlow. A provider that throws aborts the call before any later provider
     * is asked.
     */
    @Override
    public IsSimInSlot2ConnectionSlow get() {
        return new IsSimInSlot2ConnectionSlow(
                networkUtils.get(), obSimInsertedInSlot.get(), permissionsManager.get(),
                simSlotInfo.get());
    }
}
