/*
 * Builds TweakRepository over a SharedPreferencesBasedTweakStorage and the same preferences file,
 * with a dispatcher stub that records each TweakChange and ignores listener calls. Tests write
 * tweaks and idle the main looper so anything posted there has run. They then read the values back
 * from preferences and from the repository, and check which changes were dispatched and in what
 * order.
 */
package com.elrefen.storage.tweaks.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.annimon.stream.Optional;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TweakRepositoryTest {

  private final List<TweakChange<?>> dispatched = new ArrayList<>();
  private SharedPreferences prefs;
  private TweakRepository repository;

  @Before
  public void setUp() {
    prefs = RuntimeEnvironment.getApplication().getSharedPreferences("global", Context.MODE_PRIVATE);
    TweakStatusDispatcher dispatcher = new TweakStatusDispatcher() {
      @Override public void dispatch(TweakChange<?> change) { dispatched.add(change); }
      @Override public void registerListener(UpdateListener<TweakChange<?>> listener) { }
      @Override public void unregisterListener(UpdateListener<TweakChange<?>> listener) { }
      @Override public void addListener(UpdateListener<TweakChange<?>> listener) { }
      @Override public void removeListener(UpdateListener<TweakChange<?>> listener) { }
    };
    repository = new TweakRepository(
        new SharedPreferencesBasedTweakStorage(prefs, new DeferredFactory()), prefs, dispatcher);
  }

  @Test
  public void keepsTweaksInSharedPreferencesAndDispatchesTheirChanges() {
    // Each tweak is stored under "tweak_" plus its id name, as the check on tweak_API_SERVER
    // shows.
    repository.setValue(TweakId.API_SERVER, "https://api.test");
    repository.setValue(TweakId.RECORD_SCREEN, true);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals("https://api.test", prefs.getString("tweak_API_SERVER", null));
    assertEquals("https://api.test", repository.getString(TweakId.API_SERVER).get());
    assertTrue(repository.getBoolean(TweakId.RECORD_SCREEN).get());
    // Two writes give two dispatched changes in write order, each carrying the id and the new
    // value.
    assertEquals(2, dispatched.size());
    assertEquals(TweakId.API_SERVER, dispatched.get(0).getTweakId());
    assertEquals("https://api.test", dispatched.get(0).getValue());

    AtomicReference<Optional<String>> async = new AtomicReference<>();
    // The cast selects the Done.Immediately overload for the method reference. The value is read
    // right after, so the promise is expected to be resolved already.
    repository.<String>getValueAsync(TweakId.API_SERVER)
        .done((Done.Immediately<Optional<String>>) async::set);
    assertEquals("https://api.test", async.get().get());
  }

  @Test
  public void resettingAGroupClearsOnlyItsTweaksWithTheirDefaults() {
    repository.setValue(TweakId.SHOW_API_LOGS, false);
    repository.setValue(TweakId.API_SERVER, "https://api.test");
    shadowOf(Looper.getMainLooper()).idle();
    // Drops the changes from setup, so only those from the resets below are counted.
    dispatched.clear();

    // The logger group is reset first, then API_SERVER by its own call.
    repository.resetGroup(TweakGroup.LOGGER_PREFERENCES);
    repository.resetValue(TweakId.API_SERVER);
    // A key without the tweak prefix is written to the same file.
    prefs.edit().putString("not_a_tweak", "x").apply();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(repository.getBoolean(TweakId.SHOW_API_LOGS).isPresent());
    assertFalse(repository.getString(TweakId.API_SERVER).isPresent());
    // a cleared log switch counts as on; a cleared endpoint and a foreign key dispatch nothing
    assertEquals(1, dispatched.size());
    assertEquals(TweakId.SHOW_API_LOGS, dispatched.get(0).getTweakId());
    // The dispatched value is the default true, even though reading the tweak now gives an empty
    // Optional.
    assertEquals(true, dispatched.get(0).getValue());
  }
}
