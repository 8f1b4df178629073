package com.elrefen.connectivitydiagnostics.domain.usecase.simcheck;

import com.elrefen.connectivitydiagnostics.adapter.GetAppBrandName;
import com.elrefen.connectivitydiagnostics.adapter.GetObHniCodesFromConfig;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetHniCodeForSimSlot;
import com.elrefen.messenger.util.TelephonyInfo;
import com.elrefen.messenger.util.TelephonySimSlotInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * IsObSimInsertedInSlot is the shared input of IsObSimAbsent and IsSimInSlot2ConnectionSlow, whose
 * factories take it through a Provider rather than as an instance.
 */
public final class IsObSimInsertedInSlot_Factory implements Factory<IsObSimInsertedInSlot> {
    public final Provider<GetObHniCodesFromConfig> obHniCodesFromConfig;
    public final Provider<GetHniCodeForSimSlot> hniCodeForSimSlot;
    public final Provider<TelephonySimSlotInfo> simSlotInfo;
    public final Provider<GetAppBrandName> appBrandName;
    public final Provider<TelephonyInfo> telephonyInfo;

    public IsObSimInsertedInSlot_Factory(
            Provider<GetObHniCodesFromConfig> obHniCodesFromConfig,
            Provider<GetHniCodeForSimSlot> hniCodeForSimSlot,
            Provider<TelephonySimSlotInfo> simSlotInfo,
            Provider<GetAppBrandName> appBrandName,
            Provider<TelephonyInfo> telephonyInfo) {
        this.obHniCodesFromConfig = obHniCodesFromConfig;
        this.hniCodeForSimSlot = hniCodeForSimSlot;
        this.simSlotInfo = simSlotInfo;
        this.appBrandName = appBrandName;
        this.telephonyInfo = telephonyInfo;
    }

    /**
     * Same as calling the constructor: the five providers are stored in the order given and are
     * not checked for null.
     */
    public static IsObSimInsertedInSlot_Factory create(
            Provider<GetObHniCodesFromConfig> obHniCodesFromConfig,
            Provider<GetHniCodeForSimSlot> hniCodeForSimSlot,
            Provider<TelephonySimSlotInfo> simSlotInfo,
            Provider<GetAppBrandName> appBrandName,
            Provider<TelephonyInfo> telephonyInfo) {
        return new IsObSimInsertedInSlot_Factory(
                obHniCodesFromConfig, hniCodeForSimSlot, simSlotInfo, appBrandName, telephonyInfo);
    }

    /**
     * Every call asks all five providers in argument order and returns a new instance, so nothing
     * is cached in this factory.
     */
    @Override
    public IsObSimInsertedInSlot get() {
        return new IsObSimInsertedInSlot(
                obHniCodesFromConfig.get(),
                hniCodeForSimSlot.get(),
                simSlotInfo.get(),
                appBrandName.get(),
                telephonyInfo.get());
    }
}
