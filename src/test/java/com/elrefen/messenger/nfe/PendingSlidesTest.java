/*
 * Covers two flows against LocalApi's mock server with a clock fixed at 5,000,000 ms. The first
 * builds the repository chain: a local repository over SharedPreferences storage, and an API
 * repository using NeoNfeApiClient, the NFE config repository and NetworkUtils. It then fetches
 * slides, checks they are kept locally, and marks them seen. The second preloads storage with two
 * slides and drives NfeActivity with a hand-made injector. A continue click advances the pager,
 * and the last click starts MainActivity and finishes the screen.
 */
package com.elrefen.messenger.nfe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.elrefen.common.imageloader.glide.GlideImageLoader;
import com.elrefen.common.imageloader.glide.GlideMapper;
import com.elrefen.commons.handlers.WeakHandlerFactory;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.commons.ui.provider.ActionBarProvider;
import com.elrefen.core.adapter.commons.ScreenTransitionControllerAdapter;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.R;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.messenger.config.repository.NFEConfigRepository;
import com.elrefen.messenger.config.storage.InMemoryNFEConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesNFEConfigStorage;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.domain.Slide;
import com.elrefen.messenger.nfe.ioc.GetPendingSlidesInteractor;
import com.elrefen.messenger.nfe.ioc.MarkSlidesAsSeenInteractor;
import com.elrefen.messenger.nfe.ioc.NeoNfeApiClient;
import com.elrefen.messenger.nfe.ioc.PendingSlidesApiRepository;
import com.elrefen.messenger.nfe.ioc.PendingSlidesLocalRepository;
import com.elrefen.messenger.nfe.ioc.SharedPreferencesPendingSlidesStorage;
import com.elrefen.messenger.nfe.mapper.PendingSlidesDTOToDomainMapper;
import com.elrefen.messenger.nfe.mapper.PendingSlidesDomainToDTOMapper;
import com.elrefen.messenger.nfe.model.PageItem;
import com.elrefen.messenger.nfe.ui.NfeActivity;
import com.elrefen.messenger.nfe.ui.NfePageItemFragment;
import com.elrefen.messenger.nfe.ui.NfePresenter;
import com.elrefen.messenger.ui.LastShownScreen;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.statistics.analytics.NfeAnalyticsTracker;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import com.elrefen.testing.ImmediateJobDispatcher;
import com.elrefen.testing.LocalApi;
import com.elrefen.testing.support.RecordingAnalytics;
import com.elrefen.ui.ShellTestApplication;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The first-run slides: fetched from the backend (a local server) once, kept until seen, then
 * marked seen on the server; not asked for again before the config's threshold. The first-run
 * screen (NfeActivity) pages through them and leaves for the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PendingSlidesTest {

  /**
   * Runs each interactor right away on the calling thread, so their deferreds settle before
   * settle() returns.
   */
  private final Executor immediately = interactor -> interactor.onComplete();

  @Test public void slidesAreFetchedOnceKeptUntilSeenAndThenMarkedSeen() throws Exception {
    // try-with-resources closes the server even when an assertion fails.
    try (LocalApi api = new LocalApi(() -> 5_000_000L)) {
      api.credentials.store(new UserCredentials().withToken("token-1"));
      // The config repository combines in-memory and SharedPreferences storage.
      NFEConfigRepository config = new NFEConfigRepository(
          new InMemoryNFEConfigStorage(api.deferredFactory),
          new SharedPreferencesNFEConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage),
          new JobDeferredManager(api.deferredFactory));
      NFEConfig firstRun = new NFEConfig();
      firstRun.setEnabled(true);
      // The config starts enabled; the fetch is expected to turn it off (see the assertion below).
      config.saveConfig(firstRun);
      Context context = RuntimeEnvironment.getApplication();
      // One storage instance is shared by the local and API repositories, so slides saved by a
      // fetch are visible to the local read.
      SharedPreferencesPendingSlidesStorage storage =
          new SharedPreferencesPendingSlidesStorage(api.keyValueStorage, api.json);
      PendingSlidesLocalRepository repository = new PendingSlidesLocalRepository(storage,
          new PendingSlidesApiRepository(new NeoNfeApiClient(api.neo,
              new PendingSlidesDTOToDomainMapper(), new PendingSlidesDomainToDTOMapper()), storage,
              api.time, new BuildConfigWrapper(), config, new NetworkUtils(
                  (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE),
                  (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))),
          api.time);
      // The first response answers the fetch; the second answers markSlidesAsSeen.
      api.server.enqueue(new MockResponse().setBody("{\"result\":{\"finishButtonText\":\"Done\","
          + "\"slides\":[{\"id\":7,\"title\":\"Chat\"}]}}"));
      api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));

      // The raw cast is needed because settle returns an untyped value.
      Optional<PendingSlides> slides = (Optional<PendingSlides>) LocalApi.settle(
          new GetPendingSlidesInteractor(immediately, api.deferredFactory, repository).execute()).get();
      assertEquals("Chat", slides.get().getSlides().get(0).getTitle());
      // The fetch request flags itself as a first-time request.
      assertTrue(api.takeRequest().getAsJsonObject("params").get("isFirstTime").getAsBoolean());
      // Fetching disabled the NFE config that was enabled above.
      assertFalse(config.getConfig().isEnabled());
      // Kept locally until seen.
      assertTrue(repository.getPendingSlides().isPresent());
      // The local read above did not hit the server; only the fetch has been sent.
      assertEquals(1, api.server.getRequestCount());

      // Marking seen sends the slide ids and clears the local copy.
      LocalApi.settle(new MarkSlidesAsSeenInteractor(immediately, api.deferredFactory, repository)
          .markSlidesAsSeen(slides.get()));
      JsonObject seen = api.takeRequest();
      assertEquals("markSlidesAsSeen", seen.get("method").getAsString());
      // The request carries the slide's server id, 7.
      assertEquals(7, seen.getAsJsonObject("params").getAsJsonArray("ids").get(0).getAsInt());
      assertFalse(repository.getPendingSlides().isPresent());
      // Exactly two requests in total: one fetch, one mark-seen.
      assertEquals(2, api.server.getRequestCount());

      // The screen shows one page a slide, in the server's order.
      PageItem page = new NfePageFactory().toPageItems(slides.get().getSlides()).get(0);
      assertEquals("Chat", page.getTitle());
    }
  }

  @Test public void theSlidesArePagedThroughAndTheLastLeavesForTheMainScreen() throws Exception {
    try (LocalApi api = new LocalApi(() -> 5_000_000L)) {
      api.credentials.store(new UserCredentials().withToken("token-1"));
      // The only response queued is for markSlidesAsSeen, which the screen sends on start; the
      // slides come from storage, not from a fetch.
      api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
      SharedPreferencesPendingSlidesStorage storage =
          new SharedPreferencesPendingSlidesStorage(api.keyValueStorage, api.json);
      PendingSlides pending = new PendingSlides();
      // The session id doubles as the continue button's text on the first page, and the title as
      // its text on the last (asserted below).
      pending.setSessionId("Next");
      pending.setTitle("Done");
      pending.setSlides(Arrays.asList(new Slide(7, "Chat", "Talk", null, "chat"),
          new Slide(8, "Calls", "Call", null, "calls")));
      storage.savePendingSlides(pending);
      PendingSlidesLocalRepository slides = new PendingSlidesLocalRepository(storage,
          new PendingSlidesApiRepository(new NeoNfeApiClient(api.neo, new PendingSlidesDTOToDomainMapper(),
              new PendingSlidesDomainToDTOMapper()), storage, api.time, new BuildConfigWrapper(), null, null),
          api.time);
      // The activity is built but not created, so the injector can be swapped before onCreate
      // runs.
      ActivityController<NfeActivity> controller = Robolectric.buildActivity(NfeActivity.class);
      NfeActivity screen = controller.get();
      // Replaces the activity's injector so the presenter and fragments get test collaborators
      // instead of the app's graph.
      screen.injector = new NfeActivity.InjectionComponent() {
        @Override public void inject(NfeActivity activity) {
          injectBase(activity);
          // The presenter's interactors use immediate executors; leaving is handled by
          // LeaveNfeActionProvider on this activity.
          activity.presenter = new NfePresenter(new NfePageFactory(),
              new GetPendingSlidesInteractor(i -> i.onComplete(), api.deferredFactory, slides),
              new MarkSlidesAsSeenInteractor(i -> i.onComplete(), api.deferredFactory, slides),
              new LeaveNfeActionProvider(activity, null), new NfeAnalyticsTracker(new RecordingAnalytics()));
        }

        // Each page fragment gets a handler factory, an action-bar provider and a Glide-backed
        // image loader.
        @Override public NfePageItemFragment.InjectionComponent getInjectionComponent() {
          return fragment -> {
            fragment.weakHandlerFactory = new WeakHandlerFactory();
            fragment.actionBarProvider = new ActionBarProvider();
            fragment.imageLoader = new GlideImageLoader(screen, Glide.get(screen), new GlideMapper());
          };
        }
      };
      // setup() drives create, start and resume; idling the main looper then runs the work they
      // posted.
      controller.setup();
      shadowOf(Looper.getMainLooper()).idle();

      // One adapter page per stored slide.
      assertEquals(2, screen.viewPager.getAdapter().getCount());
      assertEquals("Next", screen.bt_continue.getText().toString());
      TextView title = screen.viewPager.getChildAt(0).findViewById(R.id.tv_nfe_page_title);
      assertEquals("Chat", title.getText().toString());
      // Showing the slides already sent the mark-seen request.
      assertEquals("markSlidesAsSeen", api.takeRequest().get("method").getAsString());

      // On the first page, continue advances the pager instead of leaving.
      screen.bt_continue.performClick();
      // The pager scrolls to the next page as frames are drawn.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      screen.viewPager.computeScroll();
      assertEquals(1, screen.viewPager.getCurrentItem());
      // On the last page, the button shows the title.
      assertEquals("Done", screen.bt_continue.getText().toString());

      // A click on the last page starts MainActivity and finishes the screen.
      screen.bt_continue.performClick();
      assertEquals(MainActivity.class.getName(),
          shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
      assertTrue(screen.isFinishing());
    }
  }

  /**
   * Applies the shared base injection, then a screen transition controller whose jobs run
   * immediately.
   */
  private static void injectBase(BaseActivity activity) {
    ShellTestApplication.injectBase(activity);
    activity.screenTransitionController = new ScreenTransitionControllerAdapter(new ScreenTransitionController(
        new ScreenAnalyticsTracker(new RecordingAnalytics()), activity, new LastShownScreen(), new ImmediateJobDispatcher()));
  }
}
