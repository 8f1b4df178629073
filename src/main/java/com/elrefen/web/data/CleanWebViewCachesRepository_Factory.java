/*
 * Creates a CleanWebViewCachesRepository on each get() call around storage fetched from its
 * provider. The public provider field is never assigned here and must be set before get() is
 * called.
 */
package com.elrefen.web.data;

import com.elrefen.web.data.storage.CleanWebViewCachesKeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanWebViewCachesRepository_Factory implements Factory<CleanWebViewCachesRepository> {
  public Provider<CleanWebViewCachesKeyValueStorage> cleanWebViewCachesKeyValueStorageProvider;

  @Override
  public CleanWebViewCachesRepository get() {
    return new CleanWebViewCachesRepository(cleanWebViewCachesKeyValueStorageProvider.get());
  }
}
