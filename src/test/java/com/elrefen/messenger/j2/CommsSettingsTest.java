package com.elrefen.messenger.j2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.commons.concurrent.BackgroundJobsMonitor;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.mvno.domain.model.CommsSetting;
import com.elrefen.messenger.mvno.domain.repository.ioc.CommsSettingRepository;
import com.elrefen.messenger.mvno.mapper.CommsSettingDTOToModelMapper;
import com.elrefen.messenger.mvno.mapper.CommsSettingModelToDTOMapper;
import com.elrefen.messenger.mvno.usecase.LoadMarketingCommsSetting;
import com.elrefen.messenger.mvno.usecase.SaveServiceCommsSetting;
import com.elrefen.messenger.settings.data.SettingsRepository;
import com.elrefen.messenger.settings.data.SettingsSyncManager;
import com.elrefen.messenger.settings.data.api.SettingsSyncApiClient;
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

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The user's choice to receive service and marketing comms, kept as settings synced with the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommsSettingsTest {

  private LocalApi api;
  private CommsSettingRepository comms;

  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> 5_000L);
    api.credentials.store(new UserCredentials().withToken("token-1"));
    OrmLiteSqliteOpenHelper helper = new OrmLiteSqliteOpenHelper(RuntimeEnvironment.getApplication(),
        "comms.db", null, 1) {
      @Override public void onCreate(SQLiteDatabase db, ConnectionSource source) {
        try {
          TableUtils.createTable(source, SettingDO.class);
          TableUtils.createTable(source, SettingOperationDO.class);
        } catch (SQLException e) {
          throw new IllegalStateException(e);
        }
      }

      @Override public void onUpgrade(SQLiteDatabase db, ConnectionSource source, int from, int to) { }
    };
    StoragesLockStatus lockStatus = new StoragesLockStatus();
    SystemStatisticsTracker statistics = new SystemStatisticsTracker() {
      @Override public void trackJobExecution(long durationMillis) { }
      @Override public void trackDatabaseOperation(long start) { }
    };
    SettingsStorage storage = new SettingsStorage(() -> helper,
        new OrmLiteWrapperProvider(statistics, api.time, lockStatus), new SettingKeyDataMapper(), api.json,
        api.time, new DatabaseDisabledDispatcher(), lockStatus);
    MessengerBusQueue bus = new MessengerBusQueue(api.jobs, new BackgroundJobsMonitor());
    SettingsSyncManager manager = new SettingsSyncManager(storage,
        new SettingsSyncApiClient(api.neo, new SettingKeyDataMapper(), new SettingRequestModelToDTOMapper(), api.json),
        bus, request -> { });
    comms = new CommsSettingRepository(new SettingsRepository(storage, api.deferredFactory,
        new SyncSettingsWithoutRetry(manager), new SyncSettingsWithRetry(manager), api.jobs, bus, api.time),
        api.deferredFactory, new CommsSettingDTOToModelMapper(), new CommsSettingModelToDTOMapper());
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  private static CommsSetting value(Promise<CommsSetting, ?, ?> promise) throws InterruptedException {
    return (CommsSetting) LocalApi.settle(promise).get();
  }

  @Test public void savedServiceCommsChoiceIsPushedUnderItsKey() throws Exception {
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"settings\":{\"serviceComms\":{\"receiveCommsByDefault\":false,\"timestamp\":5000}}}}"));

    CommsSetting saved = value(new SaveServiceCommsSetting(comms)
        .saveServiceSetting(new CommsSetting("serviceComms", false, 0L)));

    JsonObject sent = api.takeRequest().getAsJsonObject("params").getAsJsonObject("settings")
        .getAsJsonObject("serviceComms");
    assertFalse(sent.get("receiveCommsByDefault").getAsBoolean());
    assertEquals(5000L, sent.get("timestamp").getAsLong());
    assertEquals("serviceComms", saved.getKey());
    assertFalse(saved.getReceiveCommsByDefault());
  }

  @Test public void marketingCommsChoiceIsReadFromTheServer() throws Exception {
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"settings\":{\"marketingComms\":{\"receiveCommsByDefault\":true,\"timestamp\":7}}}}"));

    CommsSetting loaded = value(new LoadMarketingCommsSetting(comms).loadMarketingSetting());

    assertEquals("marketingComms", loaded.getKey());
    assertTrue(loaded.getReceiveCommsByDefault());
    assertEquals(7L, loaded.getTimestamp());
  }
}
