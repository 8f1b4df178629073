package com.elrefen.messenger.ui;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The fields are public and there is no constructor, so all four providers must be set before
 * get().
 */
public final class AccountDashboardPresenter_Factory implements Factory<AccountDashboardPresenter> {
    public Provider<GetMVNOSessionConfig> getMVNOSessionConfigProvider;
    public Provider<HasLoggedAccount> hasLoggedAccountProvider;
    public Provider<JobDispatcher> jobDispatcherProvider;
    public Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    @Override // javax.inject.Provider
    public AccountDashboardPresenter get() {
        // The argument order (session config, broadcast manager, job dispatcher, logged-account
        // check) follows the presenter's constructor, not the field order.
        return new AccountDashboardPresenter(this.getMVNOSessionConfigProvider.get(), this.localBroadcastManagerProvider.get(), this.jobDispatcherProvider.get(), this.hasLoggedAccountProvider.get());
    }
}
