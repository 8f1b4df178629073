/*
 * Builds FeedbackFactory for dependency injection. It holds one Provider per constructor argument
 * and resolves all five only when get() runs.
 */
package com.elrefen.messenger.global;

import android.content.Context;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackFactory_Factory implements Factory<FeedbackFactory> {
    public final Provider<Context> contextProvider;
    public final Provider<DeferredFactory> deferredFactoryProvider;
    public final Provider<FeedbackProvider> feedbackProviderProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;
    public final Provider<LoginNavigator> loginNavigatorProvider;

    /**
     * Two parameter names differ from their fields (feedbackProvider, resourceProvider), but each
     * is stored in the matching field.
     */
    public FeedbackFactory_Factory(Provider<Context> contextProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<FeedbackProvider> feedbackProvider, Provider<ResourceProvider> resourceProvider, Provider<LoginNavigator> loginNavigatorProvider) {
        this.contextProvider = contextProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.feedbackProviderProvider = feedbackProvider;
        this.resourceProviderProvider = resourceProvider;
        this.loginNavigatorProvider = loginNavigatorProvider;
    }

    @Override
    public FeedbackFactory get() {
        // Every get() makes a new FeedbackFactory with fresh lookups. The Context provider must
        // yield an Activity, because FeedbackFactory casts it.
        return new FeedbackFactory(this.contextProvider.get(), this.deferredFactoryProvider.get(), this.feedbackProviderProvider.get(), this.resourceProviderProvider.get(), this.loginNavigatorProvider.get());
    }
}
