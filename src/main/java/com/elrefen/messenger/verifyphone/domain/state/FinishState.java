package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import javax.inject.Inject;

/** The end of the flow: the screen closes or returns to the main screen. */
public class FinishState extends State {

    @Inject
    public FinishState(DeferredFactory deferredFactory, StateFactory stateFactory) {
        super(deferredFactory, stateFactory);
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        // Nothing follows: the promise stays pending.
    }
}
