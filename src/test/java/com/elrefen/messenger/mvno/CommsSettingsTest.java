/*
 * Wires CommsSettingRepository over the settings repository and storage helpers from
 * SettingsSyncTest, backed by LocalApi's mock server and a clock fixed at 5000 ms. Each test
 * enqueues one canned response, runs a save or load use case, and settles its promise. It then
 * checks both the request body the server received and the CommsSetting the mappers produced.
 */
package com.elrefen.messenger.mvno;

import com.elrefen.messenger.settings.SettingsSyncTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.mvno.domain.model.CommsSetting;
import com.elrefen.messenger.mvno.domain.repository.ioc.CommsSettingRepository;
import com.elrefen.messenger.mvno.mapper.CommsSettingDTOToModelMapper;
import com.elrefen.messenger.mvno.mapper.CommsSettingModelToDTOMapper;
import com.elrefen.messenger.mvno.usecase.LoadMarketingCommsSetting;
import com.elrefen.messenger.mvno.usecase.SaveServiceCommsSetting;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;


import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user's choice to receive service and marketing comms, kept as settings synced with the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommsSettingsTest {

  private LocalApi api;
  private CommsSettingRepository comms;

  /**
   * The clock returns 5000 on every call; the saved setting's timestamp of 0 shows up as 5000 in
   * the request.
   */
  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> 5_000L);
    // Requests carry the stored token, so credentials are set before any call.
    api.credentials.store(new UserCredentials().withToken("token-1"));
    // Storage lives in "comms.db"; the last lambda is a no-op request callback.
    comms = new CommsSettingRepository(SettingsSyncTest.settingsRepository(api,
        SettingsSyncTest.settingsStorage(api, "comms.db"), request -> { }),
        api.deferredFactory, new CommsSettingDTOToModelMapper(), new CommsSettingModelToDTOMapper());
  }

  /**
   * Closing the LocalApi shuts its mock server down between tests.
   */
  @After public void tearDown() throws Exception {
    api.close();
  }

  /**
   * Waits for the promise to settle and casts its value.
   */
  private static CommsSetting value(Promise<CommsSetting, ?, ?> promise) throws InterruptedException {
    return (CommsSetting) LocalApi.settle(promise).get();
  }

  @Test public void savedServiceCommsChoiceIsPushedUnderItsKey() throws Exception {
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"settings\":{\"serviceComms\":{\"receiveCommsByDefault\":false,\"timestamp\":5000}}}}"));

    // The setting is saved with timestamp 0, so any non-zero timestamp sent must come from
    // elsewhere.
    CommsSetting saved = value(new SaveServiceCommsSetting(comms)
        .saveServiceSetting(new CommsSetting("serviceComms", false, 0L)));

    // The setting is nested under params.settings and keyed by its own key, "serviceComms".
    JsonObject sent = api.takeRequest().getAsJsonObject("params").getAsJsonObject("settings")
        .getAsJsonObject("serviceComms");
    assertFalse(sent.get("receiveCommsByDefault").getAsBoolean());
    // 5000 equals the fixed clock value from setUp, not the 0 passed in.
    assertEquals(5000L, sent.get("timestamp").getAsLong());
    // The saved value is read back from the server's response under the same key.
    assertEquals("serviceComms", saved.getKey());
    assertFalse(saved.getReceiveCommsByDefault());
  }

  @Test public void marketingCommsChoiceIsReadFromTheServer() throws Exception {
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"settings\":{\"marketingComms\":{\"receiveCommsByDefault\":true,\"timestamp\":7}}}}"));

    // Loading asks the server and maps the "marketingComms" entry of the response.
    CommsSetting loaded = value(new LoadMarketingCommsSetting(comms).loadMarketingSetting());

    assertEquals("marketingComms", loaded.getKey());
    assertTrue(loaded.getReceiveCommsByDefault());
    // Unlike the save path, the loaded timestamp is taken from the response as is (7).
    assertEquals(7L, loaded.getTimestamp());
  }
}
