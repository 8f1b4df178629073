package com.elrefen.messenger.settingsdetail.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elrefen.messenger.mvno.domain.repository.ioc.CommsSettingRepository;
import com.elrefen.messenger.mvno.mapper.CommsSettingDTOToModelMapper;
import com.elrefen.messenger.mvno.mapper.CommsSettingModelToDTOMapper;
import com.elrefen.messenger.mvno.usecase.LoadServiceCommsSetting;
import com.elrefen.messenger.mvno.usecase.SaveServiceCommsSetting;
import com.elrefen.messenger.settings.SettingsSyncTest;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;
import com.elrefen.testing.LocalApi;
import com.elrefen.testing.support.RecordingAnalytics;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The service comms switch: the stored choice is shown; only a choice the user made is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServiceCommsSwitchTest {

  /**
   * One label per view call, in call order.
   */
  private final List<String> shown = new ArrayList<>();
  private LocalApi api;
  private ServiceCommsSettingsPresenter presenter;

  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> 5_000L);
    // The token is stored before any request is made.
    api.credentials.store(new UserCredentials().withToken("token-1"));
    // Backed by a settings database named "service.db"; the request callback passed in ignores
    // every request.
    CommsSettingRepository comms = new CommsSettingRepository(SettingsSyncTest.settingsRepository(api,
        SettingsSyncTest.settingsStorage(api, "service.db"), request -> { }),
        api.deferredFactory, new CommsSettingDTOToModelMapper(), new CommsSettingModelToDTOMapper());
    presenter = new ServiceCommsSettingsPresenter(new SaveServiceCommsSetting(comms),
        new LoadServiceCommsSetting(comms), new TimeProvider(),
        new SettingsAnalyticsTracker(new RecordingAnalytics()));
  }

  /**
   * Closes the LocalApi after each test.
   */
  @After public void tearDown() throws Exception {
    api.close();
  }

  private final ServiceCommsSettingsPresenter.View view = new ServiceCommsSettingsPresenter.View() {
    @Override public void setSwitchOff() { shown.add("off"); }
    @Override public void setSwitchOn() { shown.add("on"); }
    @Override public void showCommsOffDescription() { shown.add("toggle off"); }
    @Override public void showCommsOnDescription() { shown.add("toggle on"); }
  };

  @Test public void theStoredChoiceIsShownAndTheUsersChoiceSaved() throws Exception {
    // Queued before attach() because attaching loads the stored setting. MockWebServer serves
    // queued responses in order.
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"settings\":{\"serviceComms\":{\"receiveCommsByDefault\":true,\"timestamp\":7}}}}"));
    presenter.attach(view);
    // Waits for the load promise to finish, so the switch state is shown before the assertion.
    LocalApi.settle(presenter.settingPromise);
    assertTrue(shown.contains("on"));
    assertEquals("getSettings", api.takeRequest().get("method").getAsString());

    // An empty result answers the save request that follows.
    api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    // Toggling first is what makes the save go out; the second test shows that saveCommsSetting
    // alone sends nothing.
    presenter.onCommsToggled(false);
    presenter.saveCommsSetting(false);
    JsonObject sent = api.takeRequest().getAsJsonObject("params").getAsJsonObject("settings")
        .getAsJsonObject("serviceComms");
    assertEquals(false, sent.get("receiveCommsByDefault").getAsBoolean());
    // showCommsOffDescription is the last view call, so the off description is what is left shown.
    assertEquals("toggle off", shown.get(shown.size() - 1));
  }

  @Test public void nothingIsSavedBeforeTheUserTouchesTheSwitch() throws Exception {
    presenter.saveCommsSetting(true);
    // Runs any posted main-thread work first, so a request would already be on its way.
    // takeRequest with a timeout returns null when nothing arrives within 200 ms.
    ShadowLooper.idleMainLooper();
    assertEquals(null, api.server.takeRequest(200, TimeUnit.MILLISECONDS));
  }
}
