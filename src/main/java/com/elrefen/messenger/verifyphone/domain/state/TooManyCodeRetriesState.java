package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import javax.inject.Inject;

/** Too many wrong codes: the user is told and starts again from the number. */
public class TooManyCodeRetriesState extends State {

    @Inject
    public TooManyCodeRetriesState(DeferredFactory deferredFactory, StateFactory stateFactory) {
        super(deferredFactory, stateFactory);
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        // Waits for the user to close the notice.
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public void onRewind(Deferred<State, Exception, Void> deferred) {
        data.clearCode();
        data.clearPhoneNumber();
        moveTo(deferred, Step.PHONE_INPUT);
    }
}
