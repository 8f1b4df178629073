/*
 * Dagger factory producing a ShowPermissionsFeedbackDialogActionProvider from a Context, a
 * FeedbackProviderForNonActivityGraphProvider and a StartSystemSettingsActivityAction. These are
 * the same three collaborators ShowPermissionsFeedbackAction takes, apart from its message
 * resource.
 */
package com.elrefen.messenger.permissions.action;

import android.content.Context;

import com.elrefen.messenger.session.FeedbackProviderForNonActivityGraphProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowPermissionsFeedbackDialogActionProvider_Factory implements Factory<ShowPermissionsFeedbackDialogActionProvider> {
    public final Provider<Context> contextProvider;
    public final Provider<FeedbackProviderForNonActivityGraphProvider> feedbackProviderProvider;
    public final Provider<StartSystemSettingsActivityAction> settingsActionProvider;

    public ShowPermissionsFeedbackDialogActionProvider_Factory(Provider<Context> contextProvider, Provider<FeedbackProviderForNonActivityGraphProvider> feedbackProviderProvider, Provider<StartSystemSettingsActivityAction> settingsActionProvider) {
        this.contextProvider = contextProvider;
        this.feedbackProviderProvider = feedbackProviderProvider;
        this.settingsActionProvider = settingsActionProvider;
    }

    @Override
    public ShowPermissionsFeedbackDialogActionProvider get() {
        // All three providers are queried on every get(), so each call returns a new instance with
        // freshly resolved collaborators.
        return new ShowPermissionsFeedbackDialogActionProvider(this.contextProvider.get(), this.feedbackProviderProvider.get(), this.settingsActionProvider.get());
    }
}
