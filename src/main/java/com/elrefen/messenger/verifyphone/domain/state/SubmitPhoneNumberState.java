/*
 * Sends the full number and the force flag through ChallengePhoneNumber, then writes the outcome
 * into the shared data and moves the deferred to the step that StateFactory maps to the matching
 * state. The error is cleared before the request, so afterwards only a failure branch leaves one
 * set.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.verifyphone.domain.ChallengeError;
import com.elrefen.messenger.verifyphone.domain.ChallengeResult;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.interactor.ChallengePhoneNumber;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import javax.inject.Inject;

/**
 * Asks the server to send a code to the number. Accepted: the code is awaited. Too many tries
 * today: the user is told to retry tomorrow. Verified already: that is shown. Any other error goes
 * back to the number input with the error.
 */
public class SubmitPhoneNumberState extends State {

    public final ChallengePhoneNumber challengePhoneNumber;

    @Inject
    public SubmitPhoneNumberState(DeferredFactory deferredFactory, StateFactory stateFactory,
                                  ChallengePhoneNumber challengePhoneNumber) {
        super(deferredFactory, stateFactory);
        this.challengePhoneNumber = challengePhoneNumber;
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        data.clearLastError();
        challengePhoneNumber.execute(data.getFullPhoneNumber(), data.isForceVerification())
            .done((Done.Computation<ChallengeResult>) result -> {
                // Both deliveries come from the accepted challenge; the old code is cleared so
                // CodeInputState waits for the new one.
                data.setCurrentDelivery(result.getCurrentDelivery());
                data.setNextDelivery(result.getNextDelivery());
                data.clearCode();
                moveTo(deferred, Step.CODE_INPUT);
            })
            .fail((Fail.Computation<ChallengeError>) error -> {
                switch (error) {
                    case RETRY_TOMORROW:
                        // Sets no last error; StateFactory maps this step to RetryTomorrowState.
                        moveTo(deferred, Step.TOO_MANY_RETRIES_TODAY);
                        break;
                    case MSISDN_ALREADY_VERIFIED_SOFT:
                    case MSISDN_ALREADY_VERIFIED_HARD:
                        // Names map one to one, e.g. MSISDN_ALREADY_VERIFIED_HARD.
                        // AlreadyVerifiedState reads the HARD value to decide on logout, and the
                        // number is not cleared here.
                        data.setLastError(VerificationError.valueOf(error.name()));
                        moveTo(deferred, Step.VERIFICATION_FAILED);
                        break;
                    default:
                        // Relies on VerificationError having a constant named like each remaining
                        // ChallengeError, as valueOf throws IllegalArgumentException otherwise.
                        // The number is cleared so input starts again.
                        data.setLastError(VerificationError.valueOf(error.name()));
                        data.clearPhoneNumber();
                        moveTo(deferred, Step.PHONE_INPUT);
                        break;
                }
            });
    }
}
