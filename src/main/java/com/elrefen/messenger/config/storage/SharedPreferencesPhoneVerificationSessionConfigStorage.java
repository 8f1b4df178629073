/*
 * Persists the two PhoneVerificationSessionConfig flags under two account-dependent keys and
 * rebuilds the config from them, with false when a key is missing. fetchConfig runs loadConfig as
 * a storage job. saveCompletedFlag and saveFlagAsync overwrite only the phoneVerificationMandatory
 * key. clearConfig removes both keys, so the next load reports false for both. The synchronized
 * methods share the instance lock.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;


public class SharedPreferencesPhoneVerificationSessionConfigStorage {

  public final DeferredFactory deferredFactory;
  public final JobDispatcher jobDispatcher;
  public final KeyValueStorage storage;

  @Inject
  public SharedPreferencesPhoneVerificationSessionConfigStorage(
      DeferredFactory deferredFactory,
      JobDispatcher jobDispatcher,
      @AccountDependant KeyValueStorage storage) {
    this.deferredFactory = deferredFactory;
    this.jobDispatcher = jobDispatcher;
    this.storage = storage;
  }

  /**
   * Writes the two keys as separate puts rather than one batched edit.
   */
  public synchronized void saveConfig(PhoneVerificationSessionConfig config) {
    storage.putBoolean(SharedPreferenceConstantsKt.verificationEnabled, config.isVerificationEnabled());
    storage.putBoolean(SharedPreferenceConstantsKt.phoneVerificationMandatory,
        config.isPhoneVerificationMandatory());
  }

  /**
   * Runs loadConfig on a JobConfig.STORAGE job. The result is chained through
   * PhoneVerificationSessionConfigFailFilter, giving the promise ConfigNotAvailableException as
   * its failure type.
   */
  public Promise<PhoneVerificationSessionConfig, ConfigNotAvailableException, Void> fetchConfig() {
    return jobDispatcher.submit(this::loadConfig, JobConfig.STORAGE)
        .then(PhoneVerificationSessionConfigFailFilter.INSTANCE);
  }

  /**
   * A missing key reads as false, so an empty store yields a config with both flags false.
   */
  public synchronized PhoneVerificationSessionConfig loadConfig() {
    boolean verificationEnabled =
        storage.getBoolean(SharedPreferenceConstantsKt.verificationEnabled, false);
    boolean phoneVerificationMandatory =
        storage.getBoolean(SharedPreferenceConstantsKt.phoneVerificationMandatory, false);
    return new PhoneVerificationSessionConfig(verificationEnabled, phoneVerificationMandatory);
  }

  /**
   * Writes the phoneVerificationMandatory key, so the next loadConfig reports this value as
   * isPhoneVerificationMandatory.
   */
  public synchronized void saveCompletedFlag(boolean completed) {
    storage.putBoolean(SharedPreferenceConstantsKt.phoneVerificationMandatory, completed);
  }

  /**
   * The flag is written synchronously on the caller's thread before an already-resolved promise is
   * returned.
   */
  public Promise<Void, Void, Void> saveFlagAsync(boolean completed) {
    saveCompletedFlag(completed);
    Deferred deferred = (Deferred) deferredFactory.build();
    return deferred.resolve(null);
  }

  public synchronized void clearConfig() {
    storage.remove(SharedPreferenceConstantsKt.verificationEnabled);
    storage.remove(SharedPreferenceConstantsKt.phoneVerificationMandatory);
  }
}
