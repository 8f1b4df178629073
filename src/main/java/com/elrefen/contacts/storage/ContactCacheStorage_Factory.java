/*
 * Dagger factory with a shared INSTANCE that returns a new, empty ContactCacheStorage on every
 * get() call.
 */
package com.elrefen.contacts.storage;

import dagger.internal.Factory;

public final class ContactCacheStorage_Factory implements Factory<ContactCacheStorage> {
  public static final ContactCacheStorage_Factory INSTANCE = new ContactCacheStorage_Factory();

  @Override
  public ContactCacheStorage get() {
    return new ContactCacheStorage();
  }
}
