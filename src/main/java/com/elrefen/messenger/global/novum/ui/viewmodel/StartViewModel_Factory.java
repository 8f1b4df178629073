/*
 * Builds StartViewModel instances for Dagger by taking each dependency from its Provider and
 * passing it to the constructor.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import android.content.Context;

import com.elrefen.acquisition.domain.GetAcquisitionFlowAvailability;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.StartScreenTrackerUtils;
import com.elrefen.messenger.global.login.model.StartScreenSlideFactory;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.global.novum.usecase.GetLoginConfig;
import com.elrefen.messenger.global.novum.usecase.GetStatsToken;
import com.elrefen.messenger.global.novum.usecase.InitLogin;
import com.elrefen.statistics.analytics.LoginAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are public, non-final fields, and no constructor sets them here, so all fifteen
 * must be assigned before get is called.
 */
public final class StartViewModel_Factory implements Factory<StartViewModel> {
    public Provider<Context> contextProvider;
    public Provider<LoginNavigator> loginNavigatorProvider;
    public Provider<InitLogin> initLoginProvider;
    public Provider<StartScreenSlideFactory> slideFactoryProvider;
    public Provider<FeedbackFactory> feedbackFactoryProvider;
    public Provider<GetStatsToken> getStatsTokenProvider;
    public Provider<GetLoginConfig> getLoginConfigProvider;
    public Provider<Login4pConfigFlags> login4pConfigFlagsProvider;
    public Provider<LoginAnalyticsTracker> loginAnalyticsTrackerProvider;
    public Provider<NetworkUtils> networkUtilsProvider;
    public Provider<GetAcquisitionFlowAvailability> getAcquisitionFlowAvailabilityProvider;
    public Provider<DeferredManager> deferredManagerProvider;
    /**
     * Supplies the ResourceProvider that the constructor uses only to build the title string.
     */
    public Provider<ResourceProvider> resourceProvider;
    public Provider<ConnectionMonitor> connectionMonitorProvider;
    public Provider<StartScreenTrackerUtils> startScreenTrackerUtilsProvider;

    /**
     * Each call resolves every provider again and returns a new StartViewModel. The arguments must
     * stay in constructor order, which here matches the order of the fields.
     */
    @Override
    public StartViewModel get() {
        return new StartViewModel(
                contextProvider.get(),
                loginNavigatorProvider.get(),
                initLoginProvider.get(),
                slideFactoryProvider.get(),
                feedbackFactoryProvider.get(),
                getStatsTokenProvider.get(),
                getLoginConfigProvider.get(),
                login4pConfigFlagsProvider.get(),
                loginAnalyticsTrackerProvider.get(),
                networkUtilsProvider.get(),
                getAcquisitionFlowAvailabilityProvider.get(),
                deferredManagerProvider.get(),
                resourceProvider.get(),
                connectionMonitorProvider.get(),
                startScreenTrackerUtilsProvider.get());
    }
}
