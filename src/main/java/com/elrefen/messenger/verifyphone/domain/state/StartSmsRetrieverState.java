package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import javax.inject.Inject;

/** The screen starts listening for the SMS with the code; then the number is submitted. */
public class StartSmsRetrieverState extends State {

    @Inject
    public StartSmsRetrieverState(DeferredFactory deferredFactory, StateFactory stateFactory) {
        super(deferredFactory, stateFactory);
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        data.setSmsRetrieverStarted(true);
        moveTo(deferred, Step.PHONE_VERIFICATION);
    }
}
