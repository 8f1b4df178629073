/*
 * Runs SyncWorker.doWork directly with hand-built WorkerParameters whose input data names a task
 * and the runs it has left. The worker and the settings task get their dependencies from the
 * context's application component. Here that component is a proxy that answers only the two
 * injection-component methods. The task syncs through SettingsSyncManager against a LocalApi whose
 * mock server answers the request. A successful push clears the dirty setting. A server error
 * passes a retry JobRequest to retries, an unknown task name fails the work, and zero runs left
 * leaves the server untouched.
 */
package com.elrefen.common.concurrent.jobschedule.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.elrefen.common.concurrent.jobschedule.TaskFactory;
import com.elrefen.commons.concurrent.BackgroundJobsMonitor;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.commons.concurrent.jobschedule.JobRequest;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.ApplicationInjectionComponentProvider;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.settings.SettingsSyncTest;
import com.elrefen.messenger.settings.data.SettingsSyncManager;
import com.elrefen.messenger.settings.data.api.SettingsSyncApiClient;
import com.elrefen.messenger.settings.data.api.domain.ServiceCommsSettingDTO;
import com.elrefen.messenger.settings.data.api.mapper.SettingKeyDataMapper;
import com.elrefen.messenger.settings.data.api.mapper.SettingRequestModelToDTOMapper;
import com.elrefen.messenger.settings.data.database.storage.SettingsStorage;
import com.elrefen.messenger.settings.sync.SettingsSyncTask;
import com.elrefen.messenger.settings.usecase.SyncSettingsWithRetryAsynchronously;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.LocalApi;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import okhttp3.mockwebserver.MockResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * WorkManager runs SyncWorker for a scheduled request: the worker and the task it builds by name are
 * injected from the application's component (here the two injectors the generated one gives them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncWorkerTest {

  /** The application context the worker and its task are given: it hands out the app's component. */
  static class AppContext extends ContextWrapper implements ApplicationInjectionComponentProvider {
    /**
     * Set in setUp after the context is built, because the proxy it holds captures the manager
     * created there.
     */
    AppInjectionComponent component;

    AppContext(Context base) {
      super(base);
    }

    /**
     * Returning itself lets code that first asks for the application context still reach
     * getAppInjectionComponent.
     */
    @Override public Context getApplicationContext() {
      return this;
    }

    @Override public AppInjectionComponent getAppInjectionComponent() {
      return component;
    }
  }

  /**
   * Receives each JobRequest the sync manager reschedules, through retries::add.
   */
  private final List<JobRequest> retries = new ArrayList<>();
  private final AppContext context = new AppContext(RuntimeEnvironment.getApplication());
  private LocalApi api;
  private SettingsStorage storage;

  @Before public void setUp() throws Exception {
    // LocalApi clock fixed at 1_000_000, the same value the tests give as the dirty setting's
    // timestamp.
    api = new LocalApi(() -> 1_000_000L);
    api.credentials.store(new UserCredentials().withToken("token-1"));
    storage = SettingsSyncTest.settingsStorage(api, "worker-settings.db");
    SettingsSyncManager manager = new SettingsSyncManager(storage,
        new SettingsSyncApiClient(api.neo, new SettingKeyDataMapper(), new SettingRequestModelToDTOMapper(), api.json),
        new MessengerBusQueue(api.jobs, new BackgroundJobsMonitor()), retries::add);
    // The task factory is built on this context, so tasks it creates reach the same proxy
    // component.
    SyncWorker.InjectionComponent workerInjector = worker -> worker.taskFactory = new TaskFactory(context);
    SettingsSyncTask.InjectionComponent taskInjector = task ->
        task.syncSettingsWithRetryAsynchronously = new SyncSettingsWithRetryAsynchronously(manager, api.jobs);
    // Any other component method throws UnsupportedOperationException, so an unexpected injection
    // fails the test and names the method.
    context.component = (AppInjectionComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {ApplicationInjectionComponent.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "syncWorkerInjectionComponent": return workerInjector;
            case "settingsSyncTaskInjectionComponent": return taskInjector;
            default: throw new UnsupportedOperationException(method.getName());
          }
        });
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  /** The input data of a scheduled request: the task's name and the runs it has left. */
  private ListenableWorker.Result run(String task, int runsLeft) {
    // Builds the input data of a scheduled request: the task's name and the runs it has left.
    Data input = new Data.Builder().putString(SyncWorker.TASK_CLASS_KEY, task)
        .putInt(SyncWorker.TASK_MAX_RETRIES_KEY, runsLeft).build();
    // Random work id, no tags, run attempt 0 and an executor that runs work inline; doWork is
    // called synchronously on the test thread.
    return new SyncWorker(context, new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
        new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null)).doWork();
  }

  @Test public void theScheduledSettingsSyncRunsItsTaskWhichPushesTheDirtySetting() throws Exception {
    // The server's answer to the push: the serviceComms setting with timestamp 7.
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"settings\":{\"serviceComms\":{\"receiveCommsByDefault\":true,\"timestamp\":7}}}}"));
    storage.saveDirtySetting("serviceComms", new ServiceCommsSettingDTO(), 1_000_000L);

    assertEquals(ListenableWorker.Result.success(), run("sync_settings", 3));

    // The one request the worker sent is the JSON call with method setSettings.
    assertEquals("setSettings", api.takeRequest().get("method").getAsString());
    assertTrue(storage.loadDirtySettings().isEmpty());
    // A successful sync leaves the dirty list empty and schedules no retry.
    assertTrue(retries.isEmpty());
  }

  @Test public void aFailedSyncIsRescheduledAndAnUnknownOrSpentTaskDoesNotRun() throws Exception {
    // An error body with code 500, so the push fails.
    api.server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":500,\"message\":\"down\"}}"));
    storage.saveDirtySetting("serviceComms", new ServiceCommsSettingDTO(), 1_000_000L);

    // The worker still reports success; the failure shows up only as a retry request for the same
    // task, 2 minutes later.
    assertEquals(ListenableWorker.Result.success(), run("sync_settings", 3));
    assertEquals("sync_settings", retries.get(0).getTaskName());
    assertEquals(2, retries.get(0).getIntervalMinutes());

    // A task name the factory does not know fails the work.
    assertEquals(ListenableWorker.Result.failure(), run("unknown_task", 3));
    // With no runs left, the worker succeeds without running the task: the server count stays at
    // the single failed request, and no second retry is added.
    assertEquals(ListenableWorker.Result.success(), run("sync_settings", 0));
    assertEquals(1, api.server.getRequestCount());
    assertEquals(1, retries.size());
  }
}
