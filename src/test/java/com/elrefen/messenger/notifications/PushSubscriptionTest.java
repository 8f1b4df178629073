/*
 * Each test builds a PushBL from production parts over one LocalApi. The push API client posts to
 * the local server, FCM config and push state live in the LocalApi key-value storage, and the
 * device token comes from PushExternalFrameworkForTests. The clock is a one-element array read by
 * a lambda, so the saved subscription time can be compared with now[0]. A server response must be
 * enqueued before each call that sends a request, and the tests count requests to see when PushBL
 * leaves one out.
 */
package com.elrefen.messenger.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.messenger.notifications.fcm.config.ioc.GetSecureSessionResponseToFCMConfigMapper;
import com.elrefen.messenger.config.ioc.SetPushRegistrationInteractor;
import com.elrefen.messenger.notifications.data.PushConfigSharedPreferencesStorage;
import com.elrefen.messenger.notifications.data.PushRepository;
import com.elrefen.messenger.notifications.fcm.PushExternalFrameworkForTests;
import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository;
import com.elrefen.messenger.notifications.fcm.config.storage.SharedPreferencesFCMConfigStorage;
import com.elrefen.messenger.notifications.fcm.domain.PushBL;
import com.elrefen.messenger.notifications.fcm.ioc.PushApiClientImpl;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The push subscription of a logged account as PushBL runs it: the device's token goes to the
 * backend (a local server) with the notification types, and the registration is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushSubscriptionTest {

  private static final List<String> TYPES = Arrays.asList("mvno_comm", "app_rating");
  /**
   * The value is held in an array so the lambda given to LocalApi reads it each time; it stays at
   * 5,000,000 ms throughout.
   */
  private final long[] now = {5_000_000L};
  private LocalApi api;
  private FCMConfigRepository fcmConfig;
  private PushRepository pushRepository;
  private PushBL pushBL;

  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> now[0]);
    // Credentials with a session token are stored before PushBL is built, since the subscription
    // is for a logged account.
    api.credentials.store(new UserCredentials().withToken("token-1"));
    fcmConfig = new FCMConfigRepository(
        new SharedPreferencesFCMConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage));
    pushRepository = new PushRepository(new PushConfigSharedPreferencesStorage(api.keyValueStorage));
    // PushBL reads the FCM config through a method reference, so it sees every save that
    // SetPushRegistrationInteractor makes on the same repository.
    pushBL = new PushBL(new PushApiClientImpl(api.neo), fcmConfig::getConfig, api.time,
        new SetPushRegistrationInteractor(fcmConfig), pushRepository, api.jobs,
        new PushExternalFrameworkForTests());
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void theTokenIsSubscribedWithTheTypesAndTheRegistrationKept() throws Exception {
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"subscribed\":true}}"));

    pushBL.forceReactivateAuthenticatedPush(TYPES);

    JsonObject request = api.takeRequest();
    assertEquals("subscribe", request.get("method").getAsString());
    JsonObject params = request.getAsJsonObject("params");
    assertEquals(PushExternalFrameworkForTests.TOKEN, params.get("token").getAsString());
    // Both entries of TYPES are sent in the notificationTypes array.
    assertEquals(2, params.getAsJsonArray("notificationTypes").size());
    assertTrue(fcmConfig.getConfig().isEnabled());
    assertEquals(PushExternalFrameworkForTests.TOKEN, fcmConfig.getConfig().getToken().get());
    assertEquals(new HashSet<>(TYPES), pushRepository.getSavedNotificationTypes());
    // The subscription time comes from the injected clock, which is why it equals now[0].
    assertEquals(now[0], pushRepository.getSubscriptionState().getTimestamp());
  }

  @Test public void aFreshSubscriptionIsNotSentAgainUntilTheTypesChange() throws Exception {
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"subscribed\":true}}"));
    pushBL.forceReactivateAuthenticatedPush(TYPES);

    // The types are the same and a subscription was just saved at the current time, so no second
    // request reaches the server.
    pushBL.activateAuthenticatedPush(TYPES);
    assertEquals(1, api.server.getRequestCount());

    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"subscribed\":true}}"));
    // Dropping "app_rating" changes the type set, and that alone triggers a new request even
    // though the clock has not moved.
    pushBL.activateAuthenticatedPush(Arrays.asList("mvno_comm"));
    assertEquals(2, api.server.getRequestCount());
  }

  @Test public void aRejectedSubscriptionClearsTheRegistration() throws Exception {
    // Starting from an enabled registration with token "old" lets the test see the rejection clear
    // both the flag and the token.
    fcmConfig.saveConfig(new com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig(true, "old"));
    // An error object with code 400 in place of a result makes the subscription call fail.
    api.server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":400,\"message\":\"Bad\"}}"));

    pushBL.forceReactivateAuthenticatedPush(TYPES);

    assertFalse(fcmConfig.getConfig().isEnabled());
    assertFalse(fcmConfig.getConfig().getToken().isPresent());

    // Nothing was kept as subscribed, so the next activation sends the subscription again.
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"subscribed\":true}}"));
    pushBL.activateAuthenticatedPush(TYPES);
    // Two requests in total: the rejected one and this retry.
    assertEquals(2, api.server.getRequestCount());
  }

  @Test public void theSessionInfoSaysWhetherPushIsSubscribedWithTheLastToken() throws Exception {
    // The mapper is built over the same PushBL, so the token in the config it maps comes from the
    // subscription made through that instance.
    GetSecureSessionResponseToFCMConfigMapper mapper = new GetSecureSessionResponseToFCMConfigMapper(pushBL);
    GetSecureSessionResponse session = new GetSecureSessionResponse();
    // No subscription has been made yet, so the mapped config has no token.
    assertFalse(mapper.map(session).getToken().isPresent());

    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"subscribed\":true}}"));
    pushBL.forceReactivateAuthenticatedPush(TYPES);
    // The flag is set after subscribing, so the mapped config reports enabled along with the token
    // that was just registered.
    session.hasPushSubscription = true;
    FCMConfig config = mapper.map(session);
    assertTrue(config.isEnabled());
    assertEquals(PushExternalFrameworkForTests.TOKEN, config.getToken().get());
  }
}
