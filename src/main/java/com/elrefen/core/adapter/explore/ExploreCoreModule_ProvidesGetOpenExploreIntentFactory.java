/*
 * Supplies GetOpenExploreIntent by obtaining a GetOpenExploreIntentAdapter from its provider and
 * handing it to ExploreCoreModule.provideGetOpenExploreIntent. get() performs the provider lookup
 * and then calls the static proxy. The proxy does both the module call and the null check, so it
 * can also be used directly with an existing module and adapter.
 */
package com.elrefen.core.adapter.explore;

import com.elrefen.explore.navigation.GetOpenExploreIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreCoreModule_ProvidesGetOpenExploreIntentFactory implements Factory<GetOpenExploreIntent> {
    public final ExploreCoreModule exploreCoreModule;

    public final Provider<GetOpenExploreIntentAdapter> getOpenExploreIntentAdapterProvider;

    public ExploreCoreModule_ProvidesGetOpenExploreIntentFactory(
            ExploreCoreModule exploreCoreModule,
            Provider<GetOpenExploreIntentAdapter> getOpenExploreIntentAdapterProvider) {
        this.exploreCoreModule = exploreCoreModule;
        this.getOpenExploreIntentAdapterProvider = getOpenExploreIntentAdapterProvider;
    }

    @Override
    public GetOpenExploreIntent get() {
        // The provider is consulted on every call, and its result is passed straight to the module
        // through the proxy.
        return proxyProvideGetOpenExploreIntent(exploreCoreModule, getOpenExploreIntentAdapterProvider.get());
    }

    public static GetOpenExploreIntent proxyProvideGetOpenExploreIntent(
            ExploreCoreModule instance, GetOpenExploreIntentAdapter getOpenExploreIntentAdapter) {
        GetOpenExploreIntent intent = instance.provideGetOpenExploreIntent(getOpenExploreIntentAdapter);
        // A null result from the module throws NullPointerException with this message instead of
        // being returned.
        Preconditions.checkNotNull(intent, "Cannot return null from a non-@Nullable @Provides method");
        return intent;
    }
}
