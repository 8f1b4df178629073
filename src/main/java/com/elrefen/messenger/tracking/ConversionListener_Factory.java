/*
 * Creates a ConversionListener wired to set statistics user properties, track installation, reach
 * the tracking SDK wrapper and defer deep links. The constructor stores the four providers and
 * get() resolves all of them together, so every listener receives fresh lookups of each
 * dependency.
 */
package com.elrefen.messenger.tracking;

import com.elrefen.messenger.deeplinking.domain.DeferDeepLink;
import com.elrefen.statistics.analytics.usecase.SetAppsFlyerStatisticsUserProperties;
import com.elrefen.statistics.analytics.usecase.TrackAppsFlyerInstallation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionListener_Factory implements Factory<ConversionListener> {
    public final Provider<SetAppsFlyerStatisticsUserProperties> setUserPropertiesProvider;
    public final Provider<TrackAppsFlyerInstallation> trackInstallationProvider;
    public final Provider<AppsFlyer> appsFlyerProvider;
    public final Provider<DeferDeepLink> deferDeepLinkProvider;

    public ConversionListener_Factory(Provider<SetAppsFlyerStatisticsUserProperties> setUserPropertiesProvider, Provider<TrackAppsFlyerInstallation> trackInstallationProvider, Provider<AppsFlyer> appsFlyerProvider, Provider<DeferDeepLink> deferDeepLinkProvider) {
        this.setUserPropertiesProvider = setUserPropertiesProvider;
        this.trackInstallationProvider = trackInstallationProvider;
        this.appsFlyerProvider = appsFlyerProvider;
        this.deferDeepLinkProvider = deferDeepLinkProvider;
    }

    @Override
    public ConversionListener get() {
        // The arguments follow the ConversionListener constructor order; the ConversionListener
        // type built here is the one MarketingTracker_Factory takes through its listener provider.
        return new ConversionListener(this.setUserPropertiesProvider.get(), this.trackInstallationProvider.get(), this.appsFlyerProvider.get(), this.deferDeepLinkProvider.get());
    }
}
