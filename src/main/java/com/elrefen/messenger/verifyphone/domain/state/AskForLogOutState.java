package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import javax.inject.Inject;

/** Leaving a mandatory verification logs the user out: the screen asks first. */
public class AskForLogOutState extends State {

    @Inject
    public AskForLogOutState(DeferredFactory deferredFactory, StateFactory stateFactory) {
        super(deferredFactory, stateFactory);
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        // Run when the user confirms: the flow is aborted, which logs out.
        moveTo(deferred, Step.FINISHING_STATE_MACHINE);
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public void onRewind(Deferred<State, Exception, Void> deferred) {
        // Declined: back to the number.
        moveTo(deferred, Step.PHONE_INPUT);
    }
}
