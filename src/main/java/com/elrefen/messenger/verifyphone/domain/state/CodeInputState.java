package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import javax.inject.Inject;

/** Waits for the code the user types or the SMS brings, then validates it. */
public class CodeInputState extends State {

    @Inject
    public CodeInputState(DeferredFactory deferredFactory, StateFactory stateFactory) {
        super(deferredFactory, stateFactory);
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        // Run again on every input; with no code yet it keeps waiting.
        if (data.hasCode()) {
            data.clearLastError();
            moveTo(deferred, Step.CODE_VALIDATION);
        }
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public void onRewind(Deferred<State, Exception, Void> deferred) {
        // Back from the code asks for the number again.
        data.clearCode();
        data.clearLastError();
        data.clearPhoneNumber();
        moveTo(deferred, Step.PHONE_INPUT);
    }
}
