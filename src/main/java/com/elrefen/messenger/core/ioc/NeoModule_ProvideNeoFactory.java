/*
 * Supplies Neo to the graph by passing eight dependencies to NeoModule.provideNeo, each taken from
 * its own provider. The factory keeps only the module and the providers and resolves nothing until
 * get() runs. Each call therefore asks every provider again, and the module decides what Neo comes
 * back.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.commons.BackOffJobDispatcher;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.config.Device;
import com.elrefen.neo.core.requestsender.ApiRequestSender;
import com.elrefen.neo.core.session.UserCredentialsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeoModule_ProvideNeoFactory implements Factory<Neo> {
    public final NeoModule module;
    public final Provider<ApiRequestSender> apiRequestSenderProvider;
    public final Provider<UserCredentialsStorage> userCredentialsStorageProvider;
    public final Provider<Device> deviceProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<SystemStatisticsTracker> systemStatisticsTrackerProvider;
    /**
     * Two dispatchers are kept apart: a plain JobDispatcher here and a BackOffJobDispatcher two
     * fields below. provideNeo receives them as separate arguments.
     */
    public final Provider<JobDispatcher> jobDispatcherProvider;
    public final Provider<DeferredFactory> deferredFactoryProvider;
    public final Provider<BackOffJobDispatcher> backOffJobDispatcherProvider;

    /**
     * Every provider is stored exactly as given. A null or unresolvable provider is not detected
     * here; it only fails when get() dereferences it.
     */
    public NeoModule_ProvideNeoFactory(NeoModule module, Provider<ApiRequestSender> apiRequestSenderProvider, Provider<UserCredentialsStorage> userCredentialsStorageProvider, Provider<Device> deviceProvider, Provider<TimeProvider> timeProviderProvider, Provider<SystemStatisticsTracker> systemStatisticsTrackerProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<BackOffJobDispatcher> backOffJobDispatcherProvider) {
        this.module = module;
        this.apiRequestSenderProvider = apiRequestSenderProvider;
        this.userCredentialsStorageProvider = userCredentialsStorageProvider;
        this.deviceProvider = deviceProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.systemStatisticsTrackerProvider = systemStatisticsTrackerProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.backOffJobDispatcherProvider = backOffJobDispatcherProvider;
    }

    @Override
    public Neo get() {
        // The providers are resolved left to right in provideNeo's parameter order before the
        // module method runs. If any provider throws, construction stops before Neo is built. If
        // provideNeo returns null, NullPointerException is thrown with the fixed message.
        return Preconditions.checkNotNull(this.module.provideNeo(this.apiRequestSenderProvider.get(), this.userCredentialsStorageProvider.get(), this.deviceProvider.get(), this.timeProviderProvider.get(), this.systemStatisticsTrackerProvider.get(), this.jobDispatcherProvider.get(), this.deferredFactoryProvider.get(), this.backOffJobDispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
