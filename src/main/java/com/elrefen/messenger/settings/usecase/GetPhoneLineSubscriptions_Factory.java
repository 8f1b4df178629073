/*
 * Dagger factory that constructs a GetPhoneLineSubscriptions on each get() from the current
 * PhoneLineSubscriptionsRepository. The public provider field must be set beforehand, or get()
 * throws NullPointerException.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.messenger.settings.data.PhoneLineSubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhoneLineSubscriptions_Factory implements Factory<GetPhoneLineSubscriptions> {
  public Provider<PhoneLineSubscriptionsRepository> phoneLineSubscriptionsRepositoryProvider;

  @Override
  public GetPhoneLineSubscriptions get() {
    return new GetPhoneLineSubscriptions(phoneLineSubscriptionsRepositoryProvider.get());
  }
}
