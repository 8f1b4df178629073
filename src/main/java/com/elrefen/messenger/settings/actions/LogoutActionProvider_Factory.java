/*
 * Supplies LogoutActionProvider instances from three providers: account removal,
 * kill-and-open-main-screen and return-to-own-profile. The activity is not among them; callers
 * pass it to createLogoutAction, as SettingsNavigator does.
 */
package com.elrefen.messenger.settings.actions;

import com.elrefen.messenger.multiaccount.ui.action.KillApplicationAndOpenMainScreenAction;
import com.elrefen.messenger.multiaccount.ui.action.ReturnToOwnProfileAction;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutActionProvider_Factory implements Factory<LogoutActionProvider> {
    public final Provider<RemoveAccount> removeAccountProvider;
    public final Provider<KillApplicationAndOpenMainScreenAction> killApplicationActionProvider;
    public final Provider<ReturnToOwnProfileAction> returnToOwnProfileActionProvider;

    public LogoutActionProvider_Factory(Provider<RemoveAccount> removeAccountProvider, Provider<KillApplicationAndOpenMainScreenAction> killApplicationActionProvider,
            Provider<ReturnToOwnProfileAction> returnToOwnProfileActionProvider) {
        this.removeAccountProvider = removeAccountProvider;
        this.killApplicationActionProvider = killApplicationActionProvider;
        this.returnToOwnProfileActionProvider = returnToOwnProfileActionProvider;
    }

    @Override
    public LogoutActionProvider get() {
        // Each get() resolves all three providers again and passes them in order, the same order
        // LogoutAction takes them after its activity parameter.
        return new LogoutActionProvider(removeAccountProvider.get(), killApplicationActionProvider.get(), returnToOwnProfileActionProvider.get());
    }
}
