/*
 * Exercises Neo's request path against a MockWebServer through LocalApi, with an in-memory
 * credentials store, an ImmediateJobDispatcher and a DeferredFactory. Each test queues replies in
 * the order its requests will take them, then checks the results and the recorded requests.
 * Covered are gzipped JSON-RPC 2.0 bodies with bearer auth, error mapping, calls blocked after a
 * watchdog header, refresh-token flows against /token, and uncompressed multipart uploads. The
 * credentials store is shared with Neo, so tests seed tokens in it and read renewed ones back.
 */
package com.elrefen.neo.core;

import com.elrefen.testing.LocalApi;

import com.elrefen.testing.ImmediateJobDispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.annotations.UploadFile;
import com.elrefen.neo.core.monitor.Watchdog;
import com.elrefen.neo.core.requestsender.AuthenticationApiError;
import com.elrefen.neo.core.requestsender.ConnectionApiError;
import com.elrefen.neo.core.requestsender.DataApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.elrefen.neo.core.requestsender.UploadApiRequest;
import com.elrefen.neo.core.requestsender.InvalidServerResponseApiError;
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.network.SendAppRatingRequest;
import com.elrefen.network.ioc.AppRatingApiClientImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Neo's request path, as NeoModule joins it, against a local HTTP server: the API at /api, the
 * OAuth2 token endpoint at /token.
 */
public class NeoApiTest {

  private final MockWebServer server = new MockWebServer();
  /**
   * Shared with Neo: tests store credentials here and read back what Neo saved.
   */
  private final InMemoryUserCredentialsStorage credentials = new InMemoryUserCredentialsStorage();
  private Neo neo;

