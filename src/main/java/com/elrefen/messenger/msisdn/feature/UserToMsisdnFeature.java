package com.elrefen.messenger.msisdn.feature;

import com.elrefen.common.FeaturePersistor;

import javax.inject.Inject;

/**
 * Whether users are matched to contacts by msisdn (and the contact search filter is then off). The
 * state is loaded from the persistor when the feature is created.
 */
public class UserToMsisdnFeature {

  public final FeaturePersistor<UserToMsisdnFeature> persistor;
  public boolean enabled;

  @Inject
  @SuppressWarnings("unchecked")
  public UserToMsisdnFeature(FeaturePersistor persistor) {
    this.persistor = persistor;
    persistor.load(this);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
