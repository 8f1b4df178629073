/*
 * Provides the Watchdog by giving NeoModule.provideWatchdog a RandomWindowTimeGenerator, a
 * TimeProvider and a WatchdogHeaderResponseAnalyzer, each resolved from its provider when get()
 * runs. Nothing is cached in this class, so repeated get() calls repeat the module call unless
 * something above it keeps the result.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.commons.random.RandomWindowTimeGenerator;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.headeranalyzer.WatchdogHeaderResponseAnalyzer;
import com.elrefen.neo.core.monitor.Watchdog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeoModule_ProvideWatchdogFactory implements Factory<Watchdog> {
    public final NeoModule module;
    public final Provider<RandomWindowTimeGenerator> randomWindowTimeGeneratorProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    /**
     * The analyzer comes from its own binding. A Watchdog can only be built once that binding
     * resolves.
     */
    public final Provider<WatchdogHeaderResponseAnalyzer> watchdogHeaderResponseAnalyzerProvider;

    public NeoModule_ProvideWatchdogFactory(NeoModule module, Provider<RandomWindowTimeGenerator> randomWindowTimeGeneratorProvider, Provider<TimeProvider> timeProviderProvider, Provider<WatchdogHeaderResponseAnalyzer> watchdogHeaderResponseAnalyzerProvider) {
        this.module = module;
        this.randomWindowTimeGeneratorProvider = randomWindowTimeGeneratorProvider;
        this.timeProviderProvider = timeProviderProvider;
        this.watchdogHeaderResponseAnalyzerProvider = watchdogHeaderResponseAnalyzerProvider;
    }

    @Override
    public Watchdog get() {
        // The random-window generator is resolved first, then the clock, then the analyzer. A null
        // Watchdog from the module throws NullPointerException.
        return Preconditions.checkNotNull(this.module.provideWatchdog(this.randomWindowTimeGeneratorProvider.get(), this.timeProviderProvider.get(), this.watchdogHeaderResponseAnalyzerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
