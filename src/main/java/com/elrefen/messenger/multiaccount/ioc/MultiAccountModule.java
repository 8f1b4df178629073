/*
 * Dagger module that binds ten multi-account use case interfaces to their interactor classes. Each
 * @Provides method receives the interactor Dagger constructs and returns that same object typed as
 * the interface, so code that injects a use case never names the interactor. No method has a scope
 * annotation, so each injection gets its own instance.
 */
package com.elrefen.messenger.multiaccount.ioc;

import com.elrefen.messenger.multiaccount.usecase.AutomaticallySwitchAccount;
import com.elrefen.messenger.multiaccount.usecase.DisableCurrentAccount;
import com.elrefen.messenger.multiaccount.usecase.GetIpCommsUserAccounts;
import com.elrefen.messenger.multiaccount.usecase.GetPreviouslyLoggedAccountId;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccountWithInvalidCredentials;
import com.elrefen.messenger.multiaccount.usecase.InitCurrentAccount;
import com.elrefen.messenger.multiaccount.usecase.IsMultiAccountEnabled;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;
import com.elrefen.messenger.multiaccount.usecase.ioc.AutomaticallySwitchAccountInteractor;
import com.elrefen.messenger.multiaccount.usecase.ioc.DisableCurrentAccountInteractor;
import com.elrefen.messenger.multiaccount.usecase.ioc.GetIpCommsUserAccountsInteractor;
import com.elrefen.messenger.multiaccount.usecase.ioc.GetPreviouslyLoggedAccountIdInteractor;
import com.elrefen.messenger.multiaccount.usecase.ioc.GetUserAccountsInteractor;
import com.elrefen.messenger.multiaccount.usecase.ioc.HasLoggedAccountInteractor;
import com.elrefen.messenger.multiaccount.usecase.ioc.HasLoggedAccountWithInvalidCredentialsInteractor;
import com.elrefen.messenger.multiaccount.usecase.ioc.InitCurrentAccountInteractor;
import com.elrefen.messenger.multiaccount.usecase.ioc.IsMultiAccountEnabledInteractor;
import com.elrefen.messenger.multiaccount.usecase.ioc.RemoveAccountInteractor;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the multi-account use cases to their interactors (unscoped: the interactors keep no state
 * of their own, MultiAccountRepository is the singleton behind them).
 */
@Module
public class MultiAccountModule {

    /**
     * Every method below follows this pattern: a plain upcast with no wrapping or extra logic, so
     * swapping an implementation means changing only the parameter type.
     */
    @Provides
    public AutomaticallySwitchAccount provideAutomaticallySwitchAccount(AutomaticallySwitchAccountInteractor interactor) {
        return interactor;
    }

    @Provides
    public DisableCurrentAccount provideDisableCurrentAccount(DisableCurrentAccountInteractor interactor) {
        return interactor;
    }

    @Provides
    public GetIpCommsUserAccounts provideGetIpCommsUserAccounts(GetIpCommsUserAccountsInteractor interactor) {
        return interactor;
    }

    /**
     * The result is an Optional, so callers must handle the empty case when there is no earlier
     * account.
     */
    @Provides
    public GetPreviouslyLoggedAccountId provideGetPreviouslyLoggedAccountId(GetPreviouslyLoggedAccountIdInteractor interactor) {
        return interactor;
    }

    @Provides
    public GetUserAccounts provideGetUserAccounts(GetUserAccountsInteractor interactor) {
        return interactor;
    }

    /**
     * The bound interactor reads repository.isLoggedInToAccount, which is a different check from
     * the repository.isLoggedIn that HasValidCredentialsInteractor uses.
     */
    @Provides
    public HasLoggedAccount provideHasLoggedAccount(HasLoggedAccountInteractor interactor) {
        return interactor;
    }

    @Provides
    public InitCurrentAccount provideInitCurrentAccount(InitCurrentAccountInteractor interactor) {
        return interactor;
    }

    @Provides
    public IsMultiAccountEnabled provideIsMultiAccountEnabled(IsMultiAccountEnabledInteractor interactor) {
        return interactor;
    }

    @Provides
    public RemoveAccount provideRemoveAccount(RemoveAccountInteractor interactor) {
        return interactor;
    }

    /**
     * Dagger matches bindings by return type, so the method name, which speaks of validating the
     * current account, has no effect on injection. What gets injected is the interactor that
     * reports repository.isAccountPendingLogin.
     */
    @Provides
    public HasLoggedAccountWithInvalidCredentials provideValidateCurrentAccount(
            HasLoggedAccountWithInvalidCredentialsInteractor interactor) {
        return interactor;
    }
}
