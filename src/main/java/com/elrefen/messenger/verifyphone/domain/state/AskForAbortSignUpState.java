package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import javax.inject.Inject;

/** During sign-up, a failed verification lets the user choose to stop or to try another number. */
public class AskForAbortSignUpState extends State {

    @Inject
    public AskForAbortSignUpState(DeferredFactory deferredFactory, StateFactory stateFactory) {
        super(deferredFactory, stateFactory);
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        // Run when the user chooses to try again.
        data.clearLastError();
        data.clearPhoneNumber();
        moveTo(deferred, Step.PHONE_INPUT);
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public void onRewind(Deferred<State, Exception, Void> deferred) {
        moveTo(deferred, Step.FINISHING_STATE_MACHINE);
    }
}
