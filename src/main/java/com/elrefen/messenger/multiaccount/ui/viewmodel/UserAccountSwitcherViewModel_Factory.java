/*
 * A Dagger Factory that creates a new UserAccountSwitcherViewModel on each get(). It draws one
 * instance from each of the fourteen providers and passes them in the constructor's parameter
 * order.
 */
package com.elrefen.messenger.multiaccount.ui.viewmodel;

import android.app.Activity;
import android.os.Handler;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.multiaccount.ui.action.KillApplicationAndOpenMainScreenAction;
import com.elrefen.messenger.multiaccount.ui.action.ReturnToOwnProfileAction;
import com.elrefen.messenger.multiaccount.usecase.DisableCurrentAccount;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.multiaccount.usecase.SwitchAccount;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.statistics.analytics.OwnProfileAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountSwitcherViewModel_Factory implements Factory<UserAccountSwitcherViewModel> {
    /**
     * All fourteen providers are public fields with no constructor, so each must be assigned
     * before get() is called, or the call fails with a NullPointerException. The activity supplied
     * here must be a BaseActivity, because the account-row command casts it to show and dismiss
     * the loading dialog.
     */
    public Provider<Activity> activityProvider;
    public Provider<GetUserAccounts> getUserAccountsProvider;
    public Provider<SwitchAccount> switchAccountProvider;
    public Provider<DisableCurrentAccount> disableCurrentAccountProvider;
    public Provider<ReturnToOwnProfileAction> returnToOwnProfileActionProvider;
    public Provider<KillApplicationAndOpenMainScreenAction> killApplicationActionProvider;
    public Provider<Handler> handlerProvider;
    public Provider<OwnProfileChangeDispatcher> ownProfileChangeDispatcherProvider;
    public Provider<StartRouter> startRouterProvider;
    public Provider<ConnectionMonitor> connectionMonitorProvider;
    public Provider<MessengerSession> messengerSessionProvider;
    public Provider<OwnProfileAnalyticsTracker> analyticsTrackerProvider;
    public Provider<ResourceProvider> resourceProviderProvider;
    public Provider<DeferredFactory> deferredFactoryProvider;

    @Override
    public UserAccountSwitcherViewModel get() {
        // Each call resolves every provider again, so the new view model gets whatever instances
        // the providers return at that moment. The Handler supplied here runs the delayed
        // loading-dialog runnable.
        return new UserAccountSwitcherViewModel(activityProvider.get(), getUserAccountsProvider.get(),
                switchAccountProvider.get(), disableCurrentAccountProvider.get(), returnToOwnProfileActionProvider.get(),
                killApplicationActionProvider.get(), handlerProvider.get(), ownProfileChangeDispatcherProvider.get(),
                startRouterProvider.get(), connectionMonitorProvider.get(), messengerSessionProvider.get(),
                analyticsTrackerProvider.get(), resourceProviderProvider.get(), deferredFactoryProvider.get());
    }
}
