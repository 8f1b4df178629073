/*
 * Assembles an AnalyticsUserPropertiesUpdater from five dependencies: the analytics tracker,
 * statistics config, account state dispatcher, SwrveWrapper and local broadcast manager. The
 * constructor only stores the five providers. Each get() queries all five and passes their
 * results, in a fixed positional order, to a new updater.
 */
package com.elrefen.statistics.analytics;

import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher;
import com.elrefen.messenger.swrve.SwrveWrapper;
import com.elrefen.statistics.ioc.StatisticsConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsUserPropertiesUpdater_Factory
        implements Factory<AnalyticsUserPropertiesUpdater> {
    /**
     * The field order mirrors the constructor parameters and the updater's constructor arguments.
     */
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<StatisticsConfig> statisticsConfigProvider;
    public final Provider<AccountStateDispatcher> accountStateDispatcherProvider;
    public final Provider<SwrveWrapper> swrveWrapperProvider;
    public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    /**
     * No provider is queried here; the values are fetched only when get() runs.
     */
    public AnalyticsUserPropertiesUpdater_Factory(
            Provider<AnalyticsTracker> analyticsTrackerProvider,
            Provider<StatisticsConfig> statisticsConfigProvider,
            Provider<AccountStateDispatcher> accountStateDispatcherProvider,
            Provider<SwrveWrapper> swrveWrapperProvider,
            Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.statisticsConfigProvider = statisticsConfigProvider;
        this.accountStateDispatcherProvider = accountStateDispatcherProvider;
        this.swrveWrapperProvider = swrveWrapperProvider;
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    }

    @Override
    public AnalyticsUserPropertiesUpdater get() {
        // The providers are called left to right in argument order, so if one throws, the ones
        // after it are not queried and no updater is built.
        return new AnalyticsUserPropertiesUpdater(
                analyticsTrackerProvider.get(),
                statisticsConfigProvider.get(),
                accountStateDispatcherProvider.get(),
                swrveWrapperProvider.get(),
                localBroadcastManagerProvider.get());
    }
}
