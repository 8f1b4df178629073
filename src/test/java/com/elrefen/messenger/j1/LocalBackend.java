package com.elrefen.messenger.j1;

import com.elrefen.testing.ImmediateJobDispatcher;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.commons.BackOffJobDispatcher;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.random.RandomWindowTimeGenerator;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.json.Json;
import com.elrefen.messenger.config.domain.ApiEnvironmentRepository;
import com.elrefen.messenger.config.domain.EndpointConfigRepository;
import com.elrefen.messenger.config.ioc.SetAPIClientEndpointInteractor;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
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
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Random;
import java.util.zip.GZIPInputStream;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Okio;

/**
 * Test wiring: the app's endpoint config (tweaks in shared preferences) pointed, through the app's
 * own SetAPIClientEndpoint, at a local HTTP server, and Neo joined as NeoModule joins it.
 */
final class LocalBackend {

  final InMemoryUserCredentialsStorage credentials = new InMemoryUserCredentialsStorage();
  final EndpointConfigRepository endpoints;
  final Neo neo;

  LocalBackend(Context context, MockWebServer server) {
    endpoints = endpointConfig(context);
    new SetAPIClientEndpointInteractor(endpoints).execute(server.url("/api/").toString());
    Json json = new Json();
    OkHttpClient okHttpClient = new OkHttpClient();
    JobDispatcher jobs = new ImmediateJobDispatcher();
    TimeProvider time = new TimeProvider();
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
    DeferredFactory deferredFactory = new DeferredFactory();
    neo = new Neo(sender, time, durationMillis -> { }, jobs, deferredFactory,
        new BackOffJobDispatcher(jobs, deferredFactory));
    neo.init();
    sender.resetHttpClient();
  }

  static EndpointConfigRepository endpointConfig(Context context) {
    TweakRepository tweaks = tweaks(context);
    return new EndpointConfigRepository(new ApiEnvironmentRepository(tweaks), tweaks);
  }

  static TweakRepository tweaks(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("global", Context.MODE_PRIVATE);
    return new TweakRepository(new SharedPreferencesBasedTweakStorage(prefs, new DeferredFactory()),
        prefs, new TweakStatusDispatcher() {
          @Override public void dispatch(TweakChange<?> change) { }
          @Override public void registerListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void unregisterListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void addListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void removeListener(UpdateListener<TweakChange<?>> listener) { }
        });
  }

  /** The JSON-RPC body a request carried (gunzipped when compressed). */
  static JsonObject body(RecordedRequest request) throws Exception {
    String text = "gzip".equals(request.getHeader("Content-Encoding"))
        ? Okio.buffer(Okio.source(new GZIPInputStream(request.getBody().inputStream()))).readUtf8()
        : request.getBody().readUtf8();
    return new JsonParser().parse(text).getAsJsonObject();
  }

}
