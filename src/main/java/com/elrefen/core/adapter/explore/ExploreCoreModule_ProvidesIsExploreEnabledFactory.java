/*
 * Supplies IsExploreEnabled by taking an IsExploreEnabledAdapter from its provider and passing it
 * to ExploreCoreModule.provideIsExploreEnabled. get() performs only the provider lookup, and the
 * static proxy does the module call plus the null check. Code that already has a module and an
 * adapter can call the proxy without going through a provider.
 */
package com.elrefen.core.adapter.explore;

import com.elrefen.explore.content.usecase.IsExploreEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreCoreModule_ProvidesIsExploreEnabledFactory implements Factory<IsExploreEnabled> {
    public final ExploreCoreModule exploreCoreModule;

    public final Provider<IsExploreEnabledAdapter> isExploreEnabledAdapterProvider;

    public ExploreCoreModule_ProvidesIsExploreEnabledFactory(
            ExploreCoreModule exploreCoreModule,
            Provider<IsExploreEnabledAdapter> isExploreEnabledAdapterProvider) {
        this.exploreCoreModule = exploreCoreModule;
        this.isExploreEnabledAdapterProvider = isExploreEnabledAdapterProvider;
    }

    @Override
    public IsExploreEnabled get() {
        // The adapter is fetched anew on each call, so the module's provide method also runs once
        // per get().
        return proxyProvideIsExploreEnabled(exploreCoreModule, isExploreEnabledAdapterProvider.get());
    }

    public static IsExploreEnabled proxyProvideIsExploreEnabled(
            ExploreCoreModule instance, IsExploreEnabledAdapter isExploreEnabledAdapter) {
        IsExploreEnabled enabled = instance.provideIsExploreEnabled(isExploreEnabledAdapter);
        // If the module returns null, this throws NullPointerException with this message, so
        // consumers never see a null IsExploreEnabled.
        Preconditions.checkNotNull(enabled, "Cannot return null from a non-@Nullable @Provides method");
        return enabled;
    }
}
