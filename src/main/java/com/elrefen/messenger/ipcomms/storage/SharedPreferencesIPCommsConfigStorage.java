/*
 * Persists the IP comms config as separate entries in an account-dependent key-value store and
 * rebuilds it from those entries. save and clear batch their changes in one editor and apply them
 * together, while load reads each key and fills in defaults for the enabled flag and the
 * subscription status. loadAsync runs load as a JobDispatcher job and maps its failure to
 * ConfigNotAvailableException. save, load and clear are synchronized on the instance, so none of
 * them interleaves with another on the same object.
 */
package com.elrefen.messenger.ipcomms.storage;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.domain.NumberList;
import com.elrefen.messenger.ipcomms.domain.SpecialPhonesConfig;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import java.util.Set;

import javax.inject.Inject;

import com.elrefen.messenger.config.storage.ConfigNotAvailableMapper;

public class SharedPreferencesIPCommsConfigStorage {

  public final JobDispatcher jobDispatcher;
  public final SharedPreferencesKeyValueStorage keyValueStorage;

  @Inject public SharedPreferencesIPCommsConfigStorage(DeferredFactory deferredFactory,
      JobDispatcher jobDispatcher,
      @AccountDependant SharedPreferencesKeyValueStorage keyValueStorage) {
    this.jobDispatcher = jobDispatcher;
    this.keyValueStorage = keyValueStorage;
  }

  /**
   * Each special-number list is stored as two string sets, its values and its regexp set, under
   * four keys that load reads back into the same two NumberLists.
   */
  public synchronized void save(IPCommsConfig ipCommsConfig) {
    NumberList emergencyNumber = ipCommsConfig.getSpecialPhones().getEmergencies();
    NumberList untraceableNumber = ipCommsConfig.getSpecialPhones().getUntraceables();
    SharedPreferencesKeyValueStorage.Editor editor = keyValueStorage.edit();
    // The enabled flag is written under the isProvisioned key, the same key load reads it from.
    editor.putBoolean(SharedPreferenceConstantsKt.isProvisioned, ipCommsConfig.isEnabled());
    editor.putStringSet(SharedPreferenceConstantsKt.specialPhonesEmergencyValues, emergencyNumber.getValues());
    editor.putStringSet(SharedPreferenceConstantsKt.specialPhonesEmergencyRegexp, emergencyNumber.getRegexp());
    editor.putStringSet(SharedPreferenceConstantsKt.specialPhonesUntraceableValues, untraceableNumber.getValues());
    editor.putStringSet(SharedPreferenceConstantsKt.specialPhonesUntraceableRegexp, untraceableNumber.getRegexp());
    editor.putString(SharedPreferenceConstantsKt.otherIpCommsSubscriptionsStatus,
        ipCommsConfig.getSubscriptionStatus().getValue());
    // An absent contract URL is written as null.
    editor.putString(SharedPreferenceConstantsKt.otherContractUrl, ipCommsConfig.getNewContractUrl().orElse(null));
    editor.apply();
  }

  /**
   * Submits load with the default JobConfig; the mapper turns the job's failure into the
   * ConfigNotAvailableException type the promise declares.
   */
  public Promise<IPCommsConfig, ConfigNotAvailableException, Void> loadAsync() {
    return jobDispatcher.submit(this::load, JobConfig.DEFAULT).mapFail(ConfigNotAvailableMapper.INSTANCE);
  }

  public synchronized IPCommsConfig load() {
    // A missing flag reads as true, so a store with no entry loads as enabled.
    boolean isEnabled = keyValueStorage.getBoolean(SharedPreferenceConstantsKt.isProvisioned, true);
    Set<String> emergencyNumbers = keyValueStorage.getStringSet(SharedPreferenceConstantsKt.specialPhonesEmergencyValues);
    Set<String> emergencyRegexp = keyValueStorage.getStringSet(SharedPreferenceConstantsKt.specialPhonesEmergencyRegexp);
    Set<String> untraceableNumbers = keyValueStorage.getStringSet(SharedPreferenceConstantsKt.specialPhonesUntraceableValues);
    Set<String> untraceableRegexp = keyValueStorage.getStringSet(SharedPreferenceConstantsKt.specialPhonesUntraceableRegexp);
    String stringSubscriptionStatus = keyValueStorage.getString(SharedPreferenceConstantsKt.otherIpCommsSubscriptionsStatus);

    String newContractUrl = keyValueStorage.getString(SharedPreferenceConstantsKt.otherContractUrl);

    // When getString returns null, UNKNOWN's value is substituted, so fromValue always receives a
    // non-null string.
    stringSubscriptionStatus = stringSubscriptionStatus != null ?
        stringSubscriptionStatus : SubscriptionStatus.UNKNOWN.getValue();

    // The string sets and the contract URL are passed through as read, with no defaults applied
    // here.
    return new IPCommsConfig(isEnabled, new SpecialPhonesConfig(
        new NumberList(emergencyNumbers, emergencyRegexp),
        new NumberList(untraceableNumbers, untraceableRegexp)
    ), SubscriptionStatus.fromValue(stringSubscriptionStatus), newContractUrl);
  }

  /**
   * Removes every key save writes, plus ipCommsStatus, in one editor applied once.
   */
  public synchronized void clear() {
    SharedPreferencesKeyValueStorage.Editor editor = keyValueStorage.edit();
    editor.remove(SharedPreferenceConstantsKt.isProvisioned);
    editor.remove(SharedPreferenceConstantsKt.specialPhonesEmergencyValues);
    editor.remove(SharedPreferenceConstantsKt.specialPhonesEmergencyRegexp);
    editor.remove(SharedPreferenceConstantsKt.specialPhonesUntraceableValues);
    editor.remove(SharedPreferenceConstantsKt.specialPhonesUntraceableRegexp);
    editor.remove(SharedPreferenceConstantsKt.otherIpCommsSubscriptionsStatus);
    editor.remove(SharedPreferenceConstantsKt.ipCommsStatus);
    editor.remove(SharedPreferenceConstantsKt.otherContractUrl);
    editor.apply();
  }
}
