/*
 * Persists whether bug video reporting is on as one boolean under the bugVideoReport key of the
 * account-dependent key-value storage. enable writes true and disable writes false, each call
 * overwriting the previous value.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class BugVideoReportStorage {

  public final KeyValueStorage keyValueStorage;

  @Inject
  public BugVideoReportStorage(@AccountDependant KeyValueStorage keyValueStorage) {
    this.keyValueStorage = keyValueStorage;
  }

  public void disable() {
    keyValueStorage.putBoolean(SharedPreferenceConstantsKt.bugVideoReport, false);
  }

  public void enable() {
    keyValueStorage.putBoolean(SharedPreferenceConstantsKt.bugVideoReport, true);
  }

}
