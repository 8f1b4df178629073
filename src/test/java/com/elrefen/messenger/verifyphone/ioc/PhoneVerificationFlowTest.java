/*
 * Drives the verification state machine end to end with fake server calls. The challenge, verify
 * and renew lambdas log each call in `calls` and resolve or reject according to fields that a test
 * sets before the step that uses them. A listener on the machine logs each new step into `steps`,
 * and awaitStep pumps the main looper until the expected step shows up after the ones already
 * matched. Tests give user input by writing to the shared StateData and calling
 * notifyStateChanged, or go back with cancel. The session config is saved as (true, true) before
 * each test, and one test checks that success leaves verification no longer mandatory.
 */
package com.elrefen.messenger.verifyphone.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.annimon.stream.Optional;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.logging.bugsnag.BugsnagConfig;
import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
import com.elrefen.messenger.config.ioc.GetPhoneVerificationSessionConfigInteractor;
import com.elrefen.messenger.config.ioc.UpdatePhoneVerificationIsRequiredInteractor;
import com.elrefen.messenger.config.repository.PhoneVerificationSessionConfigRepository;
import com.elrefen.messenger.config.storage.InMemoryPhoneVerificationSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesPhoneVerificationSessionConfigStorage;
import com.elrefen.messenger.login.bl.LogoutAttemptError;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;
import com.elrefen.messenger.verifyphone.domain.ChallengeError;
import com.elrefen.messenger.verifyphone.domain.ChallengeResult;
import com.elrefen.messenger.verifyphone.domain.CountryCodeSerializer;
import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.domain.VerifyPhoneNumberError;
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
import com.elrefen.messenger.verifyphone.domain.state.StateData;
import com.elrefen.messenger.verifyphone.domain.state.SubmitCodeState;
import com.elrefen.messenger.verifyphone.domain.state.SubmitPhoneNumberState;
import com.elrefen.messenger.verifyphone.domain.state.TooManyCodeRetriesState;
import com.elrefen.messenger.verifyphone.interactor.ChallengePhoneNumber;
import com.elrefen.messenger.verifyphone.interactor.VerifyPhoneNumber;
import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.testing.ImmediateJobDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Phone verification: the state machine walks its steps as the server (challenge, code check,
 * session renewal) answers, and the user gives a number and a code or goes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneVerificationFlowTest {

  /**
   * One factory builds the deferreds for every state and for the fake promises below.
   */
  private final DeferredFactory deferredFactory = new DeferredFactory();
  /**
   * Steps in the order the machine entered them; the listener drops a step equal to the one just
   * before it.
   */
  private final List<Step> steps = new ArrayList<>();
  /**
   * Fake server calls in call order; some tests compare this list whole, so an extra call fails
   * them.
   */
  private final List<String> calls = new ArrayList<>();
  /**
   * Null lets the fake challenge succeed; any value makes it reject with that error.
   */
  private ChallengeError challengeError;
  /**
   * Null lets the fake code check succeed; any value makes it reject with that error.
   */
  private VerifyPhoneNumberError codeError;
  /**
   * Read through lambdas each time SubmitCodeState or AlreadyVerifiedState asks, so a test can
   * switch to a sign-up user before the flow starts.
   */
  private boolean loggedIn = true;
  private PhoneVerificationSessionConfigRepository config;
  private VerificationStateMachine machine;
  private StateData data;
  /**
   * Size of `steps` at the last successful awaitStep; only steps past this index can match the
   * next wait.
   */
  private int awaited;

  @Before public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    ImmediateJobDispatcher jobs = new ImmediateJobDispatcher();
    // Config repository backed by an in-memory store and by shared preferences named "account",
    // with jobs run at once.
    config = new PhoneVerificationSessionConfigRepository(
        new InMemoryPhoneVerificationSessionConfigStorage(deferredFactory),
        new SharedPreferencesPhoneVerificationSessionConfigStorage(deferredFactory, jobs,
            new SharedPreferencesKeyValueStorage(deferredFactory,
                context.getSharedPreferences("account", Context.MODE_PRIVATE), jobs)), null);
    // Saved before the interactors are built, so every state reads this config from the start.
    config.saveConfig(new PhoneVerificationSessionConfig(true, true));
    GetPhoneVerificationSessionConfigInteractor getConfig = new GetPhoneVerificationSessionConfigInteractor(config);
    UpdatePhoneVerificationIsRequiredInteractor updateRequired = new UpdatePhoneVerificationIsRequiredInteractor(config);
    BugSnagWrapper bugSnag = new BugSnagWrapper(context, () -> new BugsnagConfig(false, "debug", "", ""));

    // Fake challenge: logs the number it receives and ignores the force flag. On success it
    // returns a result whose CALL mode the first test later reads as the next delivery.
    ChallengePhoneNumber challenge = (number, force) -> {
      calls.add("challenge " + number);
      return challengeError == null
          ? resolved(new ChallengeResult(DeliveryMode.SMS, DeliveryMode.CALL)) : rejected(challengeError);
    };
    // Fake code check: on success it hands back a sign-up token that the sign-up test reads from
    // the state data.
    VerifyPhoneNumber verify = code -> {
      calls.add("verify " + code);
      return codeError == null ? resolved(Optional.of("sign-up-token")) : rejected(codeError);
    };
    // Only removeAccount records anything (the logout reason) and resolves; execute does nothing.
    RemoveAccount removeAccount = new RemoveAccount() {
      @Override public Promise<Void, LogoutAttemptError, Void> removeAccount(LogoutReason reason) {
        calls.add("logout " + reason);
        return resolved(null);
      }

      @Override public void execute(String accountId) {
      }
    };
    // A one-element array lets each supplier below refer to the factory before it exists; the
    // lambdas read factory[0] only when called, which is after the assignment on the next line.
    StateFactory[] factory = new StateFactory[1];
    // Each supplier builds a fresh state on demand, all sharing the same deferred factory and this
    // StateFactory.
    factory[0] = new StateFactory(
        () -> new PhoneInputState(deferredFactory, factory[0], getConfig),
        () -> new StartSmsRetrieverState(deferredFactory, factory[0]),
        () -> new SubmitPhoneNumberState(deferredFactory, factory[0], challenge),
        () -> new CodeInputState(deferredFactory, factory[0]),
        () -> new SubmitCodeState(deferredFactory, factory[0], verify, updateRequired, () -> loggedIn, bugSnag),
        () -> new RetryTomorrowState(deferredFactory, factory[0]),
        () -> new RenewSessionState(deferredFactory, factory[0], origin -> {
          // Fake session renewal: logs the origin it was given and resolves with no value.
          calls.add("renew " + origin);
          return resolved(null);
        }, updateRequired),
        () -> new AbortState(deferredFactory, factory[0], getConfig, removeAccount),
        () -> new AskForLogOutState(deferredFactory, factory[0]),
        () -> new AskForAbortSignUpState(deferredFactory, factory[0]),
        () -> new AlreadyVerifiedState(deferredFactory, factory[0], () -> loggedIn, removeAccount),
        () -> new TooManyCodeRetriesState(deferredFactory, factory[0]),
        () -> new RedirectToLoginState(deferredFactory, factory[0]),
        () -> new FinishState(deferredFactory, factory[0]));
    machine = new VerificationStateMachine(factory[0]);
    // The listener reads the machine's current step, so a repeated notification in the same step
    // adds nothing to `steps`.
    machine.addListener(() -> {
      Step step = machine.getState().getCurrentStep();
      if (steps.isEmpty() || steps.get(steps.size() - 1) != step) {
        steps.add(step);
      }
    });
    // State data over an empty Bundle. Tests keep this reference and write the number and the code
    // into it.
    data = new StateData(new Bundle(), new CountryCodeSerializer());
    machine.setState(data);
  }

  /**
   * Builds a promise and resolves it before returning it, so the fakes answer without any waiting.
   */
  private <D, F> Promise<D, F, Void> resolved(D value) {
    return deferredFactory.<D, F, Void>build().resolve(value);
  }

  /**
   * Same as resolved, but the promise is rejected with the given error.
   */
  private <D, F> Promise<D, F, Void> rejected(F error) {
    return deferredFactory.<D, F, Void>build().reject(error);
  }

  /** Runs the main looper until the machine has entered the step (after the last one awaited). */
  private void awaitStep(Step step) throws InterruptedException {
    // Up to 400 rounds of 5 ms, about two seconds. The loop stops when a step past `awaited` has
    // been logged and the last step is the target. Example: after CODE_INPUT is matched at size 4,
    // a second wait for CODE_INPUT needs a fifth or later entry.
    for (int i = 0; i < 400 && (steps.size() <= awaited || steps.get(steps.size() - 1) != step); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(5);
    }
    // Fails with the actual last step if the loop ran out first.
    assertEquals(step, steps.get(steps.size() - 1));
    awaited = steps.size();
  }

  private void giveNumber() throws InterruptedException {
    // Country code and number go in separately; the fake challenge sees them joined as
    // "34600111222".
    data.setPhoneNumber("34", "600111222");
    machine.notifyStateChanged();
  }

  @Test public void loggedUserVerifiesTheNumberAndTheSessionIsRenewed() throws Exception {
    // With no number yet, the first notification only brings the machine to PHONE_INPUT, which is
    // checked without waiting.
    machine.notifyStateChanged();
    assertEquals(Step.PHONE_INPUT, data.getCurrentStep());
    giveNumber();
    awaitStep(Step.CODE_INPUT);
    // The SMS listening step starts the retriever on the way to the code screen.
    assertTrue(data.isSmsRetrieverStarted());
    assertEquals(DeliveryMode.CALL, data.getNextDelivery());
    // The code is given only after CODE_INPUT is reached, so the machine then submits it.
    data.setCode("4711");
    machine.notifyStateChanged();
    awaitStep(Step.FINISHED);

    // A logged-in user goes through code validation and post tasks (the renewal) before FINISHED.
    assertEquals(java.util.Arrays.asList(Step.PHONE_INPUT, Step.SECURE_SMS_LISTENING,
        Step.PHONE_VERIFICATION, Step.CODE_INPUT, Step.CODE_VALIDATION, Step.POST_TASKS_PROCESSING,
        Step.FINISHED), steps);
    // Exactly one call of each kind, in order; the renewal carries the VERIFY_PHONE origin.
    assertEquals(java.util.Arrays.asList("challenge 34600111222", "verify 4711",
        "renew " + SessionOrigin.VERIFY_PHONE), calls);
    assertTrue(data.wasSuccessful());
    // The success path updated the saved config through updateRequired.
    assertFalse(config.getConfig().isPhoneVerificationMandatory());
  }

  @Test public void signUpGoesOnToLoginKeepingTheSessionToken() throws Exception {
    // Set before any step runs, so the flow takes the sign-up branch.
    loggedIn = false;
    giveNumber();
    awaitStep(Step.CODE_INPUT);
    data.setCode("4711");
    machine.notifyStateChanged();
    // Without a login the flow stops at VERIFICATION_SUCCESS instead of renewing a session.
    awaitStep(Step.VERIFICATION_SUCCESS);
    assertEquals("sign-up-token", data.getSignUpSessionToken().get());
  }

  @Test public void wrongCodeAsksAgainAndTooManyWrongCodesStartOverFromTheNumber() throws Exception {
    giveNumber();
    awaitStep(Step.CODE_INPUT);
    // Set after the code screen is reached, so only the code check fails.
    codeError = VerifyPhoneNumberError.INVALID_CODE;
    data.setCode("0000");
    machine.notifyStateChanged();
    // This second wait for CODE_INPUT passes only because the machine entered the step again after
    // validation.
    awaitStep(Step.CODE_INPUT);
    assertEquals(VerificationError.INVALID_CODE, data.getLastError().get());
    // The wrong code is cleared, so the screen waits for a new one.
    assertFalse(data.hasCode());

    codeError = VerifyPhoneNumberError.TOO_MANY_INVALID_CODE;
    data.setCode("0001");
    machine.notifyStateChanged();
    awaitStep(Step.TOO_MANY_CODE_RETRIES);
    // Going back from the retries notice starts over at the number input, with the number cleared.
    machine.cancel();
    awaitStep(Step.PHONE_INPUT);
    assertFalse(data.hasPhoneNumber());
  }

  @Test public void challengeRefusalsLeadToTheirNotices() throws Exception {
    challengeError = ChallengeError.RETRY_TOMORROW;
    giveNumber();
    awaitStep(Step.TOO_MANY_RETRIES_TODAY);

    challengeError = ChallengeError.MSISDN_ALREADY_VERIFIED_HARD;
    // A fresh StateData drops the earlier step and number; `data` is reassigned so giveNumber
    // writes to the new one.
    machine.setState(data = new StateData(new Bundle(), new CountryCodeSerializer()));
    giveNumber();
    awaitStep(Step.VERIFICATION_FAILED);
    // Going on from the failure notice ends the flow and logs the user out.
    machine.notifyStateChanged();
    awaitStep(Step.FINISHED);
    assertTrue(calls.contains("logout " + LogoutReason.USER_INTERACTION));

    challengeError = ChallengeError.MSISDN_MALFORMED;
    machine.setState(data = new StateData(new Bundle(), new CountryCodeSerializer()));
    giveNumber();
    // A malformed number returns to the number input with the error set and the number cleared.
    awaitStep(Step.PHONE_INPUT);
    assertEquals(VerificationError.MSISDN_MALFORMED, data.getLastError().get());
    assertFalse(data.hasPhoneNumber());
  }

  /** Verification is mandatory here: leaving it asks, and confirming logs out. */
  @Test public void goingBackFromTheNumberAsksToLogOutAndConfirmingEndsTheFlow() throws Exception {
    // Verification is mandatory in this config, and going back is still allowed from the number
    // input.
    assertTrue(machine.canGoBack());
    machine.cancel();
    awaitStep(Step.CONFIRM_EXIT);
    // Cancelling the question goes back to the number input.
    machine.cancel();
    awaitStep(Step.PHONE_INPUT);
    machine.cancel();
    awaitStep(Step.CONFIRM_EXIT);
    // Going on from the question counts as confirming the exit.
    machine.notifyStateChanged();
    awaitStep(Step.FINISHED);
    // Exactly one logout and no challenge, since no number was ever given.
    assertEquals(java.util.Collections.singletonList("logout " + LogoutReason.USER_INTERACTION), calls);
  }
}
