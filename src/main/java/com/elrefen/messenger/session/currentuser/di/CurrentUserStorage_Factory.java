/*
 * Builds a CurrentUserStorage on each get() call, taking the key-value store and the
 * special-number provider at once.
 */
package com.elrefen.messenger.session.currentuser.di;

import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.phone.PhoneFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentUserStorage_Factory implements Factory<CurrentUserStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;
  /**
   * Wrapped in a Lazy rather than resolved directly.
   */
  public final Provider<PhoneFactory> phoneFactoryProvider;

  public final Provider<SpecialMsisdnsProvider> specialMsisdnsSourceProvider;

  /**
   * Stores the three providers; none is resolved until get() runs.
   */
  public CurrentUserStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider, Provider<PhoneFactory> phoneFactoryProvider, Provider<SpecialMsisdnsProvider> specialMsisdnsSourceProvider) {  
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.specialMsisdnsSourceProvider = specialMsisdnsSourceProvider;
  }

  @Override
  public CurrentUserStorage get() {  
    // DoubleCheck.lazy defers the PhoneFactory lookup until the storage first needs it, then
    // reuses that one instance.
    return new CurrentUserStorage(keyValueStorageProvider.get(), DoubleCheck.lazy(phoneFactoryProvider), specialMsisdnsSourceProvider.get());
  }
}
