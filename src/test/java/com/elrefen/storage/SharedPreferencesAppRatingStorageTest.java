/*
 * Builds SharedPreferencesAppRatingStorage over the account preferences and a JobDispatcher proxy
 * that fails on any call, so dispatching a job fails the test. The tests check where values land
 * in preferences and that absent or unparseable values fall back to defaults.
 */
package com.elrefen.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.domain.JsonModels;
import com.elrefen.json.Json;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedPreferencesAppRatingStorageTest {

  private SharedPreferences prefs;
  private SharedPreferencesAppRatingStorage storage;

  @Before
  public void setUp() {
    prefs = RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE);
    // the synchronous reads and writes used here never dispatch a job
    JobDispatcher noJobs = (JobDispatcher) Proxy.newProxyInstance(JobDispatcher.class.getClassLoader(),
        new Class<?>[] {JobDispatcher.class}, (proxy, method, args) -> {
          // The handler also receives toString, equals and hashCode, so even those calls throw,
          // naming the method that was called.
          throw new AssertionError(method.getName());
        });
    storage = new SharedPreferencesAppRatingStorage(
        new SharedPreferencesKeyValueStorage(new DeferredFactory(), prefs, noJobs), new Json());
  }

  @Test
  public void keepsTheRatingStateInSharedPreferences() {
    JsonModels.StatusEventsJsonModel events = new JsonModels.StatusEventsJsonModel("active",
        Collections.singletonList(new JsonModels.AccountStatusEventJsonModel("active", 100, null)));

    storage.enableAppRating();
    storage.setLastPromptTime(1234L);
    storage.setStatusEvents(events);

    // Enabling is stored as a true app_rating.is_notification_pending flag.
    assertTrue(prefs.getBoolean("app_rating.is_notification_pending", false));
    assertTrue(storage.isAppRatingEnabled());
    assertEquals(1234L, storage.getLastPromptTime());
    // The status events come back equal to what was stored, wrapped in an Optional.
    assertEquals(events, storage.getStatusEvents().get());

    storage.disableAppRating();
    // Disabling removes the key instead of writing false.
    assertFalse(prefs.contains("app_rating.is_notification_pending"));
    assertFalse(storage.isAppRatingEnabled());
  }

  @Test
  public void missingOrUnreadableValuesFallBackToDefaults() {
    // With nothing stored, the prompt time reads 0 and the status events are absent.
    assertEquals(0L, storage.getLastPromptTime());
    assertFalse(storage.getStatusEvents().isPresent());

    // commit writes synchronously. Text that is not JSON then reads as absent rather than
    // throwing.
    prefs.edit().putString("app_rating.accountStatus", "{not json").commit();
    assertFalse(storage.getStatusEvents().isPresent());
  }
}
