/*
 * Builds UserSettingsRepository over a LocalApi server, with shared-preferences storage and a
 * developer-mode flag the test can flip, then drives the settings use cases with canned
 * getUserSettings replies. The settings JSON is built by entry and settings: a root group with
 * four children of types native, web, native (developer) and an unknown hologram type. The tests
 * check which children a group lists, the highlight badge as it is cleared by a visit and restored
 * by a new activation timestamp, and that a reply with no data yields settings with no root and no
 * children.
 */
package com.elrefen.usersettings;

import static com.elrefen.testing.LocalApi.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.annimon.stream.Optional;
import com.elrefen.messenger.settings.ui.viewmodel.SettingsItemViewModel;
import com.elrefen.messenger.settings.ui.viewmodel.SimpleOptionItemViewModel;
import com.elrefen.messenger.settings.usecase.HideHighlightedSetting;
import com.elrefen.messenger.settings.usecase.IsHighlightedSetting;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.testing.LocalApi;
import com.elrefen.usersettings.data.UserSettingsRepository;
import com.elrefen.usersettings.data.api.UserSettingsApiClient;
import com.elrefen.usersettings.data.api.mapper.SettingsMapper;
import com.elrefen.usersettings.data.storage.UserSettingsStorage;
import com.elrefen.usersettings.domain.GetASettingFromKey;
import com.elrefen.usersettings.domain.GetUpdatedUserSettings;
import com.elrefen.usersettings.domain.GetUserSettings;
import com.elrefen.usersettings.domain.GetUserSettingsFromKey;
import com.elrefen.usersettings.domain.HaveHighlightedSettings;
import com.elrefen.usersettings.domain.Setting;
import com.elrefen.usersettings.domain.Type;
import com.elrefen.usersettings.domain.UserSettings;
import com.elrefen.usersettings.domain.VisitHighlightedSetting;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The settings tree as the settings screens read it: fetched from a local API, stored, listed by group. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSettingsTest {

  /**
   * Builds one settings entry keyed by its id, with setting_key set to the id plus _key, no
   * children, and the given params, highlight flag and activation timestamp; for example, the help
   * entry gets the key help_key.
   */
  private static String entry(String id, String type, String params, boolean highlighted, long activation) {
    return "\"" + id + "\":{\"id\":\"" + id + "\",\"setting_key\":\"" + id + "_key\",\"type\":\"" + type
        + "\",\"title\":\"" + id + "\",\"children\":[],\"params\":{" + params + "},\"highlighted\":"
        + highlighted + ",\"activation_timestamp\":" + activation + "}";
  }

  /**
   * Wraps the four entries under root in the getUserSettings reply shape; only privacy is
   * highlighted, with the given activation timestamp, so a later fetch with a different timestamp
   * can test re-highlighting.
   */
  private static String settings(long privacyActivation) {
    return "{\"result\":{\"data\":{\"userSettings\":{\"root\":\"root\",\"settings\":{"
        + "\"root\":{\"id\":\"root\",\"type\":\"group\",\"children\":[\"privacy\",\"help\",\"dev\",\"future\"],"
        + "\"params\":{},\"highlighted\":false,\"activation_timestamp\":0},"
        + entry("privacy", "native", "\"native_key\":\"security\"", true, privacyActivation) + ","
        + entry("help", "web", "\"url\":\"https://help.example\",\"close_on_back\":\"TRUE\"", false, 0) + ","
        + entry("dev", "native", "\"native_key\":\"developer_settings\"", false, 0) + ","
        + entry("future", "hologram", "", false, 0) + "}}}}}";
  }

  private LocalApi api;
  /**
   * A one-element array lets the lambda passed to the repository read the current value; setting
   * it to true makes the dev entry listed.
   */
  private final boolean[] developer = {false};
  private UserSettingsRepository repository;

  @Before public void setUp() throws Exception {
    api = new LocalApi(() -> 1_000L);
    api.credentials.store(new UserCredentials().withToken("token-1"));
    SettingsMapper mapper = new SettingsMapper();
    repository = new UserSettingsRepository(new UserSettingsApiClient(api.neo, mapper),
        new UserSettingsStorage(RuntimeEnvironment.getApplication()
            .getSharedPreferences("account", Context.MODE_PRIVATE), api.jobs),
        () -> developer[0], mapper, api.deferredFactory);
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  /**
   * Queues the reply, runs GetUpdatedUserSettings, and waits through settle for its result, the
   * parsed UserSettings.
   */
  private UserSettings fetch(String body) throws Exception {
    api.server.enqueue(new MockResponse().setBody(body));
    return (UserSettings) settle(new GetUpdatedUserSettings(repository).getUpdatedSettings()).get();
  }

  @SuppressWarnings("unchecked")
  private List<Setting> children(String key) throws Exception {
    return (List<Setting>) settle(new GetUserSettingsFromKey(repository).getSettingsByKey(key)).get();
  }

  @Test public void aGroupListsItsChildrenFromTheStoredApiSettings() throws Exception {
    fetch(settings(100));
    JsonObject request = api.takeRequest();
    assertEquals("getUserSettings", request.get("method").getAsString());

    List<Setting> rows = children("root");
    // Worked case: root names four children, but without developer mode only privacy and help are
    // listed; dev is hidden and the unknown hologram type is left out.
    assertEquals(2, rows.size());
    assertEquals("privacy", rows.get(0).getId());
    assertEquals(Type.NATIVE, rows.get(0).getType());
    assertEquals(Type.WEB, rows.get(1).getType());
    Setting help = new GetASettingFromKey(repository).getSetting("help").get();
    assertEquals("https://help.example", help.getParams().getUrlKey());
    // The string TRUE in close_on_back is read as true.
    assertTrue(help.getParams().getCloseOnBack());

    developer[0] = true;
    // With developer mode on, dev appears third, after privacy and help.
    assertEquals("dev", children("root").get(2).getId());
  }

  @Test public void aHighlightedSettingStaysHighlightedUntilVisitedForItsActivation() throws Exception {
    fetch(settings(100));
    api.takeRequest();
    IsHighlightedSetting isHighlighted = new IsHighlightedSetting(repository);
    assertTrue((Boolean) settle(new HaveHighlightedSettings(repository).haveHighlightedSettings()).get());
    assertTrue(isHighlighted.isHighlighted("privacy"));

    api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    // Sends visitHighlightedSetting with the setting key rather than the id, and clears the local
    // highlight for privacy.
    new VisitHighlightedSetting(repository).visit("privacy", "privacy_key");

    JsonObject visit = api.takeRequest();
    assertEquals("visitHighlightedSetting", visit.get("method").getAsString());
    assertEquals("privacy_key", visit.getAsJsonObject("params").get("settingKey").getAsString());
    assertFalse(isHighlighted.isHighlighted("privacy"));
    assertFalse((Boolean) settle(new HaveHighlightedSettings(repository).haveHighlightedSettings()).get());

    // A new fetch with activation timestamp 200 instead of 100 highlights privacy again, because
    // the recorded visit was for the earlier activation.
    fetch(settings(200));
    assertTrue(isHighlighted.isHighlighted("privacy"));
  }

  /** Tapping a highlighted row (HideHighlightedSetting) records the visit and clears the badge of the shown rows. */
  @Test public void tappingAHighlightedRowClearsItsBadge() throws Exception {
    fetch(settings(100));
    api.takeRequest();
    Setting privacy = new GetASettingFromKey(repository).getSetting("privacy").get();
    // The row is built for privacy with its last argument true; the invoke below must leave its
    // selected flag false.
    SimpleOptionItemViewModel row = new SimpleOptionItemViewModel("privacy", "Privacy", Optional.<Integer>empty(), () -> { }, true);
    api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    // Given the setting and the shown rows, the use case sends the visit and updates the matching
    // row.
    new HideHighlightedSetting(new VisitHighlightedSetting(repository), new IsHighlightedSetting(repository))
        .invoke(privacy, Collections.<SettingsItemViewModel>singletonList(row));
    assertEquals("visitHighlightedSetting", api.takeRequest().get("method").getAsString());
    assertFalse(row.getSelected().get());
  }

  @Test public void nothingStoredFetchesTheSettingsAndAnUnreadableReplyGivesNone() throws Exception {
    // Before any fetch nothing is stored, so looking up help finds nothing.
    assertFalse(new GetASettingFromKey(repository).getSetting("help").isPresent());

    // A reply whose data has no userSettings yields an empty settings object rather than an error.
    api.server.enqueue(new MockResponse().setBody("{\"result\":{\"data\":{}}}"));
    // GetUserSettings wraps its result in an Optional, unlike GetUpdatedUserSettings, hence the
    // extra unwrap.
    UserSettings empty = (UserSettings) ((Optional<?>) settle(new GetUserSettings(repository).getUserSettings()).get()).get();

    assertEquals("getUserSettings", api.takeRequest().get("method").getAsString());
    assertNull(empty.getRoot());
    assertTrue(empty.getUserSettings().isEmpty());
    // With no root stored, asking for the children of root gives an empty list.
    assertTrue(children("root").isEmpty());
  }
}
