/*
 * Supplies ContactsUpdates by resolving GetContactsUpdates and passing it through
 * provideContactsUpdates, which returns it unchanged. A new GetContactsUpdates is requested on
 * every get call.
 */
package com.elrefen.messenger.contacts.ioc;

import com.elrefen.chat.contacts.ContactsUpdates;
import com.elrefen.messenger.contacts.domain.GetContactsUpdates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncContactsModule_ProvideContactChangesFactory
    implements Factory<ContactsUpdates> {
  public final SyncContactsModule module;
  public final Provider<GetContactsUpdates> updatesProvider;

  public SyncContactsModule_ProvideContactChangesFactory(
      SyncContactsModule module,
      Provider<GetContactsUpdates> updatesProvider) {
    this.module = module;
    this.updatesProvider = updatesProvider;
  }

  @Override
  public ContactsUpdates get() {
    ContactsUpdates provided =
        module.provideContactsUpdates(updatesProvider.get());
    // A null from the module fails here with a NullPointerException instead of reaching the code
    // being injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
