/*
 * Dagger-style factory that constructs a new SetPushRegistrationInteractor on every get(), pulling
 * the FCMConfigRepository from its provider at call time; the factory keeps no instance of its own
 * between calls.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPushRegistrationInteractor_Factory implements Factory<SetPushRegistrationInteractor> {
  public final Provider<FCMConfigRepository> fcmConfigRepositoryProvider;

  public SetPushRegistrationInteractor_Factory(
      Provider<FCMConfigRepository> fcmConfigRepositoryProvider) {
    this.fcmConfigRepositoryProvider = fcmConfigRepositoryProvider;
  }

  @Override
  public SetPushRegistrationInteractor get() {
    return new SetPushRegistrationInteractor(fcmConfigRepositoryProvider.get());
  }
}
