/*
 * Supplies the Executor binding by combining an InteractorRunConfigurationToJobConfigMapper and a
 * JobDispatcher through the module's provideExecutor. Both are fetched from their providers on
 * every get(), mapper first, and the result is null-checked before it is returned.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.commons.concurrent.InteractorRunConfigurationToJobConfigMapper;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideExecutorFactory implements Factory<Executor> {
    public final MessengerLegacyModule module;
    public final Provider<InteractorRunConfigurationToJobConfigMapper> configMapperProvider;
    public final Provider<JobDispatcher> jobDispatcherProvider;

    public MessengerLegacyModule_ProvideExecutorFactory(MessengerLegacyModule messengerLegacyModule, Provider<InteractorRunConfigurationToJobConfigMapper> configMapperProvider, Provider<JobDispatcher> jobDispatcherProvider) {
        this.module = messengerLegacyModule;
        this.configMapperProvider = configMapperProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
    }

    @Override
    public Executor get() {
        // Each call builds its arguments afresh and calls the module again, and this class keeps
        // no reference to the Executor it returns.
        return Preconditions.checkNotNull(this.module.provideExecutor(this.configMapperProvider.get(), this.jobDispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
