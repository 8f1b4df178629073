package com.elrefen.messenger.session;

import com.elrefen.commons.services.CoreService;
import com.elrefen.messenger.msisdn.feature.UserToMsisdnFeature;

import javax.inject.Inject;

/**
 * Sets the optional features up for the session's account as the core services start (their
 * state as stored for that account), and stores it again when they stop.
 */
public class FeaturesBootstrapper implements CoreService {
  public final UserToMsisdnFeature userToMsisdnFeature;

  @Inject
  public FeaturesBootstrapper(UserToMsisdnFeature userToMsisdnFeature) {
    this.userToMsisdnFeature = userToMsisdnFeature;
  }

  @Override
  public void startMonitoring() {
    userToMsisdnFeature.persistor.load(userToMsisdnFeature);
  }

  @Override
  public void stop() {
    userToMsisdnFeature.persistor.save(userToMsisdnFeature);
  }
}
