/*
 * Supplies ContactAvatarFactory by passing a ContactAvatarFactoryImpl through the module's
 * pass-through binding. The static provideAvatarFactory does the call and null check for callers
 * that already hold an impl. get only resolves the impl and delegates to it.
 */
package com.elrefen.messenger.contacts.ioc;

import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.messenger.contacts.domain.ContactAvatarFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncContactsModule_ProvideAvatarFactoryFactory
    implements Factory<ContactAvatarFactory> {
  public final SyncContactsModule module;
  public final Provider<ContactAvatarFactoryImpl> implProvider;

  public SyncContactsModule_ProvideAvatarFactoryFactory(
      SyncContactsModule module,
      Provider<ContactAvatarFactoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static ContactAvatarFactory provideAvatarFactory(
      SyncContactsModule module,
      ContactAvatarFactoryImpl impl) {
    ContactAvatarFactory provided = module.provideContactAvatarFactory(impl);
    // If the module method returned null, checkNotNull throws a NullPointerException with this
    // message, so a null never gets injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ContactAvatarFactory get() {
    return provideAvatarFactory(module, implProvider.get());
  }
}
