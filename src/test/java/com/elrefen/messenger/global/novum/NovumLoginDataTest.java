/*
 * Exercises the novum login data layer in five tests. LoginApiClient calls run against a
 * MockWebServer through LocalBackend, and their replies are mapped into models. LoginStorage keeps
 * and clears login state in shared preferences, GetCurrentUserContext goes through LoginRepository
 * and SessionApiClientImpl, and AutoLoginFactory chooses a probe. Replies are queued before each
 * call and consumed in the order the calls are made, and callbacks fill AtomicReferences that are
 * read right after the call.
 */
package com.elrefen.messenger.global.novum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.global.login.ioc.LoginRepository;
import com.elrefen.messenger.global.novum.domain.mapper.CodeConfigDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.model.AutoLoginConfig;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.network.AutoLoginFactory;
import com.elrefen.messenger.global.novum.network.LoginApiClient;
import com.elrefen.messenger.global.novum.network.autologin.HttpGetAutoLogin;
import com.elrefen.messenger.global.novum.network.autologin.NotSupportedAutoLogin;
import com.elrefen.messenger.global.novum.network.operation.LoginResponse;
import com.elrefen.messenger.global.novum.network.operation.StartLoginResponse;
import com.elrefen.messenger.global.novum.storage.LoginStorage;
import com.elrefen.messenger.global.novum.storage.mapper.CodeConfigDOToModelMapper;
import com.elrefen.messenger.global.novum.storage.mapper.CodeConfigModelToDOMapper;
import com.elrefen.messenger.global.novum.storage.mapper.CountryCodeDOToModelMapper;
import com.elrefen.messenger.global.novum.storage.mapper.CountryCodeModelToDOMapper;
import com.elrefen.messenger.global.novum.storage.mapper.SignUpMetadataDOToModelMapper;
import com.elrefen.messenger.global.novum.storage.mapper.SignUpMetadataModelToDOMapper;
import com.elrefen.messenger.global.novum.usecase.GetCurrentUserContext;
import com.elrefen.messenger.login.ioc.SessionApiClientImpl;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.neo.core.requestsender.DataApiError;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.ImmediateJobDispatcher;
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

