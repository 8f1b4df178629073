/*
 * Tests SignUpApiClient against a MockWebServer through LocalBackend. The email path validates the
 * address, creates the account and then checks its creation status, and the OAuth path is refused
 * by the server. Replies are queued before the calls and used in call order, so the three email
 * calls and their three replies must stay in step. Callbacks fill AtomicReferences read right
 * after each call, and the recorded requests are then read back in send order to check methods,
 * params and path.
 */
package com.elrefen.messenger.global.signup.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.global.signup.model.network.CreateAccountResponse;
import com.elrefen.messenger.global.signup.model.network.ValidateEmailForRegistrationResponse;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.DataApiError;
import com.elrefen.testing.LocalBackend;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sign-up with email or an OAuth token, against the registration agent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignUpTest {

  private final MockWebServer server = new MockWebServer();
  private SignUpApiClient client;

  @Before public void setUp() throws Exception {
    server.start();
    client = new SignUpApiClient(new LocalBackend(RuntimeEnvironment.getApplication(), server).neo);
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test public void emailSignUpValidatesThenCreatesTheAccountToCheckLater() throws Exception {
    // The reply order matches the call order below: validation, creation, then status check.
    server.enqueue(new MockResponse().setBody("{\"result\":{\"isValid\":true}}"));
    // checkLater 5 comes back as a check-status delay of 5.
    server.enqueue(new MockResponse().setBody("{\"result\":{\"checkLater\":5}}"));
    // An empty result gives no check-status delay.
    server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    AtomicReference<ValidateEmailForRegistrationResponse> valid = new AtomicReference<>();
    AtomicReference<CreateAccountResponse> created = new AtomicReference<>();
    AtomicReference<CreateAccountResponse> status = new AtomicReference<>();

    client.validateEmailForRegistration("ana@test", "pw", "session-1")
        .done((Done.Immediately<ValidateEmailForRegistrationResponse>) valid::set);
    client.createAccountWithEmail("ana@test", "ana", "2000-01-01", "F", "pw", "session-1")
        .done((Done.Immediately<CreateAccountResponse>) created::set);
    client.checkAccountCreationStatus("session-1").done((Done.Immediately<CreateAccountResponse>) status::set);

    assertTrue(valid.get().isValid());
    // Unlike retryLater in the novum login agent, checkLater is not scaled: 5 stays 5.
    assertEquals(5, (int) created.get().getCheckStatusDelay().get());
    assertFalse(status.get().getCheckStatusDelay().isPresent());
    // takeRequest returns requests in send order, so this first one is the validation call.
    assertEquals("validateEmailForRegistration", LocalBackend.body(server.takeRequest()).get("method").getAsString());
    JsonObject create = LocalBackend.body(server.takeRequest());
    assertEquals("createAccountWithEmail", create.get("method").getAsString());
    assertEquals("ana", create.getAsJsonObject("params").get("nickname").getAsString());
    // The session token goes in the params as registrationSessionToken.
    assertEquals("session-1", create.getAsJsonObject("params").get("registrationSessionToken").getAsString());
  }

  @Test public void oAuthSignUpRefusedByTheServerRejects() throws Exception {
    server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":52,\"message\":\"Nickname taken\"}}"));
    AtomicReference<ApiError> error = new AtomicReference<>();
    // The error reply rejects the call, so the failure callback receives the server's error.
    client.createAccountWithOAuth("oauth-1", "ana", "session-1").fail((Fail.Immediately<ApiError>) error::set);

    assertEquals(52, ((DataApiError) error.get()).getErrorCode());
    RecordedRequest request = server.takeRequest();
    // The registration calls post to this agent path.
    assertEquals("/api/Globalregistration/v3", request.getPath());
    assertEquals("oauth-1", LocalBackend.body(request).getAsJsonObject("params").get("oauthToken").getAsString());
  }

}
