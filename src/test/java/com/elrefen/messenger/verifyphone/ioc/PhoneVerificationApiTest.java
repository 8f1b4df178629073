/*
 * Runs the phone verification client against a MockWebServer through LocalBackend's client, with a
 * fresh server for each test. Responses are queued in the order the calls are made, and each
 * request takes the next one. Each done callback stores its result in an AtomicReference, which
 * the test reads on the very next line, so the results are already there when read. params then
 * takes the recorded requests in the same order. It checks that each one goes anonymously to the
 * shared endpoint with the expected method, and returns its params.
 */
package com.elrefen.messenger.verifyphone.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.elrefen.deferred.Done;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.network.anonymous.ChallengePhoneNumberAnonymousResponse;
import com.elrefen.messenger.verifyphone.domain.network.anonymous.InitRegistrationResponse;
import com.elrefen.messenger.verifyphone.domain.network.mapper.CountryCodeDtoToModelMapper;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.elrefen.testing.LocalBackend;
import com.google.gson.JsonObject;

import java.util.Collections;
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

/** Phone verification during sign-up, against the verification agent: token, countries, challenge, code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhoneVerificationApiTest {

  /**
   * JUnit makes a new instance for each test, so each test gets its own server and request queue.
   */
  private final MockWebServer server = new MockWebServer();
  private PhoneVerificationApiClient client;

  @Before public void setUp() throws Exception {
    server.start();
    // The client knows only the network layer LocalBackend points at this server.
    client = new PhoneVerificationApiClient(new LocalBackend(RuntimeEnvironment.getApplication(), server).neo);
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  private JsonObject params(String method) throws Exception {
    // takeRequest returns requests in the order they were sent, so callers must check methods in
    // call order.
    RecordedRequest request = server.takeRequest();
    // All methods share one path; only the JSON "method" field tells them apart.
    assertEquals("/api/PhoneVerification/v1", request.getPath());
    // These calls are made before the user has any account, so they carry no Authorization header.
    assertNull(request.getHeader("Authorization"));
    JsonObject body = LocalBackend.body(request);
    assertEquals(method, body.get("method").getAsString());
    return body.getAsJsonObject("params");
  }

  @Test public void signUpGetsATokenAndCountriesThenAChallengeAndSendsTheCode() throws Exception {
    // The first response answers initRegistration, the second the challenge, and the third the
    // code check; this order must match the calls below.
    server.enqueue(new MockResponse().setBody("{\"result\":{\"sessionToken\":\"st-1\",\"helpUrl\":\"https://help.test\","
        + "\"countryCodes\":[{\"name\":\"Spain\",\"code\":34,\"visible\":true,\"preferred\":true}]}}"));
    server.enqueue(new MockResponse().setBody("{\"result\":{\"salt\":\"s1\",\"challengeKey\":\"k1\",\"challengeId\":\"c1\","
        + "\"currentDelivery\":\"SMS\",\"nextDelivery\":\"CALL\"}}"));
    // An empty result object is what verifyPhoneNumberAnonymous reads as its EmptyApiResult.
    server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    AtomicReference<InitRegistrationResponse> init = new AtomicReference<>();
    AtomicReference<ChallengePhoneNumberAnonymousResponse> challenge = new AtomicReference<>();
    AtomicReference<EmptyApiResult> verified = new AtomicReference<>();

    // The cast makes the callback run synchronously, so init is already set for the next call.
    client.initRegistration().done((Done.Immediately<InitRegistrationResponse>) init::set);
    // The session token "st-1" from the first response is what the challenge sends.
    client.challengePhoneNumberAnonymous(init.get().getSessionToken(), "34600111222", false)
        .done((Done.Immediately<ChallengePhoneNumberAnonymousResponse>) challenge::set);
    // The challenge id and key come from the second response and must come back unchanged in the
    // code request.
    client.verifyPhoneNumberAnonymous("st-1", "4711", "hash", challenge.get().getChallengeId(),
        challenge.get().getChallengeKey()).done((Done.Immediately<EmptyApiResult>) verified::set);

    assertEquals("https://help.test", init.get().getHelpUrl());
    // Worked example: the country DTO name "Spain", code 34, visible and preferred maps to
    // CountryCode("Spain", 34, true, true).
    assertEquals(Collections.singletonList(new CountryCode("Spain", 34, true, true)),
        new CountryCodeDtoToModelMapper().map(init.get().getCountryCodes()));
    // The strings "SMS" and "CALL" are read into their DeliveryMode values.
    assertEquals(DeliveryMode.SMS, challenge.get().getCurrentDelivery());
    assertEquals(DeliveryMode.CALL, challenge.get().getNextDelivery());
    assertEquals("s1", challenge.get().getSalt());
    // The first request is checked only for its path, its missing Authorization header and its
    // method name.
    params("initRegistration");
    JsonObject challenged = params("challengePhoneNumberAnonymous");
    assertEquals("st-1", challenged.get("sessionToken").getAsString());
    // The phone number is sent unchanged as "msisdn".
    assertEquals("34600111222", challenged.get("msisdn").getAsString());
    JsonObject code = params("verifyPhoneNumberAnonymous");
    assertEquals("4711", code.get("code").getAsString());
    assertEquals("c1", code.get("challengeId").getAsString());
    assertEquals("k1", code.get("challengeKey").getAsString());
    // The class must be exactly EmptyApiResult, not a subclass.
    assertEquals(EmptyApiResult.class, verified.get().getClass());
  }

  @Test public void deliveryModesTheAppDoesNotKnowReadAsUnknown() throws Exception {
    // "PIGEON" is not a known mode, and nextDelivery is absent; both must read as UNKNOWN.
    server.enqueue(new MockResponse().setBody("{\"result\":{\"challengeId\":\"c1\",\"currentDelivery\":\"PIGEON\"}}"));
    AtomicReference<ChallengePhoneNumberAnonymousResponse> challenge = new AtomicReference<>();
    // Passing true as the third argument is sent as forceVerification.
    client.challengePhoneNumberAnonymous("st-1", "34600111222", true)
        .done((Done.Immediately<ChallengePhoneNumberAnonymousResponse>) challenge::set);

    assertEquals(DeliveryMode.UNKNOWN, challenge.get().getCurrentDelivery());
    assertEquals(DeliveryMode.UNKNOWN, challenge.get().getNextDelivery());
    assertEquals(true, params("challengePhoneNumberAnonymous").get("forceVerification").getAsBoolean());
  }
}
