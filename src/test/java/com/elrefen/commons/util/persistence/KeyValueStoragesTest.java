/*
 * Both tests use one SharedPreferences file, named user, with an ImmediateJobDispatcher handling
 * the storages' jobs. The first test builds a UserStorageImpl whose logged user comes from a
 * lambda over a one-element array, so changing the array switches the user between a write and a
 * read. Promise results are read through PromiseResolver. The second test wraps
 * SharedPreferencesKeyValueStorage in KeyValueStorageTimeToLiveDecorator and moves a hand-driven
 * clock across the expiry one millisecond at a time.
 */
package com.elrefen.commons.util.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.promise.PromiseResolver;
import com.elrefen.commons.util.persistence.uservariablestorage.KeyValueStorageFactory;
import com.elrefen.commons.util.persistence.uservariablestorage.UserStorageImpl;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.Constant;
import com.elrefen.storage.SharedPreferenceConstantsKt;
import com.elrefen.storage.SharedPreferenceKey;
import com.elrefen.testing.ImmediateJobDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules of the storages over SharedPreferences: values per logged user, values with a time to live. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeyValueStoragesTest {

  private final DeferredFactory deferredFactory = new DeferredFactory();
  /**
   * The same dispatcher is given both to the storage factory and to the storage itself.
   */
  private final JobDispatcher jobs = new ImmediateJobDispatcher();
  private final SharedPreferences preferences =
      RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);

  @Test public void aUserValueIsReadBackForTheUserItWasWrittenFor() throws Exception {
    // A one-element array, so the lambda below reads whatever user is current when the storage
    // asks.
    String[] loggedUser = {"u1"};
    UserStorageImpl storage = new UserStorageImpl(new KeyValueStorageFactory(deferredFactory, jobs, null, preferences),
        () -> loggedUser[0], jobs, deferredFactory);
    SharedPreferenceKey discovered = SharedPreferenceConstantsKt.atLeastOnePttRecordingPerformed;

    storage.putBoolean(discovered, true);
    // The stored preference key is the shared key followed by the user id. The loop waits up to
    // 500 times 10 ms for it to appear.
    for (int i = 0; i < 500 && !preferences.contains(discovered.getKey() + "u1"); i++) {
      Thread.sleep(10);
    }

    assertEquals(Boolean.TRUE, new PromiseResolver<>(storage.getBoolean(discovered, false)).awaitValue().get());
    loggedUser[0] = "u2";
    // Once the user is u2, the value written for u1 is not found, and the default false is
    // returned.
    assertEquals(Boolean.FALSE, new PromiseResolver<>(storage.getBoolean(discovered, false)).awaitValue().get());
  }

  @Test public void aStringOlderThanItsTimeToLiveReadsAsMissing() {
    // Mutable clock value read by the TimeProvider below, so a test can move time without
    // sleeping.
    long[] now = {1_000L};
    KeyValueStorageTimeToLiveDecorator cache = new KeyValueStorageTimeToLiveDecorator(deferredFactory,
        new TimeProvider() {
          @Override public long currentTimeMillis() {
            return now[0];
          }
        }, new SharedPreferencesKeyValueStorage(deferredFactory, preferences, jobs), jobs);
    Constant key = new Constant("config");

    cache.putString(key, "v1");
    // Exactly 86 399 999 ms after the write, one millisecond short of 24 hours, the value is still
    // returned.
    now[0] += 24 * 60 * 60 * 1000L - 1;
    assertEquals("v1", cache.getString(key));
    now[0] += 1;
    // At 86 400 000 ms after the write, the value reads as null.
    assertNull(cache.getString(key));

    cache.remove(key);
    // remove must delete both the value key and its companion key with the _TIME suffix.
    assertFalse(preferences.contains("config") || preferences.contains("config_TIME"));
  }
}
