/*
 * Turns the current step in a StateData into the state object that runs it. create asks
 * providerFor for the Provider matching data.getCurrentStep(), takes an instance from it and sets
 * the data on it before returning. The state's execute therefore works on the same data the step
 * was read from. The states take this factory in their constructors. Because it holds Providers
 * rather than states, a state is only obtained when create is called for its step.
 */
package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.messenger.verifyphone.domain.state.AbortState;
import com.elrefen.messenger.verifyphone.domain.state.AlreadyVerifiedState;
import com.elrefen.messenger.verifyphone.domain.state.AskForAbortSignUpState;
import com.elrefen.messenger.verifyphone.domain.state.AskForLogOutState;
import com.elrefen.messenger.verifyphone.domain.state.CodeInputState;
import com.elrefen.messenger.verifyphone.domain.state.FinishState;
import com.elrefen.messenger.verifyphone.domain.state.PhoneInputState;
import com.elrefen.messenger.verifyphone.domain.state.RedirectToLoginState;
import com.elrefen.messenger.verifyphone.domain.state.RenewSessionState;
import com.elrefen.messenger.verifyphone.domain.state.RetryTomorrowState;
import com.elrefen.messenger.verifyphone.domain.state.StartSmsRetrieverState;
import com.elrefen.messenger.verifyphone.domain.state.State;
import com.elrefen.messenger.verifyphone.domain.state.StateData;
import com.elrefen.messenger.verifyphone.domain.state.SubmitCodeState;
import com.elrefen.messenger.verifyphone.domain.state.SubmitPhoneNumberState;
import com.elrefen.messenger.verifyphone.domain.state.TooManyCodeRetriesState;

import javax.inject.Inject;
import javax.inject.Provider;

/** Builds the state for the data's current step, with the data set on it. */
public class StateFactory {

  /**
   * One Provider per state class, each paired with steps in providerFor; phoneInput also serves
   * every unlisted step.
   */
  public final Provider<PhoneInputState> phoneInput;
  public final Provider<StartSmsRetrieverState> startSmsRetriever;
  public final Provider<SubmitPhoneNumberState> submitPhoneNumber;
  public final Provider<CodeInputState> codeInput;
  public final Provider<SubmitCodeState> submitCode;
  public final Provider<RetryTomorrowState> retryTomorrow;
  public final Provider<RenewSessionState> renewSession;
  public final Provider<AbortState> abort;
  public final Provider<AskForLogOutState> askForLogOut;
  public final Provider<AskForAbortSignUpState> askForAbortSignUp;
  public final Provider<AlreadyVerifiedState> alreadyVerified;
  public final Provider<TooManyCodeRetriesState> tooManyCodeRetries;
  public final Provider<RedirectToLoginState> redirectToLogin;
  public final Provider<FinishState> finish;

  @Inject
  public StateFactory(Provider<PhoneInputState> phoneInput,
      Provider<StartSmsRetrieverState> startSmsRetriever,
      Provider<SubmitPhoneNumberState> submitPhoneNumber, Provider<CodeInputState> codeInput,
      Provider<SubmitCodeState> submitCode, Provider<RetryTomorrowState> retryTomorrow,
      Provider<RenewSessionState> renewSession, Provider<AbortState> abort,
      Provider<AskForLogOutState> askForLogOut, Provider<AskForAbortSignUpState> askForAbortSignUp,
      Provider<AlreadyVerifiedState> alreadyVerified,
      Provider<TooManyCodeRetriesState> tooManyCodeRetries,
      Provider<RedirectToLoginState> redirectToLogin, Provider<FinishState> finish) {
    this.phoneInput = phoneInput;
    this.startSmsRetriever = startSmsRetriever;
    this.submitPhoneNumber = submitPhoneNumber;
    this.codeInput = codeInput;
    this.submitCode = submitCode;
    this.retryTomorrow = retryTomorrow;
    this.renewSession = renewSession;
    this.abort = abort;
    this.askForLogOut = askForLogOut;
    this.askForAbortSignUp = askForAbortSignUp;
    this.alreadyVerified = alreadyVerified;
    this.tooManyCodeRetries = tooManyCodeRetries;
    this.redirectToLogin = redirectToLogin;
    this.finish = finish;
  }

  public State create(StateData data) {
    // Whether get() hands back a new or a reused instance depends on how each state is bound, not
    // on this code.
    State state = providerFor(data).get();
    // Done before returning, so a caller never gets a state without data.
    state.setData(data);
    return state;
  }

  public final Provider<? extends State> providerFor(StateData data) {
    // Switching on a null step throws NullPointerException before any case is reached.
    switch (data.getCurrentStep()) {
      case SECURE_SMS_LISTENING:
        return startSmsRetriever;
      case PHONE_VERIFICATION:
        return submitPhoneNumber;
      case CODE_INPUT:
        return codeInput;
      case CODE_VALIDATION:
        return submitCode;
      case TOO_MANY_RETRIES_TODAY:
        return retryTomorrow;
      case POST_TASKS_PROCESSING:
        return renewSession;
      // FINISHING_STATE_MACHINE, which AskForLogOutState and RetryTomorrowState move to, maps to
      // AbortState, while FINISHED maps to FinishState.
      case FINISHING_STATE_MACHINE:
        return abort;
      case CONFIRM_EXIT:
        return askForLogOut;
      case VERIFICATION_FAILED_CHOICE:
        return askForAbortSignUp;
      // VERIFICATION_FAILED, set by SubmitPhoneNumberState for an already verified number, maps to
      // AlreadyVerifiedState.
      case VERIFICATION_FAILED:
        return alreadyVerified;
      case TOO_MANY_CODE_RETRIES:
        return tooManyCodeRetries;
      case VERIFICATION_SUCCESS:
        return redirectToLogin;
      case FINISHED:
        return finish;
      default:
        // Reached by any step with no case, for example PHONE_INPUT, which several states move to,
        // so it yields PhoneInputState.
        return phoneInput;
    }
  }
}
