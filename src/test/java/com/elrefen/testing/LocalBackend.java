/*
 * Wires Neo to a MockWebServer through the app's own endpoint configuration. Tweaks stored in the
 * "global" shared preferences feed an EndpointConfigRepository, SetAPIClientEndpointInteractor
 * writes the server's /api/ URL into it, and LocalApi.neo builds the client on that config with
 * inline jobs and the real clock.
 */
package com.elrefen.testing;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.domain.ApiEnvironmentRepository;
import com.elrefen.messenger.config.domain.EndpointConfigRepository;
import com.elrefen.messenger.config.ioc.SetAPIClientEndpointInteractor;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Test wiring: the app's endpoint config (tweaks in shared preferences) pointed, through the app's
 * own SetAPIClientEndpoint, at a local HTTP server, and Neo joined as NeoModule joins it.
 */
public final class LocalBackend {

  public final InMemoryUserCredentialsStorage credentials = new InMemoryUserCredentialsStorage();
  final EndpointConfigRepository endpoints;
  public final Neo neo;

  public LocalBackend(Context context, MockWebServer server) {
    endpoints = endpointConfig(context);
    new SetAPIClientEndpointInteractor(endpoints).execute(server.url("/api/").toString());
    // This uses a plain TimeProvider, not a test clock, along with its own dispatcher and
    // DeferredFactory, so this Neo shares no state with a LocalApi instance.
    neo = LocalApi.neo(endpoints, credentials, new ImmediateJobDispatcher(), new TimeProvider(),
        new DeferredFactory());
  }

  public static EndpointConfigRepository endpointConfig(Context context) {
    // One TweakRepository feeds both the environment repository and the endpoint repository, so
    // both read the same set of tweaks.
    TweakRepository tweaks = tweaks(context);
    return new EndpointConfigRepository(new ApiEnvironmentRepository(tweaks), tweaks);
  }

  public static TweakRepository tweaks(Context context) {
    // The "global" preferences file backs both the tweak storage and the repository's direct
    // preference access.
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
  public static JsonObject body(RecordedRequest request) throws Exception {
    // Throws if the body is not a JSON object, which fails the calling test.
    return new JsonParser().parse(LocalApi.bodyText(request)).getAsJsonObject();
  }

}
