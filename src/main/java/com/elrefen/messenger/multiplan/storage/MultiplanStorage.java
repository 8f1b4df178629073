/*
 * Holds the account-dependent flag for the multiplan tooltip in a key-value store.
 */
package com.elrefen.messenger.multiplan.storage;

import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class MultiplanStorage {
  public final KeyValueStorage keyValueStorage;

  @Inject
  public MultiplanStorage(@AccountDependant KeyValueStorage keyValueStorage) {
    this.keyValueStorage = keyValueStorage;
  }

  public void clear() {
    // Writes false instead of removing the key, so afterwards isTooltipEnabled returns false
    // rather than the default.
    keyValueStorage.putBoolean(SharedPreferenceConstantsKt.multiplanShouldShowTooltip, false);
  }

  public boolean isTooltipEnabled() {
    // An unset key reads as true, so the tooltip stays enabled until clear runs.
    return keyValueStorage.getBoolean(SharedPreferenceConstantsKt.multiplanShouldShowTooltip, true);
  }
}
