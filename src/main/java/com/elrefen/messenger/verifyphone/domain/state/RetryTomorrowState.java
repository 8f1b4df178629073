package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import javax.inject.Inject;

/** No more codes can be sent today: the user is told, and leaving ends the flow. */
public class RetryTomorrowState extends State {

    @Inject
    public RetryTomorrowState(DeferredFactory deferredFactory, StateFactory stateFactory) {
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
        moveTo(deferred, Step.FINISHING_STATE_MACHINE);
    }
}
