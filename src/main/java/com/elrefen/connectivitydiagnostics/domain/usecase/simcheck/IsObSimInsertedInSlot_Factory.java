/*
 * Produces IsObSimInsertedInSlot objects from five inputs: the configured HNI codes, a per-slot
 * HNI lookup, SIM slot info, the app brand name and telephony info. Callers obtain the factory
 * through create() or the constructor, keep it, and call get() whenever an instance is needed. The
 * five providers are the only state, and none of them is reassigned after construction.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck;

import com.elrefen.connectivitydiagnostics.adapter.GetAppBrandName;
import com.elrefen.connectivitydiagnostics.adapter.GetObHniCodesFromConfig;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetHniCodeForSimSlot;
import com.elrefen.messenger.util.TelephonyInfo;
import com.elrefen.messenger.util.TelephonySimSlotInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsObSimInsertedInSlot_Factory implements Factory<IsObSimInsertedInSlot> {
    public final Provider<GetObHniCodesFromConfig> obHniCodesFromConfigProvider;
    public final Provider<GetHniCodeForSimSlot> hniCodeForSimSlotProvider;
    public final Provider<TelephonySimSlotInfo> simSlotInfoProvider;
    public final Provider<GetAppBrandName> appBrandNameProvider;
    public final Provider<TelephonyInfo> telephonyInfoProvider;

    public IsObSimInsertedInSlot_Factory(
            Provider<GetObHniCodesFromConfig> obHniCodesFromConfigProvider,
            Provider<GetHniCodeForSimSlot> hniCodeForSimSlotProvider,
            Provider<TelephonySimSlotInfo> simSlotInfoProvider,
            Provider<GetAppBrandName> appBrandNameProvider,
            Provider<TelephonyInfo> telephonyInfoProvider) {
        this.obHniCodesFromConfigProvider = obHniCodesFromConfigProvider;
        this.hniCodeForSimSlotProvider = hniCodeForSimSlotProvider;
        this.simSlotInfoProvider = simSlotInfoProvider;
        this.appBrandNameProvider = appBrandNameProvider;
        this.telephonyInfoProvider = telephonyInfoProvider;
    }

    /**
     * Static entry point equivalent to the constructor, so wiring code can obtain the factory
     * without calling new. No argument is checked, so a null provider only surfaces when get()
     * dereferences it.
     */
    public static IsObSimInsertedInSlot_Factory create(
            Provider<GetObHniCodesFromConfig> obHniCodesFromConfigProvider,
            Provider<GetHniCodeForSimSlot> hniCodeForSimSlotProvider,
            Provider<TelephonySimSlotInfo> simSlotInfoProvider,
            Provider<GetAppBrandName> appBrandNameProvider,
            Provider<TelephonyInfo> telephonyInfoProvider) {
        return new IsObSimInsertedInSlot_Factory(
                obHniCodesFromConfigProvider, hniCodeForSimSlotProvider, simSlotInfoProvider, appBrandNameProvider, telephonyInfoProvider);
    }

    @Override
    public IsObSimInsertedInSlot get() {
        // Every provider is queried on each call, so two get() calls produce two distinct objects
        // whose dependencies are as shared or as fresh as their providers make them.
        return new IsObSimInsertedInSlot(
                obHniCodesFromConfigProvider.get(),
                hniCodeForSimSlotProvider.get(),
                simSlotInfoProvider.get(),
                appBrandNameProvider.get(),
                telephonyInfoProvider.get());
    }
}
