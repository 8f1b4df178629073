/*
 * Builds the app update stack by hand over LocalApi: an AppUpdateRepository with in-memory and
 * key-value stores, a tweak repository on private SharedPreferences, and an UpdateController whose
 * opener lambda records each AppUpdateData instead of showing a screen. Tests queue update answers
 * on the mock server and move the AtomicLong clock to cross the check interval. The checks finish
 * asynchronously, so waitFor idles the main looper and polls until a condition holds. The last
 * test drives AppUpdateViewModel against the same repository.
 */
package com.elrefen.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.elrefen.appupdate.adapter.ExcludedActivitiesProvider;
import com.elrefen.appupdate.domain.AppUpdateRepository;
import com.elrefen.appupdate.domain.mapper.AppUpdateResponseToAppUpdateDataMapper;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.appupdate.network.ioc.AppUpdateApiClientImpl;
import com.elrefen.appupdate.storage.ioc.InMemoryAppUpdateDataStorage;
import com.elrefen.appupdate.storage.ioc.SharedPreferencesAppUpdateDataStorage;
import com.elrefen.appupdate.usecase.ioc.CheckForAppUpdatesInAPIInteractor;
import com.elrefen.appupdate.usecase.ioc.CheckForAppUpdatesInteractor;
import com.elrefen.core.navigation.actioncommand.OpenGooglePlayCommand;
import com.elrefen.messenger.appupdate.ui.viewmodel.AppUpdateViewModel;
import com.elrefen.appupdate.usecase.ioc.HasOutdatedAppUpdatesInteractor;
import com.elrefen.appupdate.usecase.ioc.RemoveLastAppUpdateInteractor;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.storage.SharedPreferenceConstantsKt;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.testing.LocalApi;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app update check as UpdateController runs it on an activity's resume: the backend (a local
 * server) is asked, the answer is stored, and a mandatory update opens the update screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUpdateTest {

  /**
   * Given to both the repository and HasOutdatedAppUpdatesInteractor, and expected back as the
   * stored version of the last request.
   */
  private static final int VERSION_CODE = 42;
  /**
   * Mutable clock that LocalApi reads through now::get.
   */
  private final AtomicLong now = new AtomicLong(10_000_000_000L);
  /**
   * Thread-safe list, since the opener fills it from a callback while waitFor polls it.
   */
  private final List<AppUpdateData> opened = new CopyOnWriteArrayList<>();
  private LocalApi api;
  private AppUpdateRepository repository;
  private UpdateController controller;

  @Before public void setUp() throws Exception {
    api = new LocalApi(now::get);
    DeferredFactory deferredFactory = api.deferredFactory;
    SharedPreferences prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("tweaks", Context.MODE_PRIVATE);
    TweakRepository tweaks = new TweakRepository(
        new SharedPreferencesBasedTweakStorage(prefs, deferredFactory), prefs, new NoTweakChanges());
    // device-1 is the device id that the first test reads back from the request params.
    repository = new AppUpdateRepository(new AppUpdateApiClientImpl(api.neo, "", "device-1"),
        new InMemoryAppUpdateDataStorage(deferredFactory),
        new SharedPreferencesAppUpdateDataStorage(api.keyValueStorage, deferredFactory, api.jobs),
        new AppUpdateResponseToAppUpdateDataMapper(), new JobDeferredManager(deferredFactory),
        deferredFactory, api.time, VERSION_CODE, tweaks);
    // ExcludedActivity is the only class listed as excluded, and the opener just records the data
    // it is given.
    controller = new UpdateController(new CheckForAppUpdatesInteractor(repository),
        new ExcludedActivitiesProvider(Collections.singleton(ExcludedActivity.class)),
        (activity, data) -> opened.add(data),
        new HasOutdatedAppUpdatesInteractor(repository, deferredFactory, VERSION_CODE),
        new RemoveLastAppUpdateInteractor(repository), deferredFactory, () -> true);
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void mandatoryUpdateFoundOnResumeOpensTheUpdateScreen() throws Exception {
    // closeable false gives a mandatory update.
    api.server.enqueue(update(false));

    // The activity is only built, not set up, since the controller only needs the instance.
    controller.onActivityResumed(Robolectric.buildActivity(Activity.class).get());

    // The check completes asynchronously, so the test waits until the opener has been called.
    waitFor(() -> !opened.isEmpty());
    assertEquals("market://details?id=app", opened.get(0).getStoreUrl());
    assertFalse(opened.get(0).isDismissable());
    assertEquals("device-1", api.takeRequest().getAsJsonObject("params").get("deviceId").getAsString());
    // Kept for the next start, with the time and app version of the request.
    assertEquals("market://details?id=app",
        api.keyValueStorage.getString(SharedPreferenceConstantsKt.appUpdateUrlToOpen));
    assertEquals(VERSION_CODE, api.keyValueStorage.getInt(
        SharedPreferenceConstantsKt.appUpdateVersionCodeOfLastRequest, -1));
  }

  @Test public void optionalUpdateIsNotOpenedAndExcludedScreensAreNotChecked() throws Exception {
    api.server.enqueue(update(true));

    // Resuming an excluded screen makes no request at all, as the count right after shows.
    controller.onActivityResumed(Robolectric.buildActivity(ExcludedActivity.class).get());
    assertEquals(0, api.server.getRequestCount());

    controller.onActivityResumed(Robolectric.buildActivity(Activity.class).get());
    // Once the answer is stored the cached data turns Right. It is dismissable, so the opener is
    // never called.
    waitFor(() -> repository.getCachedUpdateData().isRight());
    assertTrue(repository.getCachedUpdateData().getRight().isDismissable());
    assertTrue(opened.isEmpty());
  }

  @Test public void backendIsAskedAgainOnlyOnceTheCheckIntervalHasPassed() throws Exception {
    // First answer: no update available. The second, a mandatory one, waits in the queue for after
    // the interval.
    api.server.enqueue(update(true, false));
    api.server.enqueue(update(false, true));
    // The first load fetches and stores the answer at the current clock time.
    LocalApi.settle(repository.loadUpdateData());

    // Within a day the stored answer (no update) stands.
    now.addAndGet(60_000L);
    assertFalse(((AppUpdateData) LocalApi.settle(repository.loadUpdateData()).get()).isPresentable());
    assertEquals(1, api.server.getRequestCount());

    // After a full day the interval has passed, so the second answer is fetched.
    now.addAndGet(24 * 60 * 60 * 1000L);
    assertTrue(((AppUpdateData) LocalApi.settle(repository.loadUpdateData()).get()).isMandatory());
    assertEquals(2, api.server.getRequestCount());
  }

  @Test public void updateScreenDismissesOnlyOptionalUpdatesAndOpensTheStore() throws Exception {
    api.server.enqueue(update(true));
    api.server.enqueue(update(false, false));
    // fetchFromNetwork consumes the first queued answer, the optional update.
    AppUpdateData optional = (AppUpdateData) LocalApi.settle(repository.fetchFromNetwork()).get();
    AppUpdateViewModel viewModel = new AppUpdateViewModel(
        new OpenGooglePlayCommand(RuntimeEnvironment.getApplication()),
        new RemoveLastAppUpdateInteractor(repository), new CheckForAppUpdatesInAPIInteractor(repository));
    // An anonymous view with an empty body relies on the interface's default methods.
    AppUpdateViewModel.View view = new AppUpdateViewModel.View() {};

    viewModel.loadUpdateData(view, optional);
    assertTrue(viewModel.isDismissable());
    // openStore starts an ACTION_VIEW intent for the store URL.
    viewModel.openStore();
    Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=app", store.getDataString());
    // Removing an optional update clears the cache, which then reads Left.
    viewModel.removeLastUpdate();
    waitFor(() -> repository.getCachedUpdateData().isLeft());

    // A mandatory update is checked again with the backend; once it is gone the screen closes.
    viewModel.loadUpdateData(view, new AppUpdateData("market://details?id=app", false, true));
    viewModel.removeLastUpdate();
    waitFor(() -> !viewModel.isPresentable());
    assertEquals(2, api.server.getRequestCount());
  }

  /**
   * Shorthand for an update that is available.
   */
  private static MockResponse update(boolean closeable) {
    return update(closeable, true);
  }

  private static MockResponse update(boolean closeable, boolean available) {
    return new MockResponse().setBody("{\"result\":{\"updateUrl\":\"market://details?id=app\","
        + "\"closeable\":" + closeable + ",\"available\":" + available + "}}");
  }

  /**
   * Polls up to 500 times, 10 ms apart (about five seconds), idling the main looper each round so
   * posted callbacks run. The final assertion fails if the condition never held.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    assertTrue(condition.getAsBoolean());
  }

  /**
   * The activity class listed as excluded in setUp.
   */
  public static class ExcludedActivity extends Activity {}

  /**
   * Dispatcher that drops every change and ignores listeners, used only to build TweakRepository.
   */
  private static class NoTweakChanges implements TweakStatusDispatcher {
    @Override public void dispatch(TweakChange<?> change) { }
    @Override public void registerListener(UpdateListener<TweakChange<?>> listener) { }
    @Override public void unregisterListener(UpdateListener<TweakChange<?>> listener) { }
    @Override public void addListener(UpdateListener<TweakChange<?>> listener) { }
    @Override public void removeListener(UpdateListener<TweakChange<?>> listener) { }
  }
}
