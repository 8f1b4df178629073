/*
 * Supplies MVNOSessionConfigFromApiUpdater instances, building each from a PhoneFactory drawn from
 * the stored provider at the time of the call.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.phone.PhoneFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MVNOSessionConfigFromApiUpdater_Factory
    implements Factory<MVNOSessionConfigFromApiUpdater> {
  public final Provider<PhoneFactory> phoneFactoryProvider;

  public MVNOSessionConfigFromApiUpdater_Factory(Provider<PhoneFactory> phoneFactoryProvider) {
    this.phoneFactoryProvider = phoneFactoryProvider;
  }

  /**
   * A new updater is constructed on every call, and each one receives whatever the provider
   * returns then.
   */
  @Override
  public MVNOSessionConfigFromApiUpdater get() {
    return new MVNOSessionConfigFromApiUpdater(phoneFactoryProvider.get());
  }
}
