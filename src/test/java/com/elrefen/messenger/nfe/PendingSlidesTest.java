package com.elrefen.messenger.nfe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.annimon.stream.Optional;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.messenger.config.repository.NFEConfigRepository;
import com.elrefen.messenger.config.storage.InMemoryNFEConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesNFEConfigStorage;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.ioc.GetPendingSlidesInteractor;
import com.elrefen.messenger.nfe.ioc.MarkSlidesAsSeenInteractor;
import com.elrefen.messenger.nfe.ioc.NeoNfeApiClient;
import com.elrefen.messenger.nfe.ioc.PendingSlidesApiRepository;
import com.elrefen.messenger.nfe.ioc.PendingSlidesLocalRepository;
import com.elrefen.messenger.nfe.ioc.SharedPreferencesPendingSlidesStorage;
import com.elrefen.messenger.nfe.mapper.PendingSlidesDTOToDomainMapper;
import com.elrefen.messenger.nfe.mapper.PendingSlidesDomainToDTOMapper;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first-run slides: fetched from the backend (a local server) once, kept until seen, then
 * marked seen on the server; not asked for again before the config's threshold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PendingSlidesTest {

  private final Executor immediately = interactor -> interactor.onComplete();

  @Test public void slidesAreFetchedOnceKeptUntilSeenAndThenMarkedSeen() throws Exception {
    try (LocalApi api = new LocalApi(() -> 5_000_000L)) {
      api.credentials.store(new UserCredentials().withToken("token-1"));
      NFEConfigRepository config = new NFEConfigRepository(
          new InMemoryNFEConfigStorage(api.deferredFactory),
          new SharedPreferencesNFEConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage),
          new JobDeferredManager(api.deferredFactory));
      NFEConfig firstRun = new NFEConfig();
      firstRun.setEnabled(true);
      config.saveConfig(firstRun);
      Context context = RuntimeEnvironment.getApplication();
      SharedPreferencesPendingSlidesStorage storage =
          new SharedPreferencesPendingSlidesStorage(api.keyValueStorage, api.json);
      PendingSlidesLocalRepository repository = new PendingSlidesLocalRepository(storage,
          new PendingSlidesApiRepository(new NeoNfeApiClient(api.neo,
              new PendingSlidesDTOToDomainMapper(), new PendingSlidesDomainToDTOMapper()), storage,
              api.time, new BuildConfigWrapper(), config, new NetworkUtils(
                  (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE),
                  (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))),
          api.time);
      api.server.enqueue(new MockResponse().setBody("{\"result\":{\"finishButtonText\":\"Done\","
          + "\"slides\":[{\"id\":7,\"title\":\"Chat\"}]}}"));
      api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));

      Optional<PendingSlides> slides = (Optional<PendingSlides>) LocalApi.settle(
          new GetPendingSlidesInteractor(immediately, api.deferredFactory, repository).execute()).get();
      assertEquals("Chat", slides.get().getSlides().get(0).getTitle());
      assertTrue(api.takeRequest().getAsJsonObject("params").get("isFirstTime").getAsBoolean());
      assertFalse(config.getConfig().isEnabled());
      // Kept locally until seen.
      assertTrue(repository.getPendingSlides().isPresent());
      assertEquals(1, api.server.getRequestCount());

      LocalApi.settle(new MarkSlidesAsSeenInteractor(immediately, api.deferredFactory, repository)
          .markSlidesAsSeen(slides.get()));
      JsonObject seen = api.takeRequest();
      assertEquals("markSlidesAsSeen", seen.get("method").getAsString());
      assertEquals(7, seen.getAsJsonObject("params").getAsJsonArray("ids").get(0).getAsInt());
      assertFalse(repository.getPendingSlides().isPresent());
      assertEquals(2, api.server.getRequestCount());
    }
  }
}
