/*
 * The settings stack is built over a file-backed SQLite database and a LocalApi mock server, with
 * the clock pinned to now[0] and retry jobs captured in a list instead of scheduled.
 * settingsStorage and settingsRepository are public and static, so the same stack can be built
 * from other tests. setUp stores a token, builds the storage and then the repository on it, and
 * tearDown closes the API. Each test enqueues one server answer, calls setSetting or getSetting
 * and settles the promise. It then checks the request's method and params, the settled value, the
 * rows left in storage and any retries queued.
 */
package com.elrefen.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.commons.concurrent.BackgroundJobsMonitor;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.commons.concurrent.jobschedule.JobRequest;
import com.elrefen.commons.concurrent.jobschedule.JobScheduler;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.messenger.settings.data.SettingsRepository;
import com.elrefen.messenger.settings.data.SettingsSyncManager;
import com.elrefen.messenger.settings.data.api.SettingsSyncApiClient;
import com.elrefen.messenger.settings.data.api.domain.MarketingCommsSettingDTO;
import com.elrefen.messenger.settings.data.api.domain.ServiceCommsSettingDTO;
import com.elrefen.messenger.settings.data.api.mapper.SettingKeyDataMapper;
import com.elrefen.messenger.settings.data.api.mapper.SettingRequestModelToDTOMapper;
import com.elrefen.messenger.settings.data.database.domain.SettingDO;
import com.elrefen.messenger.settings.data.database.domain.SettingOperationDO;
import com.elrefen.messenger.settings.data.database.storage.SettingsStorage;
import com.elrefen.messenger.settings.usecase.SyncSettingsWithRetry;
import com.elrefen.messenger.settings.usecase.SyncSettingsWithoutRetry;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Settings as the app joins them: kept in the settings tables, pushed to and fetched from a local
 * API server, and each caller told when the server answers for its setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsSyncTest {

  /**
   * The clock LocalApi reads; 1_000_000 is the timestamp the first test expects on the pushed
   * setting.
   */
  private final long[] now = {1_000_000L};
  /**
   * Jobs handed to the JobScheduler are collected here instead of run, so their tag and interval
   * can be checked.
   */
  private final List<JobRequest> retries = new ArrayList<>();
  private LocalApi api;
  private SettingsStorage storage;
  private SettingsRepository repository;

  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> now[0]);
    api.credentials.store(new UserCredentials().withToken("token-1"));
    storage = settingsStorage(api, "settings.db");
    repository = settingsRepository(api, storage, retries::add);
  }

  /** The settings tables in a database of their own, as the app's settings storage keeps them. */
  public static SettingsStorage settingsStorage(LocalApi api, String databaseName) {
    // Version 1 helper: onCreate makes both settings tables on first open, and onUpgrade is empty
    // because the version never changes here.
    OrmLiteSqliteOpenHelper helper = new OrmLiteSqliteOpenHelper(RuntimeEnvironment.getApplication(),
        databaseName, null, 1) {
      @Override public void onCreate(SQLiteDatabase db, ConnectionSource source) {
        try {
          TableUtils.createTable(source, SettingDO.class);
          TableUtils.createTable(source, SettingOperationDO.class);
        } catch (SQLException e) {
          // onCreate cannot throw the checked SQLException, so a failed table creation is rethrown
          // unchecked.
          throw new IllegalStateException(e);
        }
      }

      @Override public void onUpgrade(SQLiteDatabase db, ConnectionSource source, int from, int to) { }
    };
    // One lock status instance is shared by the wrapper provider and the storage, so both see the
    // same lock state.
    StoragesLockStatus lockStatus = new StoragesLockStatus();
    // Statistics are discarded: both tracking calls do nothing.
    SystemStatisticsTracker statistics = new SystemStatisticsTracker() {
      @Override public void trackJobExecution(long durationMillis) { }
      @Override public void trackDatabaseOperation(long start) { }
    };
    return new SettingsStorage(() -> helper, new OrmLiteWrapperProvider(statistics, api.time, lockStatus),
        new SettingKeyDataMapper(), api.json, api.time, new DatabaseDisabledDispatcher(), lockStatus);
  }

  /** The settings repository as the app joins it, syncing with the local API; retries go to the scheduler. */
  public static SettingsRepository settingsRepository(LocalApi api, SettingsStorage storage, JobScheduler retries) {
    // One bus over the LocalApi's job runner, shared by the sync manager and the repository.
    MessengerBusQueue bus = new MessengerBusQueue(api.jobs, new BackgroundJobsMonitor());
    SettingsSyncManager manager = new SettingsSyncManager(storage,
        new SettingsSyncApiClient(api.neo, new SettingKeyDataMapper(), new SettingRequestModelToDTOMapper(), api.json),
        bus, retries);
    // The repository gets a use case without retry and one with retry, both over the same sync
    // manager.
    return new SettingsRepository(storage, api.deferredFactory, new SyncSettingsWithoutRetry(manager),
        new SyncSettingsWithRetry(manager), api.jobs, bus, api.time);
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void aChangedSettingIsPushedAndResolvedWithWhatTheServerKept() throws Exception {
    // The answer echoes the setting with timestamp 1000000, the same value the pinned clock gives.
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"settings\":{\"marketingComms\":{\"receiveCommsByDefault\":true,\"timestamp\":1000000}}}}"));
    MarketingCommsSettingDTO marketing = new MarketingCommsSettingDTO();
    marketing.receiveCommsByDefault = true;

    // settle yields whatever the promise ended with, resolved value or rejection, which is why the
    // result is an Object.
    Object result = LocalApi.settle(repository.setSetting("marketingComms", marketing)).get();

    JsonObject request = api.takeRequest();
    assertEquals("setSettings", request.get("method").getAsString());
    JsonObject sent = request.getAsJsonObject("params").getAsJsonObject("settings").getAsJsonObject("marketingComms");
    assertTrue(sent.get("receiveCommsByDefault").getAsBoolean());
    // The pushed timestamp comes from the pinned clock.
    assertEquals(1_000_000L, sent.get("timestamp").getAsLong());
    assertTrue(((MarketingCommsSettingDTO) result).receiveCommsByDefault);
    // A push the server confirms leaves no dirty row and queues no retry.
    assertTrue(storage.loadDirtySettings().isEmpty());
    assertTrue(retries.isEmpty());
  }

  @Test public void aSettingTheServerDoesNotKeepFailsStaysDirtyAndIsRetried() throws Exception {
    // An error answer: the promise is rejected with an IllegalArgumentException, the setting stays
    // dirty, and a retry job is queued.
    api.server.enqueue(new MockResponse().setBody("{\"error\":{\"code\":500,\"message\":\"down\"}}"));

    Object result = LocalApi.settle(repository.setSetting("serviceComms", new ServiceCommsSettingDTO())).get();

    assertEquals("Setting not exists on server", ((IllegalArgumentException) result).getMessage());
    assertEquals(1, storage.loadDirtySettings().size());
    // The retry job is tagged sync_settings and repeats every 5 minutes.
    assertEquals("sync_settings", retries.get(0).getTag());
    assertEquals(5, retries.get(0).getIntervalMinutes());
  }

  @Test public void aReadFetchesTheSettingAndStoresIt() throws Exception {
    // The server's timestamp of 7 must come back on the read result.
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"settings\":{\"serviceComms\":{\"receiveCommsByDefault\":true,\"timestamp\":7}}}}"));

    Object result = LocalApi.settle(repository.getSetting("serviceComms")).get();

    JsonObject request = api.takeRequest();
    assertEquals("getSettings", request.get("method").getAsString());
    // The key is sent as the "key" field of the first object in the params' settings array.
    assertEquals("serviceComms", request.getAsJsonObject("params").getAsJsonArray("settings")
        .get(0).getAsJsonObject().get("key").getAsString());
    assertEquals(7L, ((ServiceCommsSettingDTO) result).getTimestamp());
    // The fetched value is written to storage, and no refresh request is left pending.
    assertTrue(storage.<ServiceCommsSettingDTO>findSetting("serviceComms").get().receiveCommsByDefault);
    assertTrue(storage.loadRefreshPendingRequests().isEmpty());
  }
}
