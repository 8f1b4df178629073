package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Always;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.login.bl.LogoutAttemptError;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;
import com.elrefen.statistics.analytics.LogoutReason;

import javax.inject.Inject;

/**
 * The number is verified already (the last error says whether softly or hard). Once the user has
 * read the notice: a logged user whose number belongs to someone else is logged out, a logged user
 * may give another number, and during sign-up the user chooses what to do.
 */
public class AlreadyVerifiedState extends State {

    public final HasLoggedAccount hasLoggedAccount;
    public final RemoveAccount removeAccount;

    @Inject
    public AlreadyVerifiedState(DeferredFactory deferredFactory, StateFactory stateFactory,
                                HasLoggedAccount hasLoggedAccount, RemoveAccount removeAccount) {
        super(deferredFactory, stateFactory);
        this.hasLoggedAccount = hasLoggedAccount;
        this.removeAccount = removeAccount;
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        if (!hasLoggedAccount.get()) {
            moveTo(deferred, Step.VERIFICATION_FAILED_CHOICE);
        } else if (data.getLastError().orElse(null) == VerificationError.MSISDN_ALREADY_VERIFIED_HARD) {
            removeAccount.removeAccount(LogoutReason.USER_INTERACTION).always(
                (Always.UI<Void, LogoutAttemptError>) (state, value, rejection) -> moveTo(deferred, Step.FINISHED));
        } else {
            data.clearLastError();
            data.clearPhoneNumber();
            moveTo(deferred, Step.PHONE_INPUT);
        }
    }

    @Override
    public boolean isSkippable() {
        return true;
    }
}
