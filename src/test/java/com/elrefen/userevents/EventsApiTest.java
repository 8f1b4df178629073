/*
 * Wires the Neo client to a local MockWebServer through LocalApi, using token credentials,
 * immediate jobs and a tweak store backed by shared preferences, then sends user events and
 * business events through it. Requests are read back from the server, their gzip bodies are
 * inflated, and the params object is parsed to check the path, auth header and payload. setUp
 * queues four success replies, one for each request a test may make, and tearDown shuts the server
 * down. The tests cover event naming, the screen-seen rule limiting sends to one per period, the
 * inactivity tweak and its fallback, batching of business events, and how a failed send is mapped.
 */
package com.elrefen.userevents;

import com.elrefen.testing.LocalApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.statistics.analytics.ImmediateJobs;
import com.elrefen.statistics.businessevents.ProblemSendingEvent;
import com.elrefen.statistics.businessevents.storage.AuthenticatedLogBusinessEventsRequest;
import com.elrefen.statistics.businessevents.storage.BusinessEventDTO;
import com.elrefen.statistics.businessevents.storage.SendUnauthenticatedBusinessEventErrorHandler;
import com.elrefen.statistics.businessevents.storage.UnauthenticatedLogBusinessEventsRequest;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.userevents.data.UserEventRepository;
import com.elrefen.userevents.data.network.ioc.UserEventsApiClientImpl;
import com.elrefen.userevents.data.storage.UserEventStorage;
import com.elrefen.userevents.data.tweak.GetTweakUserInactivityTime;
import com.elrefen.userevents.domain.UserEventLifecycleObserver;
import com.elrefen.userevents.domain.UserEvents;
import com.elrefen.userevents.domain.usecases.SendUserEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * User events and business events as the part sends them through Neo, to a local HTTP server (the
 * API at /api).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventsApiTest {

  /**
   * Started in setUp and shut down after each test; its address feeds the endpoints handed to Neo.
   */
  private final MockWebServer server = new MockWebServer();
  /**
   * Neo reads the token for the Authorization header from here, so the token stored in setUp shows
   * up as Bearer token-1.
   */
  private final InMemoryUserCredentialsStorage credentials = new InMemoryUserCredentialsStorage();
  private Neo neo;
  private TweakRepository tweaks;
  private UserEventRepository repository;
  private SendUserEvent sendUserEvent;

  @Before public void setUp() throws Exception {
    server.start();
    DeferredFactory deferredFactory = new DeferredFactory();
    neo = LocalApi.neo(LocalApi.endpoints(server), credentials, ImmediateJobs.INSTANCE, new TimeProvider(),
        deferredFactory);
    credentials.store(new UserCredentials().withToken("token-1"));

    SharedPreferences prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("account", Context.MODE_PRIVATE);
    // TweakRepository needs a status dispatcher; this one ignores every change and listener call,
    // so tweak writes only reach the preferences.
    tweaks = new TweakRepository(new SharedPreferencesBasedTweakStorage(prefs, deferredFactory), prefs,
        new TweakStatusDispatcher() {
          @Override public void dispatch(TweakChange<?> change) { }
          @Override public void registerListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void unregisterListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void addListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void removeListener(UpdateListener<TweakChange<?>> listener) { }
        });
    // The repository sends through the API client, keeps its own state in the account preferences,
    // and reads the inactivity period from the tweak.
    repository = new UserEventRepository(new UserEventsApiClientImpl(neo), new UserEventStorage(prefs),
        new GetTweakUserInactivityTime(tweaks));
    sendUserEvent = new SendUserEvent(repository);
    // Four canned success replies, one for each request a test may make.
    for (int i = 0; i < 4; i++) {
      server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    }
  }

  @After public void tearDown() throws Exception {
    server.shutdown();
  }

  @Test public void userEventsAreSentByNameAndScreenSeenOnlyOnceADayWhenEnabled() throws Exception {
    // Sent before screen-seen is enabled, this first ACTIVITY produces no request.
    sendUserEvent.sendEvent(UserEvents.ACTIVITY);
    repository.setScreenSeenEnabled(true);
    sendUserEvent.sendEvent(UserEvents.ACTIVITY);
    // This second ACTIVITY falls inside the one-day window after the one just sent and is dropped,
    // so four sends give two requests: app_screen_seen, then explore_shown.
    sendUserEvent.sendEvent(UserEvents.ACTIVITY);
    sendUserEvent.sendEvent(UserEvents.EXPLORE);

    assertEquals(2, server.getRequestCount());
    RecordedRequest first = server.takeRequest();
    assertEquals("/api/Userevents/v3", first.getPath());
    assertEquals("Bearer token-1", first.getHeader("Authorization"));
    // ACTIVITY goes out under the event name app_screen_seen and EXPLORE under explore_shown.
    assertEquals("app_screen_seen", params(first).get("event").getAsString());
    assertEquals("explore_shown", params(server.takeRequest()).get("event").getAsString());
  }

  @Test public void theAppComingToTheForegroundSendsScreenSeen() throws Exception {
    repository.setScreenSeenEnabled(true);
    UserEventLifecycleObserver observer = new UserEventLifecycleObserver(sendUserEvent);
    observer.start();
    // The cast shows the process lifecycle is a LifecycleRegistry, so the test can push ON_START
    // itself to act as the app coming to the foreground.
    LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    // After the observer is stopped there is still exactly one request, the screen-seen sent on
    // ON_START.
    observer.stop();

    assertEquals("app_screen_seen", params(server.takeRequest()).get("event").getAsString());
    assertEquals(1, server.getRequestCount());
  }

  @Test public void theInactivityTimeComesFromItsTweakAndFallsBackToADay() {
    repository.setScreenSeenEnabled(true);
    // Expected trace: with -1 both ACTIVITY events below go out, and after the unparsable value
    // the one-day fallback drops the third, giving two requests in all.
    tweaks.setValue(TweakId.USER_INACTIVITY_TIME, "-1");
    sendUserEvent.sendEvent(UserEvents.ACTIVITY);
    sendUserEvent.sendEvent(UserEvents.ACTIVITY);
    tweaks.setValue(TweakId.USER_INACTIVITY_TIME, "soon");
    sendUserEvent.sendEvent(UserEvents.ACTIVITY);

    assertEquals(2, server.getRequestCount());
  }

  @Test public void businessEventsGoInOneBatchAndAFailureIsAProblemSendingEvent() throws Exception {
    AuthenticatedLogBusinessEventsRequest batch = new AuthenticatedLogBusinessEventsRequest();
    // Two events in one request; the server must see both, in order, inside a single events array.
    batch.events = Arrays.asList(event("login", 1), event("purchase", 2));
    neo.request(batch);

    RecordedRequest request = server.takeRequest();
    assertEquals("/api/Metricsprivate/v3", request.getPath());
    JsonArray events = params(request).getAsJsonArray("events");
    assertEquals(2, events.size());
    assertEquals("purchase", events.get(1).getAsJsonObject().get("name").getAsString());
    // The version set through setVersion comes back as a number in the JSON.
    assertEquals(2, events.get(1).getAsJsonObject().get("version").getAsInt());

    // With the server shut down, the next request fails and goes down the error path.
    server.shutdown();
    UnauthenticatedLogBusinessEventsRequest unauthenticated = new UnauthenticatedLogBusinessEventsRequest();
    unauthenticated.events = Collections.singletonList(event("install", 1));
    AtomicReference<Object> failure = new AtomicReference<>();
    // Typed as Fail.Immediately so it fits fail(); the error handler maps the ApiError, and the
    // mapped value is captured before the assertion reads it.
    neo.request(unauthenticated).fail((Fail.Immediately<ApiError>) error ->
        failure.set(SendUnauthenticatedBusinessEventErrorHandler.INSTANCE.invoke(error)));
    assertSame(ProblemSendingEvent.INSTANCE, failure.get());
  }

  /**
   * Builds a business event with a fixed one-entry data map, so only the name and version vary.
   */
  private static BusinessEventDTO event(String name, int version) {
    BusinessEventDTO event = new BusinessEventDTO();
    event.name = name;
    event.setVersion(version);
    event.data = Collections.singletonMap("origin", "test");
    return event;
  }

  /**
   * Request bodies are gzip-compressed JSON; this inflates the body, reads it as UTF-8 and returns
   * its params object, and GZIPInputStream throws if the body is not gzip.
   */
  private static JsonObject params(RecordedRequest request) throws Exception {
    return new JsonParser().parse(
        Okio.buffer(Okio.source(new GZIPInputStream(request.getBody().inputStream()))).readUtf8())
        .getAsJsonObject().getAsJsonObject("params");
  }
}
