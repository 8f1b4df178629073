/*
 * Stores tweak values in SharedPreferences under each TweakId's key, choosing the typed put by the
 * value's runtime class. Reads take the raw value from getAll and cast it unchecked to the
 * caller's type, and the async read returns a promise already resolved with that result. Each
 * write goes through one editor committed with apply, so later reads see the change at once while
 * the disk write happens in the background.
 */
package com.elrefen.storage.tweaks.storage;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.elrefen.commons.storage.Global;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

/**
 * Keeps the tweaks in the global SharedPreferences, each under its TweakId key ("tweak_" + name),
 * typed by the value stored.
 */
public class SharedPreferencesBasedTweakStorage {

  public final SharedPreferences sharedPreferences;
  public final DeferredFactory deferredFactory;

  @Inject
  public SharedPreferencesBasedTweakStorage(@Global SharedPreferences sharedPreferences,
      DeferredFactory deferredFactory) {
    this.sharedPreferences = sharedPreferences;
    this.deferredFactory = deferredFactory;
  }

  /**
   * Empty when nothing is stored for the tweak.
   */
  @SuppressWarnings("unchecked")
  public <T> Optional<T> getValue(TweakId tweakId) {
    // The cast is unchecked and erased, so asking for the wrong type fails only where the caller
    // uses the value; for example, an Integer 5 read as a String throws ClassCastException at that
    // use.
    return Optional.ofNullable((T) sharedPreferences.getAll().get(tweakId.getKey()));
  }

  public <T> Promise<Optional<T>, Void, Void> getValueAsync(TweakId tweakId) {
    // The promise is resolved before it is returned, with the same Optional that getValue gives.
    return deferredFactory.<Optional<T>, Void, Void>create().resolve(this.<T>getValue(tweakId));
  }

  /**
   * Stores Boolean, String, Integer, Long, Float or a Set of Strings; a null value removes the
   * tweak.
   */
  @SuppressWarnings("unchecked")
  public <T> void setValue(TweakId tweakId, T value) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    String key = tweakId.getKey();
    if (value == null) {
      editor.remove(key);
    } else if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else if (value instanceof Set) {
      editor.putStringSet(key, (Set<String>) value);
    } else {
      // Any other type, Double included, is stored through toString, so a Double 1.5 comes back as
      // the String "1.5".
      editor.putString(key, value.toString());
    }
    editor.apply();
  }

  public void removeValue(TweakId tweakId) {
    sharedPreferences.edit().remove(tweakId.getKey()).apply();
  }

  /**
   * All removals share one editor and a single apply, so they are committed together.
   */
  public void removeValues(Collection<TweakId> tweakIds) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    for (TweakId tweakId : tweakIds) {
      editor.remove(tweakId.getKey());
    }
    editor.apply();
  }
}
