/*
 * Writes per-user booleans synchronously and reads them back through a Promise, with a default
 * given for the read.
 */
package com.elrefen.commons.util.persistence.uservariablestorage;

import com.elrefen.deferred.Promise;
import com.elrefen.storage.SharedPreferenceKey;

/**
 * Values kept per logged user.
 */
public interface UserStorage {

  void putBoolean(SharedPreferenceKey key, boolean value);

  Promise<Boolean, Void, Void> getBoolean(SharedPreferenceKey key, boolean defaultValue);
}
