/*
 * A Dagger Factory that creates a new UserAccountSelectorDialogViewModel on each get(). It pulls
 * one instance from each of the five providers and passes them in constructor parameter order.
 */
package com.elrefen.messenger.multiaccount.ui.viewmodel;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.multiaccount.usecase.AutomaticallySwitchAccount;
import com.elrefen.messenger.multiaccount.usecase.GetIpCommsUserAccounts;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountSelectorDialogViewModel_Factory implements Factory<UserAccountSelectorDialogViewModel> {
    /**
     * The providers are public fields with no constructor, so each must be assigned before get()
     * is called. Otherwise get() fails with a NullPointerException.
     */
    public Provider<AutomaticallySwitchAccount> autoSwitchAccountProvider;
    public Provider<ConnectionMonitor> connectionMonitorProvider;
    public Provider<ResourceProvider> resourceProviderProvider;
    public Provider<GetIpCommsUserAccounts> getIpCommsUserAccountsProvider;
    public Provider<ConversationsAnalyticsTracker> analyticsTrackerProvider;

    @Override
    public UserAccountSelectorDialogViewModel get() {
        return new UserAccountSelectorDialogViewModel(autoSwitchAccountProvider.get(),
                connectionMonitorProvider.get(), resourceProviderProvider.get(), getIpCommsUserAccountsProvider.get(),
                analyticsTrackerProvider.get());
    }
}
