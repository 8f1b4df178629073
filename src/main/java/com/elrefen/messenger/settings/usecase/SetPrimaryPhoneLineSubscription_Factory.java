/*
 * Dagger factory that returns a new SetPrimaryPhoneLineSubscription on each get(), built from the
 * PhoneLineSubscriptionsRepository that its public provider field supplies. That field must be
 * assigned before get() is called.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.messenger.settings.data.PhoneLineSubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPrimaryPhoneLineSubscription_Factory implements Factory<SetPrimaryPhoneLineSubscription> {
  public Provider<PhoneLineSubscriptionsRepository> phoneLineSubscriptionsRepositoryProvider;

  @Override
  public SetPrimaryPhoneLineSubscription get() {
    return new SetPrimaryPhoneLineSubscription(phoneLineSubscriptionsRepositoryProvider.get());
  }
}
