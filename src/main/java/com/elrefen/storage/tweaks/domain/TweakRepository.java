/*
 * Gives typed reads, writes and resets over the tweak storage, and turns preference changes into
 * TweakChange events on the status dispatcher. Keys that fromKey cannot map are ignored. Of the
 * rest, only ENVIRONMENT, API_SERVER, ACCOUNT_DOMAIN, RECORD_SCREEN, LEAK_CANARY and
 * LOGGER_PREFERENCES tweaks are broadcast.
 */
package com.elrefen.storage.tweaks.domain;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.commons.storage.Global;
import com.elrefen.deferred.Promise;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TweakRepository {

  public final SharedPreferencesBasedTweakStorage storage;
  public TweakStatusDispatcher statusDispatcher;
  /**
   * Kept in a field because SharedPreferences holds registered listeners only weakly. It reads the
   * current value back through getValue rather than taking it from the callback arguments.
   */
  public final SharedPreferences.OnSharedPreferenceChangeListener changeListener =
      (sharedPreferences, key) ->
          TweakId.fromKey(key).ifPresent(tweakId -> {
            switch (tweakId) {
              case ENVIRONMENT:
              case API_SERVER:
              case ACCOUNT_DOMAIN:
                getValue(tweakId)
                    .ifPresent(value -> this.statusDispatcher.dispatch(new TweakChange(tweakId, value)));
                break;
              case RECORD_SCREEN:
              case LEAK_CANARY:
                this.statusDispatcher.dispatch(
                    new TweakChange(tweakId, getBoolean(tweakId).orElse(false)));
                break;
              // Any other tweak is dropped unless it belongs to LOGGER_PREFERENCES, where a
              // missing value counts as enabled.
              default:
                final TweakGroup group = tweakId.getGroup();
                if (group.equals(TweakGroup.LOGGER_PREFERENCES)) {
                  this.statusDispatcher.dispatch(
                      new TweakChange(tweakId, getBoolean(tweakId).orElse(true)));
                }
                break;
            }
          });

  @Inject
  public TweakRepository(SharedPreferencesBasedTweakStorage storage,
                  @Global SharedPreferences sharedPreferences,
                  TweakStatusDispatcher dispatcher) {
    this.storage = storage;
    this.statusDispatcher = dispatcher;
    // Registered last, after statusDispatcher is set, because the listener uses the dispatcher on
    // every change.
    sharedPreferences.registerOnSharedPreferenceChangeListener(changeListener);
  }

  public <T> Optional<T> getValue(TweakId tweakId) {
    return storage.getValue(tweakId);
  }

  /**
   * Nothing is converted here; the stored value must already be a Boolean.
   */
  public Optional<Boolean> getBoolean(TweakId tweakId) {
    return getValue(tweakId);
  }

  public Optional<String> getString(TweakId tweakId) {
    return getValue(tweakId);
  }

  public <T> Promise<Optional<T>, Void, Void> getValueAsync(TweakId tweakId) {
    return storage.getValueAsync(tweakId);
  }

  public void resetValue(TweakId tweakId) {
    storage.removeValue(tweakId);
  }

  public <T> void setValue(TweakId tweakId, T value) {
    storage.setValue(tweakId, value);
  }

  public void resetAll() {
    storage.removeValues(Arrays.asList(TweakId.values()));
  }

  /**
   * Resets one group's entries one key at a time, whereas resetAll passes every constant to
   * storage in a single call.
   */
  public void resetGroup(TweakGroup group) {
    Stream
        .of(TweakId.values())
        .filter(tweakId -> tweakId.getGroup().equals(group))
        .forEach(this::resetValue);
  }
}
