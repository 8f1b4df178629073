/*
 * Runs VerifyPhoneNumberInteractor through the real repository and API client against a
 * MockWebServer. Before each test it saves a challenge session with no token, salt "s1", key "k1"
 * and id "c1", and it uses an account repository that reports a logged-in user. Results arrive on
 * other threads, so tests capture them in AtomicReferences and poll with await. The tests check
 * that the JSON-RPC body carries the code, a hash of the salt plus the code, and the challenge id
 * and key, and that two server error codes map to two different errors.
 */
package com.elrefen.messenger.verifyphone.ioc;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.annimon.stream.Optional;
import com.elrefen.commons.security.DigestUtils;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.logging.bugsnag.BugsnagConfig;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.session.currentuser.CurrentUserUpdateDispatcher;
import com.elrefen.messenger.verifyphone.domain.ChallengeSession;
import com.elrefen.messenger.verifyphone.domain.VerifyPhoneNumberError;
import com.elrefen.messenger.verifyphone.domain.network.mapper.CountryCodeDtoToModelMapper;
import com.elrefen.statistics.analytics.ImmediateJobs;
import com.elrefen.testing.LocalBackend;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A logged user's code goes to the server with the saved challenge; a wrong code is told apart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VerifyPhoneNumberTest {

  private final MockWebServer server = new MockWebServer();
  private VerifyPhoneNumberInteractor verifyPhoneNumber;

  @Before public void setUp() throws Exception {
    server.start();
    Context context = RuntimeEnvironment.getApplication();
    PhoneVerificationStorage storage = new PhoneVerificationStorage(ImmediateJobs.INSTANCE,
        new SharedPreferencesKeyValueStorage(new DeferredFactory(),
            context.getSharedPreferences("global", Context.MODE_PRIVATE), ImmediateJobs.INSTANCE));
    // Saved before the interactor is built, so the request can use this salt, key and id.
    storage.storeChallengeSession(new ChallengeSession(null, "s1", "k1", "c1"));
    // Only isLoggedIn is overridden, always returning true, so the repository takes the logged-in
    // branch.
    MultiAccountRepository loggedIn = new MultiAccountRepository(null, null, new CurrentUserUpdateDispatcher(),
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null) {
      @Override public boolean isLoggedIn() {
        return true;
      }
    };
    // Real repository chain pointed at the mock server through LocalBackend.
    verifyPhoneNumber = new VerifyPhoneNumberInteractor(new PhoneVerificationRepository(
        new PhoneVerificationApiClient(new LocalBackend(context, server).neo), new DeferredFactory(), storage,
        new CountryCodeDtoToModelMapper(), loggedIn,
        new BugSnagWrapper(context, () -> new BugsnagConfig(false, "debug", "", ""))));
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  /** The repository settles on the promise library's computation threads. */
  private static <T> T await(AtomicReference<T> value) {
    // Polls up to 500 times every 10 ms, about five seconds, and returns null if nothing has
    // arrived by then.
    for (int i = 0; i < 500 && value.get() == null; i++) {
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // Restores the interrupt flag and keeps polling.
        Thread.currentThread().interrupt();
      }
    }
    return value.get();
  }

  @Test public void theCodeAnswersTheSavedChallenge() throws Exception {
    // An empty result object is the success reply.
    server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    AtomicReference<Optional<String>> token = new AtomicReference<>();

    verifyPhoneNumber.execute("4711").done((Done.Immediately<Optional<String>>) token::set);

    // For a logged-in user the result is an empty Optional, with no sign-up token.
    assertEquals(Optional.empty(), await(token));
    JsonObject body = LocalBackend.body(server.takeRequest());
    assertEquals("verifyPhoneNumber", body.get("method").getAsString());
    JsonObject params = body.getAsJsonObject("params");
    assertEquals("4711", params.get("code").getAsString());
    // The pin hash covers the salt followed by the code: "s1" + "4711" gives the hashed input
    // "s14711".
    assertEquals(DigestUtils.hash("s14711"), params.get("pinHash").getAsString());
    assertEquals("c1", params.get("challengeId").getAsString());
    assertEquals("k1", params.get("challengeKey").getAsString());
  }

  @Test public void aWrongCodeAndTooManyWrongCodesAreToldApart() {
    // The two replies are served in order, one per request.
    server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":-301,\"message\":\"wrong\"}}"));
    server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":-401,\"message\":\"too many\"}}"));
    AtomicReference<VerifyPhoneNumberError> first = new AtomicReference<>();
    AtomicReference<VerifyPhoneNumberError> second = new AtomicReference<>();

    verifyPhoneNumber.execute("0000").fail((Fail.Immediately<VerifyPhoneNumberError>) first::set);
    // Waiting for the first failure before sending again makes each request take its own reply.
    await(first);
    verifyPhoneNumber.execute("0000").fail((Fail.Immediately<VerifyPhoneNumberError>) second::set);

    // `first` is already set here, so this await returns at once.
    assertEquals(VerifyPhoneNumberError.INVALID_CODE, await(first));
    assertEquals(VerifyPhoneNumberError.TOO_MANY_INVALID_CODE, await(second));
  }
}
