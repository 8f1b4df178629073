/*
 * Checks which screens each pending-task repository accepts, and the whole flow from the backend's
 * task list to started activities. runFor returns the settled value of a repository's runForScreen
 * promise, which the first two tests compare with true or false per ScreenContext. The third test
 * wires a PendingTasksRepository and ExecutePendingTasks against a LocalApi whose mock server
 * answers getPendingTasks with three names, one of them unknown. The first execution fetches the
 * list and starts the PIN screen; onComplete then starts the line selector from the stored list
 * without a second request. Both builders receive nulls for the task kinds these tests do not use.
 */
package com.elrefen.messenger.pendingtasks;

import static com.elrefen.testing.LocalApi.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elrefen.android.AndroidInfo;
import com.elrefen.core.navigation.presenter.ExecutePendingTasks;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.messenger.ipcommlineselector.view.IpCommsLineSelectorActivity;
import com.elrefen.messenger.pendingtasks.domain.ExecutableTaskBuilder;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskRepository;
import com.elrefen.messenger.pendingtasks.domain.TaskRepositoryBuilder;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.pendingtasks.ioc.GetPendingTaskToExecuteInteractor;
import com.elrefen.messenger.pendingtasks.ioc.MarkPendingTaskAsCompletedInteractor;
import com.elrefen.messenger.pendingtasks.ioc.PendingTasksSharedPreferencesStorage;
import com.elrefen.messenger.pendingtasks.network.PendingTasksApiClientImpl;
import com.elrefen.messenger.pendingtasks.repository.IpCommsLineSelectorTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.PinNfeTaskRepository;
import com.elrefen.messenger.pendingtasks.task.IpCommsLineSelectorTask;
import com.elrefen.messenger.pendingtasks.task.PinNfeTask;
import com.elrefen.messenger.secure.session.view.PinNfeActivity;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.messenger.util.DeviceIdGenerator;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A pending task runs only on the screens its repository allows; after login the main screen runs
 * the tasks the backend (a local server) names, in its order, each after the previous completes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PendingTaskScreensTest {

  /**
   * Waits on the repository's promise through LocalApi.settle and returns its resolved value.
   */
  private static Object runFor(TaskRepository repository, ScreenContext screen) throws Exception {
    return settle(repository.runForScreen(screen)).get();
  }

  @Test
  public void pinNfeRunsOnTheMainScreenOnly() throws Exception {
    // try-with-resources closes the LocalApi when the test ends.
    try (LocalApi api = new LocalApi(System::currentTimeMillis)) {
      PinNfeTaskRepository pinNfe = new PinNfeTaskRepository(api.jobs);
      assertEquals(TaskType.PIN_NFE, pinNfe.getType());
      // MAIN and MAIN_WITH_RECENT are accepted; PIN_FINGERPRINT is refused.
      assertEquals(true, runFor(pinNfe, ScreenContext.MAIN));
      assertEquals(true, runFor(pinNfe, ScreenContext.MAIN_WITH_RECENT));
      assertEquals(false, runFor(pinNfe, ScreenContext.PIN_FINGERPRINT));
    }
  }

  @Test
  public void lineSelectorAlsoRunsOnThePinScreen() throws Exception {
    try (LocalApi api = new LocalApi(System::currentTimeMillis)) {
      IpCommsLineSelectorTaskRepository selector = new IpCommsLineSelectorTaskRepository(api.jobs);
      // Unlike PIN NFE, the line selector is accepted on PIN_FINGERPRINT; DIALER is refused.
      assertEquals(true, runFor(selector, ScreenContext.PIN_FINGERPRINT));
      assertEquals(true, runFor(selector, ScreenContext.MAIN));
      assertEquals(false, runFor(selector, ScreenContext.DIALER));
    }
  }

  @Test public void theBackendsTasksRunInOrderEachAfterThePreviousCompletes() throws Exception {
    // A fixed clock, so every time the repository reads is the same value.
    try (LocalApi api = new LocalApi(() -> 1_000_000L)) {
      // Credentials are stored before the first request is made through the API client.
      api.credentials.store(new UserCredentials().withToken("token-1"));
      // Three names with an unknown one between the two known tasks; only two activities start
      // later, so the unknown name starts nothing.
      api.server.enqueue(new MockResponse().setBody("{\"result\":{\"refreshIntervalInMinutes\":15,"
          + "\"pendingTasks\":[\"pinNfe\",\"unknownTask\",\"ipCommsLineSelector\"]}}"));
      // Not set up: the activity serves only as a Context and as the recorder of started
      // activities.
      Activity main = Robolectric.buildActivity(Activity.class).get();
      JobDeferredManager deferredManager = new JobDeferredManager(api.deferredFactory);
      // Joins task repositories, clock, API client, stored task list, jobs and deferreds; the
      // interactor below asks it for the next task.
      PendingTasksRepository repository = new PendingTasksRepository(
          new PendingTasksRepositoriesFactory(new TaskRepositoryBuilder(null, null, null, null,
              new PinNfeTaskRepository(api.jobs), new IpCommsLineSelectorTaskRepository(api.jobs))),
          api.time,
          new PendingTasksApiClientImpl(api.neo, new AppUtils(main, new AndroidInfo(), null, null, null,
              new DeviceIdGenerator(main, new AndroidInfo(), new BuildConfigWrapper(), "device-1"))),
          new PendingTasksSharedPreferencesStorage(api.keyValueStorage), api.jobs,
          api.deferredFactory, deferredManager);
      // The interactor picks the next task for a screen and the action factory turns its type into
      // the task that starts an activity.
      ExecutePendingTasks pendingTasks = new ExecutePendingTasks(
          new GetPendingTaskToExecuteInteractor(repository, api.deferredFactory, deferredManager),
          new PendingTasksActionFactory(new ExecutableTaskBuilder(null, null, null, null,
              new PinNfeTask(main, new MarkPendingTaskAsCompletedInteractor(repository)),
              new IpCommsLineSelectorTask(main))));

      // Running on MAIN fetches the list and resolves to the first known task.
      assertEquals(TaskType.PIN_NFE,
          LocalApi.settle(pendingTasks.executePendingTask(ScreenContext.MAIN)).get());
      // The one recorded request is a getPendingTasks call.
      JsonObject request = api.takeRequest();
      assertEquals("getPendingTasks", request.get("method").getAsString());
      // startsWith, because the installation id only has to begin with the id given to
      // DeviceIdGenerator.
      assertTrue(request.getAsJsonObject("params").get("installationId").getAsString()
          .startsWith("device-1"));
      // PinNfeTask started PinNfeActivity on the main activity.
      assertEquals(PinNfeActivity.class.getName(),
          shadowOf(main).getNextStartedActivity().getComponent().getClassName());

      // The PIN first-run screen is done: the next task of the list runs, from the stored list.
      pendingTasks.onComplete();
      // Lets work posted after onComplete run before the next started activity is read.
      ShadowLooper.idleMainLooper();
      // The line selector follows the PIN task.
      assertEquals(IpCommsLineSelectorActivity.class.getName(),
          shadowOf(main).getNextStartedActivity().getComponent().getClassName());
      // No third activity was started.
      assertNull(shadowOf(main).getNextStartedActivity());
      // One request in total: the second task came from the stored list.
      assertEquals(1, api.server.getRequestCount());
    }
  }
}
