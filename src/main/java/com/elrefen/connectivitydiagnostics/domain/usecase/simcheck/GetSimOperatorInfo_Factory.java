/*
 * Builds a GetSimOperatorInfo on demand from two providers. Each get() call resolves the
 * permissions manager and SIM slot info afresh and passes them to a new instance, so whether those
 * objects are shared depends on the providers.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck;

import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.util.TelephonySimSlotInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSimOperatorInfo_Factory implements Factory<GetSimOperatorInfo> {
    public Provider<SystemPermissionsManager> permissionsManager;
    public Provider<TelephonySimSlotInfo> simSlotInfo;

    public GetSimOperatorInfo_Factory(Provider<SystemPermissionsManager> permissionsManager, Provider<TelephonySimSlotInfo> simSlotInfo) {
        this.permissionsManager = permissionsManager;
        this.simSlotInfo = simSlotInfo;
    }

    @Override
    public GetSimOperatorInfo get() {
        return new GetSimOperatorInfo(permissionsManager.get(), simSlotInfo.get());
    }
}
