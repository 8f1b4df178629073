/*
 * Checks how the developer settings switch the API endpoint. ChangeEnvironmentInteractor stores
 * the chosen environment, removes any API server tweak and runs ChangeEndpoint, which then asks
 * the session to renew. All collaborators share one tweak repository over a preferences file.
 * EndpointConfigRepository therefore derives the API endpoint from what the interactor wrote. The
 * session is a stub whose renewal only counts calls and returns a resolved promise, so the tests
 * can assert how many renewals were requested. They also show that a server value which is not a
 * URL stops the change before any renewal.
 */
package com.elrefen.messenger.tweaks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.environments.EnvironmentURLs;
import com.elrefen.environments.NovumEnvironment;
import com.elrefen.messenger.config.domain.ApiEnvironmentRepository;
import com.elrefen.messenger.config.domain.EndpointConfigRepository;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.messenger.tweaks.usecase.ioc.ChangeEndpoint;
import com.elrefen.messenger.tweaks.usecase.ioc.ChangeEnvironmentInteractor;
import com.elrefen.messenger.util.Utils;
import com.elrefen.deferred.Promise;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.ResetTweaks;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.testing.LocalApi;

import java.net.MalformedURLException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The developer settings' environment and API server tweaks: the endpoint changes and the session is renewed against it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EndpointChangeTest {

  private final LocalApi api = new LocalApi(() -> 0L);
  /**
   * The stub session increments this, so 0 means ChangeEndpoint never asked for a renewal.
   */
  private int sessionCalls;
  /** ChangeEndpoint's session: counts the renewals it is asked for (its collaborators are not reached). */
  private final Session session = new Session(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null) {
    // Returns a promise already resolved with null, so the endpoint change never waits on a
    // server.
    @Override public Promise<Void, GetSessionInfoFailedException, Void> renewSessionInfo(SessionOrigin origin) {
      sessionCalls++;
      return api.deferredFactory.<Void, GetSessionInfoFailedException, Void>create().resolve(null);
    }
  };
  private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
      .getSharedPreferences("tweaks", Context.MODE_PRIVATE);
  private final TweakRepository tweaks = new TweakRepository(
      new SharedPreferencesBasedTweakStorage(prefs, api.deferredFactory), prefs, new TweakStatusDispatcher() {
        @Override public void dispatch(TweakChange<?> change) { }
        @Override public void registerListener(UpdateListener<TweakChange<?>> listener) { }
        @Override public void unregisterListener(UpdateListener<TweakChange<?>> listener) { }
        @Override public void addListener(UpdateListener<TweakChange<?>> listener) { }
        @Override public void removeListener(UpdateListener<TweakChange<?>> listener) { }
      });
  /**
   * The environment and the API server are both read from the same tweaks, so the endpoint
   * reflects the tweak values at the moment it is read.
   */
  private final EndpointConfigRepository endpoints =
      new EndpointConfigRepository(new ApiEnvironmentRepository(tweaks), tweaks);
  private final ChangeEndpoint changeEndpoint = new ChangeEndpoint(api.deferredFactory, session,
      new Utils(RuntimeEnvironment.getApplication(), null, null), endpoints);

  public EndpointChangeTest() throws Exception {
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void choosingAnEnvironmentDropsTheServerOverrideAndRenewsTheSessionAgainstIt() {
    // An override is set first so the test can show that choosing an environment removes it.
    tweaks.setValue(TweakId.API_SERVER, "https://override.example/");

    new ChangeEnvironmentInteractor(api.deferredFactory, tweaks, changeEndpoint, new ResetTweaks(tweaks))
        .execute(NovumEnvironment.CERT.name());

    // The environment tweak holds the enum's name, the server tweak is gone, and the endpoint
    // equals the CERT API URL from EnvironmentURLs.
    assertEquals("CERT", tweaks.getString(TweakId.ENVIRONMENT).get());
    assertFalse(tweaks.getString(TweakId.API_SERVER).isPresent());
    assertEquals(new EnvironmentURLs().getApiUrl(NovumEnvironment.CERT), endpoints.getApiEndpoint());
    // Exactly one renewal, so the environment change ran ChangeEndpoint once.
    assertEquals(1, sessionCalls);
  }

  @Test public void aServerThatIsNoUrlIsRefusedAndTheSessionLeftAlone() throws Exception {
    tweaks.setValue(TweakId.API_SERVER, "not a url");

    // get() here yields the reason the endpoint change was rejected.
    Object rejection = LocalApi.settle(changeEndpoint.invoke()).get();

    assertTrue(rejection instanceof MalformedURLException);
    // The rejection comes before the session is asked to renew, so the counter stays at 0.
    assertEquals(0, sessionCalls);
  }
}
