/*
 * Builds a new PhoneBookFeedbackProvider on each get() call. It reads the context, feedback
 * factory, resource provider and system-settings action from the four providers passed to its
 * constructor.
 */
package com.elrefen.messenger.phonebooks.view;

import android.content.Context;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.permissions.action.StartSystemSettingsActivityAction;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not instances, so each value is fetched at the moment an object is built.
 */
public final class PhoneBookFeedbackProvider_Factory implements Factory<PhoneBookFeedbackProvider> {
    public final Provider<Context> contextProvider;
    public final Provider<FeedbackFactory> feedbackFactoryProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;
    public final Provider<StartSystemSettingsActivityAction> startSystemSettingsActionProvider;

    public PhoneBookFeedbackProvider_Factory(
            Provider<Context> contextProvider,
            Provider<FeedbackFactory> feedbackFactoryProvider,
            Provider<ResourceProvider> resourceProviderProvider,
            Provider<StartSystemSettingsActivityAction> startSystemSettingsActionProvider) {
        this.contextProvider = contextProvider;
        this.feedbackFactoryProvider = feedbackFactoryProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.startSystemSettingsActionProvider = startSystemSettingsActionProvider;
    }

    /**
     * Argument order must match the PhoneBookFeedbackProvider constructor: context, feedback
     * factory, resource provider, then settings action.
     */
    @Override
    public PhoneBookFeedbackProvider get() {
        return new PhoneBookFeedbackProvider(
                contextProvider.get(),
                feedbackFactoryProvider.get(),
                resourceProviderProvider.get(),
                startSystemSettingsActionProvider.get()
        );
    }
}
