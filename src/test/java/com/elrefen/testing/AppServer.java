package com.elrefen.testing;

import android.preference.PreferenceManager;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.inject.Provider;


import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The started app's backend: its API_SERVER tweak points at a local server (127.0.0.1) that
 * answers each JSON-RPC call by its method name and keeps the calls it got; its token endpoint
 * answers with answers.get("token").
 */
public class AppServer implements AutoCloseable {

  public final MockWebServer server = new MockWebServer();
  public final Map<String, String> answers = new ConcurrentHashMap<>();
  /** Answers made from the call's params, by method name; they go before answers. */
  public final Map<String, Function<JsonObject, String>> answerers = new ConcurrentHashMap<>();
  public final List<JsonObject> calls = new CopyOnWriteArrayList<>();
  /** The headers of the file part of each upload (multipart) call. */
  public final List<String> uploads = new CopyOnWriteArrayList<>();

  public AppServer() throws Exception {
    server.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest request) {
        if (request.getPath().endsWith("/token") && answers.containsKey("token")) { // the OAuth2 token endpoint
          return new MockResponse().setBody(answers.get("token"));
        }
        try {
          String body = LocalApi.bodyText(request);
          String type = String.valueOf(request.getHeader("Content-Type"));
          if (type.startsWith("multipart/")) { // an upload: the call is its first part, the file part's headers are kept
            String[] parts = body.split("--" + type.substring(type.indexOf("boundary=") + 9));
            body = parts[1].substring(parts[1].indexOf("\r\n\r\n") + 4);
            uploads.add(parts[2].substring(0, parts[2].indexOf("\r\n\r\n")));
          }
          JsonObject call = new JsonParser().parse(body).getAsJsonObject();
          calls.add(call);
          String method = call.get("method").getAsString();
          String answer = answerers.containsKey(method)
              ? answerers.get(method).apply(call.getAsJsonObject("params")) : answers.get(method);
          if (answer != null) {
            return new MockResponse().setBody(answer);
          }
        } catch (Exception ignored) {
          // not a JSON-RPC call: not found
        }
        return new MockResponse().setResponseCode(404);
      }
    });
    server.start();
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString(TweakId.API_SERVER.getKey(), server.url("/api/").toString()).commit();
  }

  /** The started app's account repository (the generated component keeps it in a private provider). */
  public static MultiAccountRepository accounts() throws ReflectiveOperationException {
    return graph("multiAccountRepositoryProvider");
  }

  /** What the started graph's provider of this name gives (the generated component keeps them private). */
  @SuppressWarnings("unchecked")
  public static <T> T graph(String providerField) throws ReflectiveOperationException {
    Object graph = ((MessengerApplication) RuntimeEnvironment.getApplication()).getAppInjectionComponent();
    Field field = graph.getClass().getDeclaredField(providerField);
    field.setAccessible(true);
    return ((Provider<T>) field.get(graph)).get();
  }

  /** The params of the last call of the method, or null. */
  public JsonObject params(String method) {
    JsonObject params = null;
    for (JsonObject call : calls) {
      if (method.equals(call.get("method").getAsString())) {
        params = call.getAsJsonObject("params");
      }
    }
    return params;
  }

  /** Runs the main looper until the value is there (not null, not false), 30 s at most (a loaded machine). */
  public static <T> T await(Supplier<T> value) throws InterruptedException {
    for (int i = 0; i < 3000; i++) {
      ShadowLooper.idleMainLooper();
      T v = value.get();
      if (v != null && !Boolean.FALSE.equals(v)) {
        return v;
      }
      Thread.sleep(10);
    }
    return value.get();
  }

  @Override public void close() throws Exception {
    server.shutdown();
  }

  /**
   * Runs the main looper until the app's background work (calls failing with a closed server among
   * it) stops posting (100 ms), so none of it lands in the next test before its app exists.
   */
  public static void settle() throws InterruptedException {
    for (int quiet = 0; quiet < 10; Thread.sleep(10)) {
      quiet = ShadowLooper.getShadowMainLooper().isIdle() ? quiet + 1 : 0;
      ShadowLooper.idleMainLooper();
    }
  }
}
