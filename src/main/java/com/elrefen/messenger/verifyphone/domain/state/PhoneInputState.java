/*
 * Phone number entry step of the verification state machine. Going forward, it ends the machine
 * when the user aborted without submitting a number and otherwise heads to secure SMS listening;
 * going back, it asks the session config whether to confirm exit or end the machine. It reads and
 * writes the shared StateData.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import javax.inject.Inject;

public class PhoneInputState extends State {

    public final GetPhoneVerificationSessionConfig sessionConfig;

    @Inject
    public PhoneInputState(DeferredFactory deferredFactory, StateFactory stateFactory,
                           GetPhoneVerificationSessionConfig sessionConfig) {
        super(deferredFactory, stateFactory);
        this.sessionConfig = sessionConfig;
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        // Both conditions are needed: once a number has been submitted, an aborted input result
        // still continues to SMS listening.
        if (!data.isPhoneNumberSubmitted() && data.getPhoneInputResult().isAborted()) {
            moveTo(deferred, Step.FINISHING_STATE_MACHINE);
        } else {
            // Reset on the shared data before moveTo builds the next state from it, so that state
            // reads false.
            data.setSmsRetrieverStarted(false);
            moveTo(deferred, Step.SECURE_SMS_LISTENING);
        }
    }

    @Override
    public boolean isSkippable() {
        return true;
    }

    @Override
    public void onRewind(Deferred<State, Exception, Void> deferred) {
        sessionConfig.execute().done((Done.Computation<PhoneVerificationSessionConfig>) config -> {
            if (config.shouldLogOut()) {
                moveTo(deferred, Step.CONFIRM_EXIT);
            } else {
                // A config failure also ends the machine rather than asking for exit confirmation.
                moveTo(deferred, Step.FINISHING_STATE_MACHINE);
            }
        }).fail((FailCallback) ((Fail.Computation<ConfigNotAvailableException>) exception -> moveTo(deferred, Step.FINISHING_STATE_MACHINE)));
    }
}
