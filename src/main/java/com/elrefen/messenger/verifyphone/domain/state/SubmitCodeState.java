/*
 * Submits the stored code through VerifyPhoneNumber and turns the outcome into the next step by
 * writing to the shared data and calling moveTo on the given deferred. On success it records its
 * results before moving on, so the next state already sees them. Every failure drops the code
 * first.
 */
package com.elrefen.messenger.verifyphone.domain.state;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.messenger.config.usecase.UpdatePhoneVerificationIsRequired;
import com.elrefen.messenger.multiaccount.usecase.HasValidCredentials;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.domain.VerifyPhoneNumberError;
import com.elrefen.messenger.verifyphone.interactor.VerifyPhoneNumber;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import javax.inject.Inject;

/**
 * Sends the code. Accepted: the number no longer needs verifying; a logged user's session is
 * renewed, while during sign-up the user goes on to log in with the number (a sign-up session
 * token, when the server gives one, is kept). A wrong code or no connection asks for the code
 * again; too many wrong codes are told; anything else starts again from the number.
 */
public class SubmitCodeState extends State {

    public final VerifyPhoneNumber verifyPhoneNumber;
    public final UpdatePhoneVerificationIsRequired updatePhoneVerificationIsRequired;
    public final HasValidCredentials hasValidCredentials;
    public final BugSnagWrapper bugSnagWrapper;

    @Inject
    public SubmitCodeState(DeferredFactory deferredFactory, StateFactory stateFactory,
                           VerifyPhoneNumber verifyPhoneNumber,
                           UpdatePhoneVerificationIsRequired updatePhoneVerificationIsRequired,
                           HasValidCredentials hasValidCredentials, BugSnagWrapper bugSnagWrapper) {
        super(deferredFactory, stateFactory);
        this.verifyPhoneNumber = verifyPhoneNumber;
        this.updatePhoneVerificationIsRequired = updatePhoneVerificationIsRequired;
        this.hasValidCredentials = hasValidCredentials;
        this.bugSnagWrapper = bugSnagWrapper;
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        // Submits whatever code the data holds; CodeInputState moves here only after
        // data.hasCode() is true.
        verifyPhoneNumber.execute(data.getCode())
            .done((Done.Computation<Optional<String>>) sessionToken -> {
                // An empty Optional leaves the stored sign-up token untouched; a present one is
                // written before moveTo.
                sessionToken.ifPresent(data::setSignUpSessionToken);
                data.clearLastError();
                data.markSuccessful();
                updatePhoneVerificationIsRequired.execute(false);
                // With valid credentials the step is POST_TASKS_PROCESSING, which StateFactory
                // maps to RenewSessionState. Without them it is VERIFICATION_SUCCESS, which maps
                // to RedirectToLoginState.
                moveTo(deferred, hasValidCredentials.get() ? Step.POST_TASKS_PROCESSING : Step.VERIFICATION_SUCCESS);
            })
            .fail((Fail.Computation<VerifyPhoneNumberError>) error -> {
                // Cleared for every error, so a return to CODE_INPUT waits for a fresh code
                // instead of resubmitting the rejected one.
                data.clearCode();
                switch (error) {
                    case TOO_MANY_INVALID_CODE:
                        // Sets no last error; TooManyCodeRetriesState clears the number when its
                        // notice is closed.
                        moveTo(deferred, Step.TOO_MANY_CODE_RETRIES);
                        break;
                    case INVALID_CODE:
                    case CONNECTION_ERROR:
                        // Maps by name, e.g. INVALID_CODE becomes VerificationError.INVALID_CODE
                        // (valueOf throws IllegalArgumentException for a missing name). The number
                        // stays for the retry.
                        data.setLastError(VerificationError.valueOf(error.name()));
                        moveTo(deferred, Step.CODE_INPUT);
                        break;
                    default:
                        bugSnagWrapper.leaveBreadcrumb("Phone verification code not validated: " + error);
                        data.setLastError(VerificationError.GENERIC_ERROR);
                        // Unlike the two retryable errors, the number is dropped too, so
                        // PHONE_INPUT starts empty with a generic error.
                        data.clearPhoneNumber();
                        moveTo(deferred, Step.PHONE_INPUT);
                        break;
                }
            });
    }
}
