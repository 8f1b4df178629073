/*
 * Wraps the KeyValueStorage fetched from its provider in a new CleanWebViewCachesKeyValueStorage
 * on every get() call. The provider field has to be assigned first.
 */
package com.elrefen.web.data.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanWebViewCachesKeyValueStorage_Factory implements Factory<CleanWebViewCachesKeyValueStorage> {
  public Provider<KeyValueStorage> keyValueStorageProvider;

  @Override
  public CleanWebViewCachesKeyValueStorage get() {
    return new CleanWebViewCachesKeyValueStorage(keyValueStorageProvider.get());
  }
}
