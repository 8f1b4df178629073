/*
 * Supplies MetadataSync by resolving MetadataSyncInteractor and handing it to the module's
 * provideMetadataSync, which returns the same object typed as the interface. Nothing is cached
 * between get calls.
 */
package com.elrefen.messenger.contacts.ioc;

import com.elrefen.contacts.usecase.MetadataSync;
import com.elrefen.contacts.usecase.ioc.MetadataSyncInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncContactsModule_ProvideContactsMetadataSyncFactory
    implements Factory<MetadataSync> {
  public final SyncContactsModule module;
  public final Provider<MetadataSyncInteractor> interactorProvider;

  public SyncContactsModule_ProvideContactsMetadataSyncFactory(
      SyncContactsModule module,
      Provider<MetadataSyncInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MetadataSync get() {
    MetadataSync provided =
        module.provideMetadataSync(interactorProvider.get());
    // A null return from the module stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
