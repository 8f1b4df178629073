package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Always;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.usecase.UpdatePhoneVerificationIsRequired;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;
import com.elrefen.statistics.analytics.SessionOrigin;

import javax.inject.Inject;

/**
 * After a logged user verified the number, the session is renewed so it carries the verified
 * number; the flow ends whether or not the renewal works.
 */
public class RenewSessionState extends State {

    public final RenewSession renewSession;
    public final UpdatePhoneVerificationIsRequired updatePhoneVerificationIsRequired;

    @Inject
    public RenewSessionState(DeferredFactory deferredFactory, StateFactory stateFactory,
                             RenewSession renewSession,
                             UpdatePhoneVerificationIsRequired updatePhoneVerificationIsRequired) {
        super(deferredFactory, stateFactory);
        this.renewSession = renewSession;
        this.updatePhoneVerificationIsRequired = updatePhoneVerificationIsRequired;
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        renewSession.execute(SessionOrigin.VERIFY_PHONE).always(
            (Always.Computation<Void, GetSessionInfoFailedException>) (state, value, rejection) -> {
                // The renewed session may still say verification is required: the number is verified.
                updatePhoneVerificationIsRequired.execute(false);
                moveTo(deferred, Step.FINISHED);
            });
    }
}
