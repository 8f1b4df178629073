/*
 * Tests ElrefenLoginApiClient directly over a LocalBackend bound to a MockWebServer, which is
 * started before and shut down after each test. A password login must post to the login agent path
 * with no Authorization header, with the method name, credential and password hash in the body. It
 * must resolve to an ElrefenLoginResult holding both tokens. An error reply must reject the social
 * login with a DataApiError that keeps the server's code.
 */
package com.elrefen.messenger.global.login.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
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

/** Login by credential and password hash, and by social token, against the login agent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginByPasswordTest {

  private final MockWebServer server = new MockWebServer();
  private ElrefenLoginApiClient client;

  @Before public void setUp() throws Exception {
    server.start();
    client = new ElrefenLoginApiClient(new LocalBackend(RuntimeEnvironment.getApplication(), server).neo);
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test public void passwordLoginSendsTheHashWithoutAuthAndReturnsTheTokens() throws Exception {
    server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"accessToken\":\"access-1\",\"refreshToken\":\"refresh-1\"}}"));
    AtomicReference<ElrefenLoginResult> result = new AtomicReference<>();
    // The reference is read on the next line, so the test depends on the promise settling and this
    // callback running before that read.
    client.loginByPassword("+34600000000", "hash-1").done((Done.Immediately<ElrefenLoginResult>) result::set);

    // ElrefenLoginResult is compared by value, with the access token first and then the refresh
    // token.
    assertEquals(new ElrefenLoginResult("access-1", "refresh-1"), result.get());
    RecordedRequest request = server.takeRequest();
    assertEquals("/api/LoginElrefenAgent/v1", request.getPath());
    assertNull(request.getHeader("Authorization"));
    JsonObject body = LocalBackend.body(request);
    assertEquals("loginByPassword", body.get("method").getAsString());
    assertEquals("+34600000000", body.getAsJsonObject("params").get("credential").getAsString());
    assertEquals("hash-1", body.getAsJsonObject("params").get("passwordHash").getAsString());
  }

  @Test public void refusedLoginRejectsWithTheServersError() throws Exception {
    server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":1001,\"message\":\"Wrong password\"}}"));
    AtomicReference<ApiError> error = new AtomicReference<>();
    // The failure callback is typed to ApiError; the cast below narrows it to DataApiError to read
    // the server's code.
    client.loginBySocialAuth("ana@test", "google-token").fail((Fail.Immediately<ApiError>) error::set);

    assertTrue(error.get() instanceof DataApiError);
    // 1001 is the code from the queued error body, passed through unchanged.
    assertEquals(1001, ((DataApiError) error.get()).getErrorCode());
    // The request still reaches the server under the loginBySocialAuth method even though the
    // reply is an error.
    assertEquals("loginBySocialAuth", LocalBackend.body(server.takeRequest()).get("method").getAsString());
  }

}
