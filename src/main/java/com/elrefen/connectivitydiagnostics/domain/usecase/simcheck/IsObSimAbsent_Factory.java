/*
 * Supplies IsObSimAbsent instances for injection. The constructor only stores four providers, and
 * get() pulls one value from each, in constructor order, to build a new checker. Nothing is cached
 * here, so every call yields a separate object.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck;

import com.elrefen.android.AndroidInfo;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.util.TelephonySimSlotInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsObSimAbsent_Factory implements Factory<IsObSimAbsent> {
    public final Provider<SystemPermissionsManager> permissionsManagerProvider;
    public final Provider<IsObSimInsertedInSlot> obSimInsertedInSlotProvider;
    public final Provider<TelephonySimSlotInfo> simSlotInfoProvider;
    public final Provider<AndroidInfo> androidInfoProvider;

    public IsObSimAbsent_Factory(
            Provider<SystemPermissionsManager> permissionsManagerProvider,
            Provider<IsObSimInsertedInSlot> obSimInsertedInSlotProvider,
            Provider<TelephonySimSlotInfo> simSlotInfoProvider,
            Provider<AndroidInfo> androidInfoProvider) {
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.obSimInsertedInSlotProvider = obSimInsertedInSlotProvider;
        this.simSlotInfoProvider = simSlotInfoProvider;
        this.androidInfoProvider = androidInfoProvider;
    }

    @Override
    public IsObSimAbsent get() {
        // Providers are resolved here rather than in the constructor, so dependencies are created
        // or fetched only when a checker is actually requested.
        return new IsObSimAbsent(
                permissionsManagerProvider.get(), obSimInsertedInSlotProvider.get(), simSlotInfoProvider.get(), androidInfoProvider.get());
    }
}
