/*
 * Persists an FCMConfig into an account-dependent key-value store under two keys, a registered
 * flag and a token, and rebuilds the config from them. Every public method is synchronized on the
 * instance, so writes, reads and clears on one object never interleave.
 */
package com.elrefen.messenger.notifications.fcm.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class SharedPreferencesFCMConfigStorage {
  public final KeyValueStorage storage;

  @Inject public SharedPreferencesFCMConfigStorage(DeferredFactory deferredFactory,
      JobDispatcher jobDispatcher,
      @AccountDependant KeyValueStorage storage) {
    this.storage = storage;
  }

  public synchronized void save(FCMConfig config) {
    storage.putBoolean(SharedPreferenceConstantsKt.pushRegistered, config.isEnabled());
    // An empty token is written as null, and how a null value is kept is left to the
    // KeyValueStorage.
    storage.putString(SharedPreferenceConstantsKt.pushToken, config.getToken().orElse(null));
  }

  public synchronized FCMConfig load() {
    FCMConfig config = new FCMConfig();
    // A missing flag reads as false, so a config that was never saved loads as disabled with an
    // empty token.
    config.setEnabled(storage.getBoolean(SharedPreferenceConstantsKt.pushRegistered, false));
    String token = storage.getString(SharedPreferenceConstantsKt.pushToken);
    // setToken wraps with Optional.of, so it is called only for a non-null token; skipping it
    // keeps the default empty Optional.
    if (token != null) {
      config.setToken(token);
    }
    return config;
  }

  public synchronized void clear() {
    // Delegates to clearAll, which takes the same monitor again; Java monitors are reentrant, so
    // this does not block.
    clearAll();
  }

  public synchronized void saveToken(String token) {
    // The registered flag is set together with the token, so a later load reports enabled whenever
    // a token was stored this way.
    storage.putBoolean(SharedPreferenceConstantsKt.pushRegistered, true);
    storage.putString(SharedPreferenceConstantsKt.pushToken, token);
  }

  public synchronized void clearAll() {
    // With both keys removed, the next load returns the defaults, disabled with no token.
    storage.remove(SharedPreferenceConstantsKt.pushRegistered);
    storage.remove(SharedPreferenceConstantsKt.pushToken);
  }
}
