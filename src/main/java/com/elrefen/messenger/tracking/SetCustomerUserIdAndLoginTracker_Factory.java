/*
 * Creates a SetCustomerUserIdAndLoginTracker around the tracking wrapper resolved from its
 * provider on each get() call.
 */
package com.elrefen.messenger.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCustomerUserIdAndLoginTracker_Factory implements Factory<SetCustomerUserIdAndLoginTracker> {
    public final Provider<AppsFlyer> appsFlyerProvider;

    public SetCustomerUserIdAndLoginTracker_Factory(Provider<AppsFlyer> appsFlyerProvider) {
        this.appsFlyerProvider = appsFlyerProvider;
    }

    @Override
    public SetCustomerUserIdAndLoginTracker get() {
        // The same wrapper type is also injected into ConversionListener and MarketingTracker.
        return new SetCustomerUserIdAndLoginTracker(this.appsFlyerProvider.get());
    }
}