  @Before public void setUp() throws Exception {
    server.start();
    neo = LocalApi.neo(LocalApi.endpoints(server), credentials, new ImmediateJobDispatcher(),
        new TimeProvider(), new DeferredFactory());
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test public void sendsAuthenticatedCompressedJsonRpcRequestAndMapsTheResult() throws Exception {
    credentials.store(new UserCredentials().withToken("token-1"));
    server.enqueue(new MockResponse().setBody("{\"result\":{\"sourceEventKey\":\"key-7\"}}"));

    AtomicReference<String> done = new AtomicReference<>();
    // done.get() is read on the next line with no wait, so the test relies on the result being
    // delivered before this call returns.
    new AppRatingApiClientImpl(neo).sendAppRating(5).done((Done.Immediately<String>) done::set);

    assertEquals("key-7", done.get());
    RecordedRequest request = server.takeRequest();
    assertEquals("POST", request.getMethod());
    // The path is /api followed by the request's agent and version.
    assertEquals("/api/Apprating/v3", request.getPath());
    assertEquals("Bearer token-1", request.getHeader("Authorization"));
    assertEquals("gzip", request.getHeader("Content-Encoding"));
    // The body is gunzipped before it is parsed as JSON.
    JsonObject body = new JsonParser().parse(
        Okio.buffer(Okio.source(new GZIPInputStream(request.getBody().inputStream()))).readUtf8())
        .getAsJsonObject();
    assertEquals("2.0", body.get("jsonrpc").getAsString());
    assertEquals("sendAppRating", body.get("method").getAsString());
    assertEquals(5, body.getAsJsonObject("params").get("rating").getAsInt());
  }

  @Test public void mapsServerErrorsAndFailedCallsToApiErrors() throws Exception {
    credentials.store(new UserCredentials().withToken("token-1"));
    // These four replies are taken one each by the first four calls below.
    server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":400,\"message\":\"Bad\","
        + "\"data\":{\"failures\":[{\"code\":1203,\"message\":\"Rating out of range\"}]}}}"));
    server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":-202,\"message\":\"Expired\"}}"));
    server.enqueue(new MockResponse().setResponseCode(500).setBody("oops"));
    server.enqueue(new MockResponse().setBody("<html>not json</html>"));

    // When the error carries a failures list, its first failure (1203) is reported instead of the
    // outer 400.
    DataApiError withFailures = (DataApiError) neo.executeSync(new SendAppRatingRequest(9)).getLeft();
    assertEquals(1203, withFailures.getErrorCode());
    assertEquals("Rating out of range", withFailures.getErrorMessage());
    // Without failure data, the outer code and message are used as given.
    DataApiError plain = (DataApiError) neo.executeSync(new SendAppRatingRequest(9)).getLeft();
    assertEquals(-202, plain.getErrorCode());
    assertEquals("Expired", plain.getErrorMessage());
    // Both the HTTP 500 with text and the 200 with HTML count as an invalid server response.
    assertTrue(neo.executeSync(new SendAppRatingRequest(9)).getLeft() instanceof InvalidServerResponseApiError);
    assertTrue(neo.executeSync(new SendAppRatingRequest(9)).getLeft() instanceof InvalidServerResponseApiError);
    // With the server down, the call fails as a connection error.
    server.shutdown();
    assertTrue(neo.executeSync(new SendAppRatingRequest(9)).getLeft() instanceof ConnectionApiError);
  }

  @Test public void failsLocallyWithoutCredentialsOrWhileTheWatchdogHoldsTheApi() {
    // With no credentials, the call fails before any request goes out.
    assertTrue(neo.executeSync(new SendAppRatingRequest(1)).getLeft() instanceof AuthenticationApiError);
    assertEquals(0, server.getRequestCount());

    credentials.store(new UserCredentials().withToken("token-1"));
    // The reply succeeds, but its X-Watchdog header makes the next call fail locally as a
    // connection error; the request count stays at 1.
    server.enqueue(new MockResponse().setHeader("X-Watchdog", "600").setBody("{\"result\":{}}"));
    assertTrue(neo.executeSync(new SendAppRatingRequest(1)).isRight());
    assertTrue(neo.executeSync(new SendAppRatingRequest(1)).getLeft() instanceof ConnectionApiError);
    assertEquals(1, server.getRequestCount());
  }

  @Test public void getsAndRenewsTheAccessTokenWithTheRefreshToken() throws Exception {
    // Stored through withPassword and sent as the refresh_token, with no access token yet.
    credentials.store(new UserCredentials().withPassword("refresh-1"));
    // Replies in order: token exchange, API call, 401, second token exchange, retried API call.
    server.enqueue(new MockResponse().setBody("{\"access_token\":\"access-1\",\"refresh_token\":\"refresh-2\"}"));
    server.enqueue(new MockResponse().setBody("{\"result\":{\"sourceEventKey\":\"a\"}}"));
    server.enqueue(new MockResponse().setResponseCode(401));
    server.enqueue(new MockResponse().setBody("{\"access_token\":\"access-2\"}"));
    server.enqueue(new MockResponse().setBody("{\"result\":{\"sourceEventKey\":\"b\"}}"));

    assertEquals("a", neo.executeSync(new SendAppRatingRequest(4)).getRight().getSourceEventKey());
    RecordedRequest tokenRequest = server.takeRequest();
    assertEquals("/token", tokenRequest.getPath());
    // A form body with a fixed client_id, carrying the refresh token that was stored.
    assertEquals("grant_type=refresh_token&refresh_token=refresh-1&client_id=legacy",
        tokenRequest.getBody().readUtf8());
    assertEquals("Bearer access-1", server.takeRequest().getHeader("Authorization"));

    // This call first tries access-1 and gets the 401. It then refreshes with refresh-2, the token
    // saved from the first exchange, and retries with access-2.
    assertEquals("b", neo.executeSync(new SendAppRatingRequest(4)).getRight().getSourceEventKey());
    assertEquals("Bearer access-1", server.takeRequest().getHeader("Authorization"));
    assertTrue(server.takeRequest().getBody().readUtf8().contains("refresh_token=refresh-2"));
    assertEquals("Bearer access-2", server.takeRequest().getHeader("Authorization"));
    // The new access token is saved; the refresh token stays refresh-2 because the second exchange
    // returned none.
    assertEquals("access-2", credentials.get().getAccessToken().get());
    assertEquals("refresh-2", credentials.get().getRefreshToken().get());
  }

  @Test public void refusedRefreshClearsCredentialsOnlyForInvalidGrant() {
    credentials.store(new UserCredentials().withPassword("refresh-1"));
    // A refusal other than invalid_grant fails the call but keeps the refresh token.
    server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"error\":\"temporarily_unavailable\"}"));
    assertTrue(neo.executeSync(new SendAppRatingRequest(2)).getLeft() instanceof AuthenticationApiError);
    assertEquals("refresh-1", credentials.get().getRefreshToken().get());

    server.enqueue(new MockResponse().setResponseCode(400).setBody("{\"error\":\"invalid_grant\"}"));
    assertTrue(neo.executeSync(new SendAppRatingRequest(2)).getLeft() instanceof AuthenticationApiError);
    // invalid_grant clears the refresh token.
    assertFalse(credentials.get().getRefreshToken().isPresent());
    // Each call made only its token request; no API request was sent after a refusal.
    assertEquals(2, server.getRequestCount());
  }

  @Test public void uploadsGoAsUncompressedMultipartWithTheFilePart() throws Exception {
    credentials.store(new UserCredentials().withToken("token-1"));
    server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    AvatarUpload upload = new AvatarUpload();
    upload.setContent("JPEG".getBytes("UTF-8"));

    assertTrue(neo.executeSync(upload).isRight());
    RecordedRequest request = server.takeRequest();
    // Uploads are sent without gzip.
    assertEquals(null, request.getHeader("Content-Encoding"));
    assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
    String body = request.getBody().readUtf8();
    // The JSON-RPC request goes as a form part named "request", next to the file part set by
    // @UploadFile.
    assertTrue(body.contains("name=\"request\""));
    assertTrue(body.contains("\"method\":\"uploadAvatar\""));
    assertTrue(body.contains("name=\"photo\"; filename=\"upload.jpg\""));
    assertTrue(body.contains("Content-Type: image/jpeg"));
    assertTrue(body.contains("JPEG"));
  }

  /**
   * The annotations give the agent, method and version, require auth, and name the file part, its
   * content type and its file name.
   */
  @ApiMethod(agent = "Chat", method = "uploadAvatar", version = "3")
  @Authenticated
  @UploadFile(fieldName = "photo", contentType = "image/jpeg", fileName = "upload.jpg")
  public static class AvatarUpload extends UploadApiRequest<EmptyApiResult> {
    @Override public Class<EmptyApiResult> getResponseClass() {
      return EmptyApiResult.class;
    }
  }

}
