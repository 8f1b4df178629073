/*
 * Checks that configuring strict-mode checks asks the API for its configuration only when both the
 * static build flag and the STRICT_MODE tweak are on. It also checks that the answer reaches the
 * reader process as the controller plus a set of allowed violation names. setUp builds a local API
 * with a stored token and a tweak repository over the global preferences whose dispatcher ignores
 * every call. It also builds a controller that gets the process through a supplier, so the
 * assertions read the same process it updated. configure() runs the module's interactor and then
 * waits for that update.
 */
package com.elrefen.messenger.strictmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.messenger.config.StrictModeTrackingConfig;
import com.elrefen.messenger.strictmode.domain.repository.StrictModeRepository;
import com.elrefen.messenger.strictmode.network.StrictModeApiClient;
import com.elrefen.messenger.strictmode.usecase.ioc.ConfigureStrictModeChecksInteractor;
import com.elrefen.messenger.strictmode.usecase.ioc.StrictModeModule;
import com.elrefen.messenger.util.strict_mode.BufferedReaderProvider;
import com.elrefen.messenger.util.strict_mode.StrictModeReaderProcess;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.testing.LocalApi;

import java.util.Arrays;
import java.util.HashSet;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Strict-mode checks: configured from the API when the build and the tweak allow them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StrictModeChecksTest {

  private LocalApi api;
  private TweakRepository tweaks;
  private StrictModeReaderProcess process;
  private StrictModeChecksController controller;

  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> 0L);
    api.credentials.store(new UserCredentials().withToken("token-1"));
    SharedPreferences global = RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE);
    // Every dispatcher method is empty, so tweak changes notify nobody and the controller sees the
    // tweak only through the repository.
    tweaks = new TweakRepository(new SharedPreferencesBasedTweakStorage(global, api.deferredFactory), global,
        new TweakStatusDispatcher() {
          @Override public void dispatch(TweakChange<?> change) { }
          @Override public void registerListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void unregisterListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void addListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void removeListener(UpdateListener<TweakChange<?>> listener) { }
        });
    process = new StrictModeReaderProcess(Runtime.getRuntime(), new BufferedReaderProvider());
    controller = new StrictModeChecksController(new StrictModeRepository(new StrictModeApiClient(api.neo)),
        () -> process, api.jobs, tweaks);
  }

  @After public void tearDown() throws Exception {
    // The flag is static, so it is switched off after each test to keep its value from reaching
    // the next one.
    StrictModeTrackingConfig.strictModeTrackingEnabled = false;
    api.close();
  }

  private void configure() throws Exception {
    new StrictModeModule().provideConfigureStrictModeChecks(new ConfigureStrictModeChecksInteractor(controller))
        .execute();
    // Polls up to 300 times at 10 ms, about three seconds, but only while a request has reached
    // the server and the process has no tracking status yet. When no request was made the loop
    // ends at once, so the negative test does not wait.
    for (int i = 0; i < 300 && api.server.getRequestCount() > 0 && process.trackingStatus == null; i++) {
      Thread.sleep(10);
    }
  }

  @Test public void theApiConfigurationSetsTheAllowedViolations() throws Exception {
    StrictModeTrackingConfig.strictModeTrackingEnabled = true;
    tweaks.setValue(TweakId.STRICT_MODE, true);
    // The response repeats DiskReadViolation, and the expected one-element set shows the
    // duplicates collapse.
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"enabled\":true,\"checks\":[\"DiskReadViolation\",\"DiskReadViolation\"]}}"));

    configure();

    assertEquals("getStrictModeConfiguration", api.takeRequest().get("method").getAsString());
    assertSame(controller, process.trackingStatus);
    assertEquals(new HashSet<>(Arrays.asList("DiskReadViolation")), process.allowedSubstrings);
  }

  @Test public void nothingIsFetchedWhenTheBuildOrTheTweakTurnsChecksOff() throws Exception {
    // The first call runs before this test sets the build flag, and the second with the flag on
    // and the tweak off; neither may send a request.
    configure();
    StrictModeTrackingConfig.strictModeTrackingEnabled = true;
    tweaks.setValue(TweakId.STRICT_MODE, false);
    configure();

    assertEquals(0, api.server.getRequestCount());
    assertNull(process.trackingStatus);
  }
}
