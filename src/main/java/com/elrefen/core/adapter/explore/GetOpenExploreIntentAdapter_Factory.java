/*
 * Creates a GetOpenExploreIntentAdapter bound to the Android Context from the provider passed in
 * at construction.
 */
package com.elrefen.core.adapter.explore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOpenExploreIntentAdapter_Factory implements Factory<GetOpenExploreIntentAdapter> {
    public final Provider<Context> contextProvider;

    public GetOpenExploreIntentAdapter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public GetOpenExploreIntentAdapter get() {
        // The Context is fetched from the provider on each call rather than stored, and a new
        // adapter is built every time.
        return new GetOpenExploreIntentAdapter(contextProvider.get());
    }
}
