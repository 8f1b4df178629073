/*
 * Dagger Factory that builds a new TelephonyInfo on each get(), resolving the context and
 * TelephonyManager at that moment but handing over the SubscriptionManager as the Provider itself.
 */
package com.elrefen.messenger.util;

import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelephonyInfo_Factory implements Factory<TelephonyInfo> {

    public final Provider<Context> contextProvider;
    public final Provider<TelephonyManager> telephonyManagerProvider;
    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public TelephonyInfo_Factory(final Provider<Context> contextProvider,
                                 final Provider<TelephonyManager> telephonyManagerProvider,
                                 final Provider<SubscriptionManager> subscriptionManagerProvider) {
        this.contextProvider = contextProvider;
        this.telephonyManagerProvider = telephonyManagerProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    @Override
    public TelephonyInfo get() {
        // The SubscriptionManager provider is passed unresolved, so building TelephonyInfo does
        // not obtain a SubscriptionManager.
        return new TelephonyInfo(contextProvider.get(), telephonyManagerProvider.get(),
                subscriptionManagerProvider);
    }
}
