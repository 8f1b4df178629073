/*
 * Persists the locale in two key-value stores, with every method synchronized on the instance. The
 * account-dependent store keeps it under the locale key and the global store under the
 * last-used-locale key. getLocaleConfig reads only the account store, so the global value is
 * written and removed here but never read by this class.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.storage.Global;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SharedPreferencesLocaleConfigStorage {

  public final KeyValueStorage accountStorage;
  public final KeyValueStorage globalStorage;

  @Inject
  public SharedPreferencesLocaleConfigStorage(DeferredFactory deferredFactory,
      JobDispatcher jobDispatcher,
      @AccountDependant KeyValueStorage accountStorage,
      @Global KeyValueStorage globalStorage) {
    this.accountStorage = accountStorage;
    this.globalStorage = globalStorage;
  }

  public synchronized void setLocaleConfig(LocaleConfig localeConfig) {
    // getLocale() is an Optional, and an absent locale is passed on as null to both puts.
    accountStorage.putString(SharedPreferenceConstantsKt.locale,
        localeConfig.getLocale().orElse(null));
    globalStorage.putString(SharedPreferenceConstantsKt.lastUsedLocale,
        localeConfig.getLocale().orElse(null));
  }

  public synchronized LocaleConfig getLocaleConfig() {
    LocaleConfig localeConfig = new LocaleConfig();
    // Each call builds a new LocaleConfig from the account store alone, so the result is never
    // null even when nothing was saved.
    localeConfig.setLocale(accountStorage.getString(SharedPreferenceConstantsKt.locale));
    return localeConfig;
  }

  public synchronized void clear() {
    accountStorage.remove(SharedPreferenceConstantsKt.locale);
    globalStorage.remove(SharedPreferenceConstantsKt.lastUsedLocale);
  }
}
