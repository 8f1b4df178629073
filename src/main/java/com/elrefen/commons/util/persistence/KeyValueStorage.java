package com.elrefen.commons.util.persistence;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.storage.SharedPreferenceKey;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Set;

/**
 * A store of typed values under SharedPreferenceKeys. A backing storage implements the primitive
 * reads and writes (getString, writeString, erase...); a decorator overrides the public ones
 * (putString, remove...) instead. The other names callers use are shorthands over those.
 * Objects are kept as their JSON (Gson); the graph hands the account's storage the app's Gson
 * (JsonModule), whose type adapters rebuild the polymorphic types it registers.
 */
public abstract class KeyValueStorage {

  public final DeferredFactory deferredFactory;
  public Gson gson = new Gson();

  public KeyValueStorage(DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
  }

  // Primitives of a backing storage.

  public abstract String getString(SharedPreferenceKey key);

  public abstract Set<String> getStringSet(SharedPreferenceKey key);

  public abstract long getLong(SharedPreferenceKey key, long defaultValue);

  public abstract int getInt(SharedPreferenceKey key, int defaultValue);

  public abstract boolean getBoolean(SharedPreferenceKey key, boolean defaultValue);

  public void writeString(SharedPreferenceKey key, String value) {
    throw unsupported("writeString");
  }

  public void writeStringSet(SharedPreferenceKey key, Set<String> values) {
    throw unsupported("writeStringSet");
  }

  public void writeInt(SharedPreferenceKey key, int value) {
    throw unsupported("writeInt");
  }

  public void writeLong(SharedPreferenceKey key, long value) {
    throw unsupported("writeLong");
  }

  public void writeBoolean(SharedPreferenceKey key, boolean value) {
    throw unsupported("writeBoolean");
  }

  public void erase(SharedPreferenceKey key) {
    throw unsupported("erase");
  }

  public boolean containsKey(SharedPreferenceKey key) {
    return getString(key) != null;
  }

  public Promise<String, ValueNotFound, Void> getStringPromise(SharedPreferenceKey key) {
    String value = getString(key);
    return value != null
        ? deferredFactory.<String, ValueNotFound, Void>build().resolve(value)
        : deferredFactory.<String, ValueNotFound, Void>build().reject(new ValueNotFound());
  }

  public Promise<Void, Void, Void> putStringPromise(SharedPreferenceKey key, String value) {
    putString(key, value);
    return deferredFactory.<Void, Void, Void>build().resolve(null);
  }

  public Promise<Void, Void, Void> putBooleanPromise(SharedPreferenceKey key, boolean value) {
    putBoolean(key, value);
    return deferredFactory.<Void, Void, Void>build().resolve(null);
  }

  public Promise<Boolean, Void, Void> getBooleanPromise(SharedPreferenceKey key,
      boolean defaultValue) {
    return deferredFactory.<Boolean, Void, Void>build().resolve(getBoolean(key, defaultValue));
  }

  // The public API.

  public void putString(SharedPreferenceKey key, String value) {
    writeString(key, value);
  }

  public void putStringSet(SharedPreferenceKey key, Set<String> values) {
    writeStringSet(key, values);
  }

  public void putInt(SharedPreferenceKey key, int value) {
    writeInt(key, value);
  }

  public void putLong(SharedPreferenceKey key, long value) {
    writeLong(key, value);
  }

  public void putBoolean(SharedPreferenceKey key, boolean value) {
    writeBoolean(key, value);
  }

  public void remove(SharedPreferenceKey key) {
    erase(key);
  }

  /** The stored boolean, or null when the key holds none. */
  public Boolean getBooleanOrNull(SharedPreferenceKey key) {
    return containsKey(key) ? getBoolean(key, false) : null;
  }

  public Promise<String, ValueNotFound, Void> getStringAsync(SharedPreferenceKey key) {
    return getStringPromise(key);
  }

  public Promise<Void, Void, Void> putStringAsync(SharedPreferenceKey key, String value) {
    return putStringPromise(key, value);
  }

  public Promise<Void, Void, Void> putBooleanAsync(SharedPreferenceKey key, boolean value) {
    return putBooleanPromise(key, value);
  }

  /** Writes the value; the promise resolves with the value written. */
  public Promise<Boolean, Void, Void> putBooleanWithResult(SharedPreferenceKey key,
      boolean value) {
    putBoolean(key, value);
    return deferredFactory.<Boolean, Void, Void>build().resolve(value);
  }

  public Promise<Boolean, Void, Void> getPromiseBoolean(SharedPreferenceKey key,
      boolean defaultValue) {
    return getBooleanPromise(key, defaultValue);
  }

  // Objects, kept as JSON. A stored text that is not valid JSON throws JsonSyntaxException.

  public void putJson(SharedPreferenceKey key, Object value) {
    putString(key, gson.toJson(value));
  }

  /** The object stored under the key, or null when nothing is stored. */
  public <T> T getJson(SharedPreferenceKey key, Class<T> type) {
    String json = getString(key);
    return json == null ? null : gson.fromJson(json, type);
  }

  /** As getJson(key, Class), for generic types such as List&lt;Foo&gt;. */
  public Object getJson(SharedPreferenceKey key, Type type) {
    String json = getString(key);
    return json == null ? null : gson.fromJson(json, type);
  }

  public <T> T get(SharedPreferenceKey key, Class<T> type) {
    return getJson(key, type);
  }

  public <T> T getObject(SharedPreferenceKey key, Class<T> type) {
    return getJson(key, type);
  }

  public Object getObject(SharedPreferenceKey key, Type type) {
    return getJson(key, type);
  }

  public void put(SharedPreferenceKey key, String value) {
    putString(key, value);
  }

  /** Stores the object as JSON. */
  public void put(SharedPreferenceKey key, Object value) {
    putJson(key, value);
  }

  public void putObject(SharedPreferenceKey key, Object value) {
    putJson(key, value);
  }

  public void saveObject(SharedPreferenceKey key, Object value) {
    putJson(key, value);
  }

  public void set(SharedPreferenceKey key, String value) {
    putString(key, value);
  }

  public void setLong(SharedPreferenceKey key, long value) {
    putLong(key, value);
  }

  public void del(SharedPreferenceKey key) {
    remove(key);
  }

  public void removeKey(SharedPreferenceKey key) {
    remove(key);
  }

  public void putOrThrowString(SharedPreferenceKey key, String value) {
    putString(key, value);
  }

  public void putOrThrowBoolean(SharedPreferenceKey key, boolean value) {
    putBoolean(key, value);
  }

  public void putOrThrowInt(SharedPreferenceKey key, int value) {
    putInt(key, value);
  }

  public void putOrThrowLong(SharedPreferenceKey key, long value) {
    putLong(key, value);
  }

  private UnsupportedOperationException unsupported(String operation) {
    return new UnsupportedOperationException(
        getClass().getSimpleName() + " does not implement " + operation);
  }

  /** As get(key, Class), for generic types (a TypeToken's type). */
  @SuppressWarnings("unchecked")
  public <T> T get(SharedPreferenceKey key, Type type) {
    return (T) getJson(key, type);
  }
}
