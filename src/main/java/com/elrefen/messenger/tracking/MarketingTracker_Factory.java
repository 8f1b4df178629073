/*
 * Builds MarketingTracker from the Application, the install-tracking wrapper, the SwrveWrapper
 * binding, the notification framework wrapper and a ConversionListener. The SwrveWrapper and
 * ConversionListener types match those produced by SwrveModule_ProvideSwrveWrapperFactory and
 * ConversionListener_Factory, so a get() here can reach into those factories in turn.
 */
package com.elrefen.messenger.tracking;

import android.app.Application;

import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper;
import com.elrefen.messenger.swrve.SwrveWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingTracker_Factory implements Factory<MarketingTracker> {
    public final Provider<Application> applicationProvider;
    public final Provider<AppsFlyer> appsFlyerProvider;
    public final Provider<SwrveWrapper> swrveWrapperProvider;
    public final Provider<NotificationFrameworkWrapper> notificationWrapperProvider;
    public final Provider<ConversionListener> conversionListenerProvider;

    public MarketingTracker_Factory(Provider<Application> applicationProvider, Provider<AppsFlyer> appsFlyerProvider, Provider<SwrveWrapper> swrveWrapperProvider, Provider<NotificationFrameworkWrapper> notificationWrapperProvider, Provider<ConversionListener> conversionListenerProvider) {
        this.applicationProvider = applicationProvider;
        this.appsFlyerProvider = appsFlyerProvider;
        this.swrveWrapperProvider = swrveWrapperProvider;
        this.notificationWrapperProvider = notificationWrapperProvider;
        this.conversionListenerProvider = conversionListenerProvider;
    }

    @Override
    public MarketingTracker get() {
        // Each provider is resolved once per call, in constructor order; an exception from any of
        // them, such as a null module result, stops construction.
        return new MarketingTracker(this.applicationProvider.get(), this.appsFlyerProvider.get(), this.swrveWrapperProvider.get(), this.notificationWrapperProvider.get(), this.conversionListenerProvider.get());
    }
}
