/*
 * Builds a new BugVideoReportStorage on each get(), wrapping whichever KeyValueStorage
 * keyValueStorageProvider returns at that call.
 */
package com.elrefen.messenger.bugvideoreport.ioc;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BugVideoReportStorage_Factory implements Factory<BugVideoReportStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public BugVideoReportStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public BugVideoReportStorage get() {
    return new BugVideoReportStorage(this.keyValueStorageProvider.get());
  }
}
