/*
 * Forwards each SharedPreferences call to the per-account file set last. Switching that file
 * happens under the object's lock, while reads take no lock. Each read takes one snapshot of the
 * current file and falls back to the caller's default, an empty map or false when there is none.
 * Listeners are kept here as well as on the live file, so that an account switch can move them.
 * Edits collect in the live file's editor and are saved only if commit or apply finds an editor
 * and unlocked storage at that moment.
 */
package com.elrefen.common.datasource.ioc;

import android.content.SharedPreferences;

import com.elrefen.storage.StoragesLockStatus;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The preferences of the current account (MultiAccountRepository sets and clears it). With no
 * account set, reads give the defaults and writes are dropped; while the storages are locked
 * (logout wiping the account) writes are dropped too, as the wrapped databases do.
 */
public class AccountDependantSharedPreferences implements SharedPreferences {

  public final StoragesLockStatus storagesLockStatus;
  public final SharedPreferencesForUserProvider preferencesProvider;
  /**
   * Held here so each switch can re-register them on the next file; adding a listener twice keeps
   * one entry.
   */
  public final Set<OnSharedPreferenceChangeListener> listeners = new CopyOnWriteArraySet<>();
  /**
   * Volatile so that unsynchronized reads see the latest switch; null means no account.
   */
  public volatile SharedPreferences current;

  public AccountDependantSharedPreferences(StoragesLockStatus storagesLockStatus,
      SharedPreferencesForUserProvider preferencesProvider) {
    this.storagesLockStatus = storagesLockStatus;
    this.preferencesProvider = preferencesProvider;
  }

  public synchronized void setAccount(String accountId) {
    // A null id behaves like clearAccount; otherwise the provider opens that user's own file.
    switchTo(accountId == null ? null : preferencesProvider.get(accountId));
  }

  public synchronized void clearAccount() {
    switchTo(null);
  }

  // Listeners follow the account: they move from the old file to the new one
  private void switchTo(SharedPreferences preferences) {
    for (OnSharedPreferenceChangeListener listener : listeners) {
      if (current != null) current.unregisterOnSharedPreferenceChangeListener(listener);
      if (preferences != null) preferences.registerOnSharedPreferenceChangeListener(listener);
    }
    // Assigned only after the listeners have moved, so a read during the move still uses the old
    // file.
    current = preferences;
  }

  @Override public Map<String, ?> getAll() {
    // Read once into a local so the null check and the call reach the same file, even if switchTo
    // runs meanwhile; every reader below does the same.
    SharedPreferences prefs = current;
    return prefs == null ? Collections.<String, Object>emptyMap() : prefs.getAll();
  }

  @Override public String getString(String key, String defValue) {
    SharedPreferences prefs = current;
    return prefs == null ? defValue : prefs.getString(key, defValue);
  }

  @Override public Set<String> getStringSet(String key, Set<String> defValues) {
    SharedPreferences prefs = current;
    return prefs == null ? defValues : prefs.getStringSet(key, defValues);
  }

  @Override public int getInt(String key, int defValue) {
    SharedPreferences prefs = current;
    return prefs == null ? defValue : prefs.getInt(key, defValue);
  }

  @Override public long getLong(String key, long defValue) {
    SharedPreferences prefs = current;
    return prefs == null ? defValue : prefs.getLong(key, defValue);
  }

  @Override public float getFloat(String key, float defValue) {
    SharedPreferences prefs = current;
    return prefs == null ? defValue : prefs.getFloat(key, defValue);
  }

  @Override public boolean getBoolean(String key, boolean defValue) {
    SharedPreferences prefs = current;
    return prefs == null ? defValue : prefs.getBoolean(key, defValue);
  }

  @Override public boolean contains(String key) {
    SharedPreferences prefs = current;
    return prefs != null && prefs.contains(key);
  }

  @Override public Editor edit() {
    SharedPreferences prefs = current;
    // With no account the wrapper gets a null editor, so puts are ignored and commit returns
    // false. An editor stays tied to the file that was current at this call, even if the account
    // switches before commit.
    return new LockAwareEditor(prefs == null ? null : prefs.edit());
  }

  @Override public synchronized void registerOnSharedPreferenceChangeListener(
      OnSharedPreferenceChangeListener listener) {
    listeners.add(listener);
    // Also registered on the live file so changes are heard at once, not only after the next
    // switch.
    if (current != null) current.registerOnSharedPreferenceChangeListener(listener);
  }

  @Override public synchronized void unregisterOnSharedPreferenceChangeListener(
      OnSharedPreferenceChangeListener listener) {
    listeners.remove(listener);
    if (current != null) current.unregisterOnSharedPreferenceChangeListener(listener);
  }

  /** Collects the changes; they reach the account's file only if it is there and not locked. */
  public class LockAwareEditor implements Editor {

    public final Editor editor;

    LockAwareEditor(Editor editor) {
      this.editor = editor;
    }

    private boolean writable() {
      // Checked when commit or apply runs, not when edit() was called, so locking storage after
      // the puts still stops the write.
      return editor != null && storagesLockStatus.isUnlocked();
    }

    @Override public Editor putString(String key, String value) {
      if (editor != null) editor.putString(key, value);
      return this;
    }

    @Override public Editor putStringSet(String key, Set<String> values) {
      if (editor != null) editor.putStringSet(key, values);
      return this;
    }

    @Override public Editor putInt(String key, int value) {
      if (editor != null) editor.putInt(key, value);
      return this;
    }

    @Override public Editor putLong(String key, long value) {
      if (editor != null) editor.putLong(key, value);
      return this;
    }

    @Override public Editor putFloat(String key, float value) {
      if (editor != null) editor.putFloat(key, value);
      return this;
    }

    @Override public Editor putBoolean(String key, boolean value) {
      if (editor != null) editor.putBoolean(key, value);
      return this;
    }

    @Override public Editor remove(String key) {
      if (editor != null) editor.remove(key);
      return this;
    }

    @Override public Editor clear() {
      if (editor != null) editor.clear();
      return this;
    }

    @Override public boolean commit() {
      // When the editor is not writable, the underlying commit never runs and the caller gets
      // false, for example while storage is locked.
      return writable() && editor.commit();
    }

    @Override public void apply() {
      // Unlike commit, a skipped apply gives the caller no sign that nothing was saved.
      if (writable()) editor.apply();
    }
  }
}
