/*
 * Implements ElrefenMobileHelper with an injectable constructor taking a TelephonyManager and a
 * GetMVNOSessionConfig; the constructor body is empty and the class declares no fields.
 */
package com.elrefen.messenger.helper;

import android.telephony.TelephonyManager;

import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;

import javax.inject.Inject;

public class ElrefenMobileHelperImpl implements ElrefenMobileHelper {

    // The list is built but never read
    static {
        String[] omvMccMncCodes = {"214:32"};
    }

    @Inject
    public ElrefenMobileHelperImpl(TelephonyManager telephonyManager,
            GetMVNOSessionConfig getMVNOSessionConfig) {
    }
}
