/*
 * Persists the enabled flag of a UserToMsisdnFeature as one boolean in an account-dependant
 * key-value storage. load copies the stored flag into the feature, and save writes the feature's
 * flag back under the same key.
 */
package com.elrefen.messenger.msisdn.feature;

import com.elrefen.common.FeaturePersistor;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;
import javax.inject.Inject;

public class UserToMsisdnFeaturePersistorSharedPreferences implements FeaturePersistor<UserToMsisdnFeature> {

  public final KeyValueStorage storage;

  @Inject public UserToMsisdnFeaturePersistorSharedPreferences(@AccountDependant KeyValueStorage storage) {
    this.storage = storage;
  }

  @Override
  public void load(UserToMsisdnFeature feature) {
    // A key that was never written reads as false, so the feature starts disabled.
    feature.setEnabled(storage.getBoolean(SharedPreferenceConstantsKt.userToMsisdnKeyEnabled, false));
  }

  @Override
  public void save(UserToMsisdnFeature feature) {
    storage.putBoolean(SharedPreferenceConstantsKt.userToMsisdnKeyEnabled, feature.isEnabled());
  }
}
