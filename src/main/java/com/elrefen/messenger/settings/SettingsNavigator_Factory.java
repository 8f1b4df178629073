/*
 * Creates SettingsNavigator instances through Dagger's Factory interface, using six providers held
 * in final fields. Either the constructor or the static create method stores them. get() then
 * resolves every provider at call time and passes the values in order to the SettingsNavigator
 * constructor, so nothing is cached between calls.
 */
package com.elrefen.messenger.settings;

import android.content.Context;

import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.settings.actions.LogoutActionProvider;
import com.elrefen.messenger.settingsdetail.action.OpenSettingSectionActionProvider;
import com.elrefen.statistics.analytics.OwnProfileAnalyticsTracker;
import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsNavigator_Factory implements Factory<SettingsNavigator> {
    public final Provider<Context> contextProvider;
    public final Provider<OpenSettingSectionActionProvider> openSettingSectionActionProviderProvider;
    public final Provider<GetUserAccounts> getUserAccountsProvider;
    public final Provider<LogoutActionProvider> logoutActionProviderProvider;
    public final Provider<OwnProfileAnalyticsTracker> ownProfileAnalyticsTrackerProvider;
    public final Provider<UrlNavigator> urlNavigatorProvider;

    /**
     * Providers are stored as given; a null provider is only noticed when get() calls it.
     */
    public SettingsNavigator_Factory(Provider<Context> contextProvider, Provider<OpenSettingSectionActionProvider> openSettingSectionActionProviderProvider, Provider<GetUserAccounts> getUserAccountsProvider,
            Provider<LogoutActionProvider> logoutActionProviderProvider,
            Provider<OwnProfileAnalyticsTracker> ownProfileAnalyticsTrackerProvider, Provider<UrlNavigator> urlNavigatorProvider) {
        this.contextProvider = contextProvider;
        this.openSettingSectionActionProviderProvider = openSettingSectionActionProviderProvider;
        this.getUserAccountsProvider = getUserAccountsProvider;
        this.logoutActionProviderProvider = logoutActionProviderProvider;
        this.ownProfileAnalyticsTrackerProvider = ownProfileAnalyticsTrackerProvider;
        this.urlNavigatorProvider = urlNavigatorProvider;
    }

    @Override
    public SettingsNavigator get() {
        // Argument order must match SettingsNavigator's constructor: context, section action
        // provider, account query, logout action provider, analytics tracker and URL navigator.
        return new SettingsNavigator(contextProvider.get(), openSettingSectionActionProviderProvider.get(),
                getUserAccountsProvider.get(), logoutActionProviderProvider.get(), ownProfileAnalyticsTrackerProvider.get(), urlNavigatorProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor; it adds no validation or caching.
     */
    public static SettingsNavigator_Factory create(Provider<Context> contextProvider,
            Provider<OpenSettingSectionActionProvider> openSettingSectionActionProviderProvider,
            Provider<GetUserAccounts> getUserAccountsProvider,
            Provider<LogoutActionProvider> logoutActionProviderProvider,
            Provider<OwnProfileAnalyticsTracker> ownProfileAnalyticsTrackerProvider,
            Provider<UrlNavigator> urlNavigatorProvider) {
        return new SettingsNavigator_Factory(contextProvider, openSettingSectionActionProviderProvider, getUserAccountsProvider, logoutActionProviderProvider, ownProfileAnalyticsTrackerProvider, urlNavigatorProvider);
    }
}
