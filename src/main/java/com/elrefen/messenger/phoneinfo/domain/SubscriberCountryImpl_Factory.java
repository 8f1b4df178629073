/*
 * Dagger factory that builds a new SubscriberCountryImpl on each get call.
 */
package com.elrefen.messenger.phoneinfo.domain;

import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriberCountryImpl_Factory implements Factory<SubscriberCountryImpl> {
  /**
   * Must be assigned before get runs, because get uses it directly.
   */
  public Provider<GetMVNOSessionConfig> getMVNOSessionConfigProvider;

  @Override
  public SubscriberCountryImpl get() {
    return new SubscriberCountryImpl(getMVNOSessionConfigProvider.get());
  }
}
