package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck;

import com.elrefen.android.AndroidInfo;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.util.TelephonySimSlotInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsObSimAbsent_Factory implements Factory<IsObSimAbsent> {
    public final Provider<SystemPermissionsManager> permissionsManager;
    public final Provider<IsObSimInsertedInSlot> obSimInsertedInSlot;
    public final Provider<TelephonySimSlotInfo> simSlotInfo;
    public final Provider<AndroidInfo> androidInfo;

    /**
     * Providers are stored unresolved, so nothing is created until get() runs.
     */
    public IsObSimAbsent_Factory(
            Provider<SystemPermissionsManager> permissionsManager,
            Provider<IsObSimInsertedInSlot> obSimInsertedInSlot,
            Provider<TelephonySimSlotInfo> simSlotInfo,
            Provider<AndroidInfo> androidInfo) {
        this.permissionsManager = permissionsManager;
        this.obSimInsertedInSlot = obSimInsertedInSlot;
        this.simSlotInfo = simSlotInfo;
        this.androidInfo = androidInfo;
    }

    /**
     * Providers are asked left to right on every call, so each IsObSimAbsent receives whatever the
     * providers return at that moment, including its own IsObSimInsertedInSlot.
     */
    @Override
    public IsObSimAbsent get() {
        return new IsObSimAbsent(
                permissionsManager.get(), obSimInsertedInSlot.get(), simSlotInfo.get(), androidInfo.get());
    }
}
