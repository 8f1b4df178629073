package com.elrefen.testing;

import android.preference.PreferenceManager;

import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import androidx.work.impl.WorkManagerImpl;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The started app's backend: its API_SERVER tweak points at a local server (127.0.0.1) that
 * answers each JSON-RPC call by its method name and keeps the calls it got.
 */
public class AppServer implements AutoCloseable {

  /**
   * The started app (ApplicationStartTest's), once per test: WorkManager and the lifecycle
   * dispatcher keep their state in statics that outlive a test's application, so they start anew.
   */
  public static class StartedApp extends ApplicationStartTest.Started {
    @Override public void onCreate() {
      try {
        for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
          Field field = WorkManagerImpl.class.getDeclaredField(name);
          field.setAccessible(true);
          field.set(null, null);
        }
        Field initialized = Class.forName("androidx.lifecycle.LifecycleDispatcher")
            .getDeclaredField("sInitialized");
        initialized.setAccessible(true);
        ((AtomicBoolean) initialized.get(null)).set(false);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      super.onCreate();
    }

    /**
     * Android never calls onTerminate; Robolectric does at each test's end, where the app's
     * shutdown races the chat services' bus registration (done in the background once the app is
     * in the foreground), so it is left out here.
     */
    @Override public void onTerminate() {
    }
  }

  public final MockWebServer server = new MockWebServer();
  public final Map<String, String> answers = new ConcurrentHashMap<>();
  public final List<JsonObject> calls = new CopyOnWriteArrayList<>();

  public AppServer() throws Exception {
    server.setDispatcher(new Dispatcher() {
      @Override public MockResponse dispatch(RecordedRequest request) {
        try {
          JsonObject call = new JsonParser().parse(LocalApi.bodyText(request)).getAsJsonObject();
          calls.add(call);
          String answer = answers.get(call.get("method").getAsString());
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

  /** Runs the main looper until the value is there (not null, not false), 10 s at most. */
  public static <T> T await(Supplier<T> value) throws InterruptedException {
    for (int i = 0; i < 1000; i++) {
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
}
