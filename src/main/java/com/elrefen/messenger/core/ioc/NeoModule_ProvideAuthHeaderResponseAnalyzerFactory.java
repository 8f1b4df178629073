/*
 * Builds a SessionInfoChangedResponseAnalyzer when get() runs. It takes a JobDispatcher and a
 * TimeProvider from their providers and passes them to
 * NeoModule.provideSessionInfoChangedResponseAnalyzer.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.headeranalyzer.SessionInfoChangedResponseAnalyzer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeoModule_ProvideAuthHeaderResponseAnalyzerFactory implements Factory<SessionInfoChangedResponseAnalyzer> {
    public final NeoModule module;
    public final Provider<JobDispatcher> jobDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;

    /**
     * The providers are only stored here. None is resolved or checked for null, so a binding that
     * cannot be resolved shows up only when get() is called.
     */
    public NeoModule_ProvideAuthHeaderResponseAnalyzerFactory(NeoModule module, Provider<JobDispatcher> jobDispatcherProvider, Provider<TimeProvider> timeProviderProvider) {
        this.module = module;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public SessionInfoChangedResponseAnalyzer get() {
        // The dependencies are resolved in argument order, the dispatcher before the clock. A null
        // analyzer from the module fails here with NullPointerException and does not reach
        // callers.
        return Preconditions.checkNotNull(this.module.provideSessionInfoChangedResponseAnalyzer(this.jobDispatcherProvider.get(), this.timeProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
