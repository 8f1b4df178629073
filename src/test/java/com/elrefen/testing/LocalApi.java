/*
 * Builds the real API client stack around a MockWebServer and gives tests helpers to read what it
 * sent and to wait for results. The constructor starts the server first, then builds Neo from
 * endpoints whose URLs come from that server, with inline jobs, a test clock and one shared
 * DeferredFactory. Tests call through neo, read each request with takeRequest, which uses bodyText
 * to undo gzip, and wait for promises with settle, which pumps the Robolectric main looper; close
 * shuts the server down.
 */
package com.elrefen.testing;

import android.content.Context;

import com.elrefen.commons.BackOffJobDispatcher;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.random.RandomWindowTimeGenerator;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.json.Json;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.config.EndpointConfig;
import com.elrefen.neo.core.headeranalyzer.SessionInfoChangedResponseAnalyzer;
import com.elrefen.neo.core.headeranalyzer.WatchdogHeaderResponseAnalyzer;
import com.elrefen.neo.core.monitor.ApiHealthNeoMonitor;
import com.elrefen.neo.core.monitor.Watchdog;
import com.elrefen.neo.core.requestsender.ApiRequestSender;
import com.elrefen.neo.core.requestsender.ApiRequestSenderLock;
import com.elrefen.neo.core.requestsender.ApiResponseMapper;
import com.elrefen.neo.core.requestsender.Oauth2AuthenticationHandler;
import com.elrefen.neo.core.requestsender.Oauth2Client;
import com.elrefen.neo.core.requestsender.authheader.AuthHeaderMapper;
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage;
import com.elrefen.neo.core.requestsender.http.HttpClient;
import com.elrefen.neo.core.requestsender.http.HttpRequestMapper;
import com.elrefen.neo.core.requestsender.http.RequestIdProvider;
import com.elrefen.neo.core.requestsender.http.compression.HttpRequestCompressor;
import com.elrefen.neo.core.requestsender.http.pool.Pool;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.LongSupplier;
import java.util.zip.GZIPInputStream;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Okio;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The backend API as NeoModule joins it, against a local HTTP server (127.0.0.1), with jobs run at
 * once on the caller's thread, a clock the test sets, and the app's key-value storage.
 */
public class LocalApi implements AutoCloseable {

  public final MockWebServer server = new MockWebServer();
  public final InMemoryUserCredentialsStorage credentials = new InMemoryUserCredentialsStorage();
  public final DeferredFactory deferredFactory = new DeferredFactory();
  public final JobDispatcher jobs = new ImmediateJobDispatcher();
  public final Json json = new Json();
  /**
   * Reads the clock supplier on every call, so a test can move time between requests.
   */
  public final TimeProvider time;
  public final Neo neo;
  public final SharedPreferencesKeyValueStorage keyValueStorage;

  public LocalApi(LongSupplier clock) throws Exception {
    server.start();
    time = new TimeProvider() {
      @Override public long currentTimeMillis() {
        return clock.getAsLong();
      }
    };
    // Neo gets the same jobs, clock and DeferredFactory as these fields, so its work runs inline
    // on the caller's thread and its timestamps follow the test clock.
    neo = neo(endpoints(server), credentials, jobs, time, deferredFactory);
    // Backed by the Robolectric application's "account" preferences, with its work dispatched
    // through the inline jobs.
    keyValueStorage = new SharedPreferencesKeyValueStorage(deferredFactory,
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE), jobs);
  }

  /** The API at the server's /api, the OAuth2 token endpoint at /token. */
  public static EndpointConfig endpoints(MockWebServer server) {
    // The URLs are computed from the server's host and port on each call, and the base endpoint is
    // the same as the API endpoint.
    return new EndpointConfig() {
      @Override public String getApiEndpoint() {
        return server.url("/api/").toString();
      }

      @Override public String getBaseEndpoint() {
        return getApiEndpoint();
      }

      @Override public String getTokenEndpoint() {
        return server.url("/token").toString();
      }
    };
  }

  /** Neo as NeoModule joins it. */
  public static Neo neo(EndpointConfig endpoints, InMemoryUserCredentialsStorage credentials,
      JobDispatcher jobs, TimeProvider time, DeferredFactory deferredFactory) {
    Json json = new Json();
    OkHttpClient okHttpClient = new OkHttpClient();
    // The same credentials storage goes to the header mapper, the OAuth2 handler and the sender,
    // so all three share one store; the watchdog's random window generator is seeded with 1,
    // giving the same sequence on every run.
    ApiRequestSender sender = new ApiRequestSender(
        new HttpRequestMapper(json, endpoints, new AuthHeaderMapper(credentials), new RequestIdProvider()),
        new HttpClient(new Pool<>(okHttpClient), new HttpRequestCompressor()),
        new ApiResponseMapper(json, new JsonParser()),
        new SessionInfoChangedResponseAnalyzer(jobs, time),
        new ApiHealthNeoMonitor(new Watchdog(new RandomWindowTimeGenerator(new Random(1)), time,
            new WatchdogHeaderResponseAnalyzer())),
        new ApiRequestSenderLock(), jobs,
        new Oauth2AuthenticationHandler(new Oauth2Client(okHttpClient, endpoints), credentials),
        credentials);
    // Duration reports are dropped, and back-off retries go through the same inline jobs.
    Neo neo = new Neo(sender, time, durationMillis -> { }, jobs, deferredFactory,
        new BackOffJobDispatcher(jobs, deferredFactory));
    neo.init();
    sender.resetHttpClient();
    return neo;
  }

  /** The JSON-RPC body of the next request the server got. */
  public JsonObject takeRequest() throws Exception {
    // Waits up to 5 seconds; on timeout takeRequest gives null and bodyText then throws, so a
    // missing request fails the test instead of hanging.
    return new JsonParser().parse(bodyText(server.takeRequest(5, TimeUnit.SECONDS))).getAsJsonObject();
  }

  /** The text a request carried (gunzipped when compressed). */
  public static String bodyText(RecordedRequest request) throws Exception {
    // Only an exact "gzip" Content-Encoding is decompressed; any other header value, or none, is
    // read as UTF-8 text.
    return "gzip".equals(request.getHeader("Content-Encoding"))
        ? Okio.buffer(Okio.source(new GZIPInputStream(request.getBody().inputStream()))).readUtf8()
        : request.getBody().readUtf8();
  }

  /** Waits (running the main looper) until the promise is settled; its value or rejection. */
  public static AtomicReference<Object> settle(Promise<?, ?, ?> promise) throws InterruptedException {
    AtomicReference<Object> result = new AtomicReference<>();
    java.util.concurrent.CountDownLatch settled = new java.util.concurrent.CountDownLatch(1);
    promise.always((state, resolved, rejected) -> {
      // A resolved null falls through to the rejection value, which is null on resolve, so the
      // result is null then too.
      result.set(resolved != null ? resolved : rejected);
      settled.countDown();
    });
    // At most 500 rounds of up to 10 ms each, about 5 seconds; on timeout the reference comes back
    // still empty instead of failing.
    for (int i = 0; i < 500 && settled.getCount() > 0; i++) {
      ShadowLooper.idleMainLooper();
      settled.await(10, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
    // One more pass runs messages that reached the main looper by the time the promise settled.
    ShadowLooper.idleMainLooper();
    return result;
  }

  @Override public void close() throws Exception {
    server.shutdown();
  }

}
