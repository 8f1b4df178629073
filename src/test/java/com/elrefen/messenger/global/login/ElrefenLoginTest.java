/*
 * Runs ElrefenLoginRepository over ElrefenLoginApiClient against a fresh LocalApi server for each
 * test. It maps the results to AccessCredentials through MediaSessionCompat.toAccessCredentials,
 * with the user name and the api's deferred factory. A successful login must send credential and
 * passwordHash as request params and build credentials from the user name and both tokens. Each
 * error reply, and a reply missing a token, becomes a login error value instead.
 */
package com.elrefen.messenger.global.login;

import static org.junit.Assert.assertEquals;

import android.support.v4.media.session.MediaSessionCompat;

import com.elrefen.messenger.global.login.data.ElrefenLoginDataError;
import com.elrefen.messenger.global.login.data.ElrefenLoginRepository;
import com.elrefen.messenger.global.login.data.api.ElrefenLoginApiClient;
import com.elrefen.messenger.global.login.domain.AccessCredentials;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Login by user and password against the Elrefen login API (a local HTTP server). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ElrefenLoginTest {

  private LocalApi api;
  private ElrefenLoginRepository repository;

  @Before public void setUp() throws Exception {
    // A new server for each test keeps queued replies from leaking between tests.
    api = new LocalApi(() -> 1_000L);
    repository = new ElrefenLoginRepository(new ElrefenLoginApiClient(api.neo));
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void aPasswordLoginSendsTheHashAndGivesTheUsersTokens() throws Exception {
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"accessToken\":\"access-1\",\"refreshToken\":\"refresh-1\"}}"));

    // toAccessCredentials gets the user name separately, since the server reply holds only the two
    // tokens.
    Object credentials = LocalApi.settle(MediaSessionCompat.toAccessCredentials(
        repository.loginWithPassword("ana@example.com", "5f4dcc3b"), "ana@example.com",
        api.deferredFactory)).get();

    JsonObject params = api.takeRequest().getAsJsonObject("params");
    assertEquals("ana@example.com", params.get("credential").getAsString());
    assertEquals("5f4dcc3b", params.get("passwordHash").getAsString());
    // The constructor order is user name, refresh token, access token.
    assertEquals(new AccessCredentials("ana@example.com", "refresh-1", "access-1"), credentials);
  }

  @Test public void refusedOrFailedLoginsBecomeLoginErrors() throws Exception {
    // Three replies are consumed in order by the three calls below.
    api.server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":401,\"message\":\"Unauthorized\"}}"));
    api.server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":500,\"message\":\"Boom\"}}"));
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"accessToken\":\"access-2\"}}"));

    // A 401 reply maps directly to INVALID_CREDENTIALS in the repository's own error type, without
    // going through toAccessCredentials.
    assertEquals(ElrefenLoginDataError.INVALID_CREDENTIALS,
        LocalApi.settle(repository.loginWithPassword("ana", "h")).get());
    // A 500 on the social login path ends as the general UNKNOWN login error.
    assertEquals(ElrefenLoginError.UNKNOWN, LocalApi.settle(MediaSessionCompat.toAccessCredentials(
        repository.loginWithSocialAuth("ana@example.com", "token"), "ana@example.com",
        api.deferredFactory)).get());
    // A login without a refresh token gives nothing to stay logged in with.
    assertEquals(ElrefenLoginError.UNKNOWN, LocalApi.settle(MediaSessionCompat.toAccessCredentials(
        repository.loginWithPassword("ana", "h"), "ana", api.deferredFactory)).get());
  }
}