/** The novum login data layer: the login agent's calls, and the login state kept between screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NovumLoginDataTest {

  private final MockWebServer server = new MockWebServer();
  private LocalBackend backend;
  private LoginApiClient client;

  /**
   * The server starts before LocalBackend is built on it and stops after each test, so queued
   * replies never carry over.
   */
  @Before public void setUp() throws Exception {
    server.start();
    backend = new LocalBackend(RuntimeEnvironment.getApplication(), server);
    client = new LoginApiClient(backend.neo);
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test public void startLoginSendsTheNumberInTheSessionAndReturnsTheCodeConfig() throws Exception {
    // A status of loginCode marks the operation finished, and the reply hands back a new session
    // token, s-2, distinct from the s-1 that was sent.
    server.enqueue(new MockResponse().setBody("{\"result\":{\"status\":\"loginCode\",\"sessionToken\":\"s-2\","
        + "\"config\":{\"codeConfig\":{\"codeLength\":6,\"alternative\":\"google\",\"hint\":\"[0-9]{6}\",\"retryDelay\":30}}}}"));
    AtomicReference<StartLoginResponse> result = new AtomicReference<>();
    client.startLogin("s-1", "+34600000000").done((Done.Immediately<StartLoginResponse>) result::set);

    assertTrue(result.get().isFinished());
    assertEquals("s-2", result.get().getSessionToken());
    // The DTO is mapped to the model: alternative google becomes GOOGLE, and codeLength 6 becomes
    // a max length of 6.
    CodeConfig codeConfig = new CodeConfigDTOToModelMapper().map(result.get().getConfig().getCodeConfig());
    assertEquals(CodeConfig.Alternative.GOOGLE, codeConfig.getAlternative());
    assertEquals(6, (int) codeConfig.getMaxLength().get());
    RecordedRequest request = server.takeRequest();
    assertEquals("/api/Login/v3", request.getPath());
    assertNull(request.getHeader("Authorization"));
    JsonObject body = LocalBackend.body(request);
    assertEquals("startLogin", body.get("method").getAsString());
    // The session token travels in the params, not in a header.
    assertEquals("s-1", body.getAsJsonObject("params").get("sessionToken").getAsString());
    assertEquals("+34600000000", body.getAsJsonObject("params").get("msisdn").getAsString());
  }

  @Test public void anOperationTheServerHasNotFinishedIsPolledAfterItsDelayInMilliseconds() throws Exception {
    // A reply with retryLater and no status counts as unfinished.
    server.enqueue(new MockResponse().setBody("{\"result\":{\"retryLater\":5,\"sessionToken\":\"s-3\"}}"));
    AtomicReference<LoginResponse> result = new AtomicReference<>();
    client.completeLoginStatus("s-3").done((Done.Immediately<LoginResponse>) result::set);

    assertFalse(result.get().isFinished());
    // retryLater is read back multiplied by 1000: 5 becomes 5000 milliseconds.
    assertEquals(5000L, (long) result.get().getRetryDelay().get());
    assertEquals("completeLoginStatus", LocalBackend.body(server.takeRequest()).get("method").getAsString());
  }

  @Test public void theLoginStateIsKeptUntilCleared() {
    DeferredFactory deferredFactory = new DeferredFactory();
    // The storage sits on shared preferences named global with an ImmediateJobDispatcher. It has a
    // DO-to-model and a model-to-DO mapper for each of the three stored types.
    LoginStorage storage = new LoginStorage(new SharedPreferencesKeyValueStorage(deferredFactory,
        RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE),
        new ImmediateJobDispatcher()), new CodeConfigDOToModelMapper(), new CodeConfigModelToDOMapper(),
        new CountryCodeDOToModelMapper(), new CountryCodeModelToDOMapper(),
        new SignUpMetadataDOToModelMapper(), new SignUpMetadataModelToDOMapper());
    // The arguments are max length 4, alternative, regex, mode and 30; the 30 comes back from
    // getFlags below.
    storage.setCodeConfig(new CodeConfig(4, CodeConfig.Alternative.PASSWORD, "[0-9]+", CodeConfig.Mode.NUMERIC, 30));
    storage.setCountryCodes(Collections.singletonList(new CountryCode("Spain", 34, true, true)));

    CodeConfig codeConfig = storage.getCodeConfig();
    assertEquals(CodeConfig.Alternative.PASSWORD, codeConfig.getAlternative());
    assertEquals(4, (int) codeConfig.getMaxLength().get());
    assertEquals("[0-9]+", codeConfig.getRegex().get());
    assertEquals(30, codeConfig.getFlags());
    // CountryCode is compared by value, so a fresh copy equals what was read back.
    assertEquals(Collections.singletonList(new CountryCode("Spain", 34, true, true)), storage.getCountryCodes());

    // clear() empties both entries, and reads then give null, not an empty list or a default
    // config.
    storage.clear();
    assertNull(storage.getCodeConfig());
    assertNull(storage.getCountryCodes());
  }

  @Test public void theDeepLinkLoginGetsTheUsersContextOrTheServersError() throws Exception {
    // A token is stored first; the other tests here make their calls without stored credentials.
    backend.credentials.store(new UserCredentials().withToken("token-1"));
    GetCurrentUserContext getContext = new GetCurrentUserContext(
        new LoginRepository(new SessionApiClientImpl(null, null, backend.neo, null, null)));
    server.enqueue(new MockResponse().setBody("{\"result\":{\"context\":\"ctx-1\"}}"));
    server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":1001,\"message\":\"No session\"}}"));
    AtomicReference<String> context = new AtomicReference<>();
    AtomicReference<Exception> error = new AtomicReference<>();

    // The first queued reply resolves this call with the context string.
    getContext.getCurrentUserContext().done((Done.Immediately<String>) context::set);
    // The second reply is an error, so this call rejects with a DataApiError carrying code 1001.
    getContext.getCurrentUserContext().fail((Fail.Immediately<Exception>) error::set);

    assertEquals("ctx-1", context.get());
    assertEquals(1001, ((DataApiError) error.get()).getErrorCode());
    // Only the first of the two recorded requests is checked.
    assertEquals("getCurrentUserContext", LocalBackend.body(server.takeRequest()).get("method").getAsString());
  }

  @Test public void withoutAnAutoLoginUrlNoProbeIsMade() {
    AutoLoginFactory factory = new AutoLoginFactory(HttpGetAutoLogin::new, NotSupportedAutoLogin::new);
    // A null URL yields a probe whose execute gives an empty result.
    assertFalse(factory.create(new AutoLoginConfig(null)).execute().isPresent());
    // A URL yields an HttpGetAutoLogin. It is only created, never executed, so nothing is sent to
    // that address.
    assertTrue(factory.create(new AutoLoginConfig("http://127.0.0.1/probe")) instanceof HttpGetAutoLogin);
  }
}
