/*
 * Keeps the push token in the FCM config repository: setToken stores it and clear removes the
 * stored config.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.usecase.SetPushRegistration;
import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository;

import javax.inject.Inject;

public class SetPushRegistrationInteractor implements SetPushRegistration {
  public final FCMConfigRepository fcmConfigRepository;

  @Inject public SetPushRegistrationInteractor(FCMConfigRepository fcmConfigRepository) {
    this.fcmConfigRepository = fcmConfigRepository;
  }

  @Override public void setToken(String token) {
    // Each call builds a fresh FCMConfig from true and the token rather than altering a stored
    // one.
    fcmConfigRepository.saveConfig(new FCMConfig(true, token));
  }

  @Override public void clear() {
    fcmConfigRepository.clear();
  }
}
