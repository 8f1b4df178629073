/*
 * Terminal step of an aborted verification: it reads the phone verification session config and,
 * when that config asks for logout, removes the account before moving on. Every path, including a
 * config failure and a failed account removal, resolves the deferred with the FINISHED step
 * through moveTo, so the flow ends here instead of stalling.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Always;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;
import com.elrefen.messenger.login.bl.LogoutAttemptError;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;
import com.elrefen.statistics.analytics.LogoutReason;

import javax.inject.Inject;

public class AbortState extends State {

    public final GetPhoneVerificationSessionConfig sessionConfig;
    public final RemoveAccount removeAccount;

    @Inject
    public AbortState(DeferredFactory deferredFactory, StateFactory stateFactory,
                      GetPhoneVerificationSessionConfig sessionConfig,
                      RemoveAccount removeAccount) {
        super(deferredFactory, stateFactory);
        this.sessionConfig = sessionConfig;
        this.removeAccount = removeAccount;
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        sessionConfig.execute().done((Done.UI<PhoneVerificationSessionConfig>) config -> {
            if (config.shouldLogOut()) {
                // The always callback runs after removal succeeds or fails, so a
                // LogoutAttemptError still leads to FINISHED.
                removeAccount.removeAccount(LogoutReason.USER_INTERACTION).always((Always.UI<Void, LogoutAttemptError>) (state, value, rejection) -> moveTo(deferred, Step.FINISHED));
            } else {
                moveTo(deferred, Step.FINISHED);
            }
        }).fail((FailCallback) ((Fail.UI<ConfigNotAvailableException>) exception -> moveTo(deferred, Step.FINISHED)));
    }

    @Override
    public boolean isCancellable() {
        // Overrides the base class default of false, so this state reports itself as cancellable.
        return true;
    }
}
