/*
 * Dagger Factory that creates a new TelephonySimSlotInfo on each get(), with a TelephonyManager
 * resolved at that moment and the SubscriptionManager Provider passed through.
 */
package com.elrefen.messenger.util;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelephonySimSlotInfo_Factory implements Factory<TelephonySimSlotInfo> {

    public final Provider<TelephonyManager> telephonyManagerProvider;
    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public TelephonySimSlotInfo_Factory(final Provider<TelephonyManager> telephonyManagerProvider
            , final Provider<SubscriptionManager> subscriptionManagerProvider) {
        this.telephonyManagerProvider = telephonyManagerProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    @Override
    public TelephonySimSlotInfo get() {
        // Only the TelephonyManager is resolved here; the SubscriptionManager stays behind its
        // Provider, so it is obtained only if the receiver calls get() on it.
        return new TelephonySimSlotInfo(telephonyManagerProvider.get()
                , subscriptionManagerProvider);
    }
}
