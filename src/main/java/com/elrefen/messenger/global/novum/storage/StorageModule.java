package com.elrefen.messenger.global.novum.storage;

import dagger.Module;
import dagger.Provides;

@Module
public class StorageModule {

  @Provides public CookiesStorage provideCookiesStorage(AndroidCookiesStorage storage) {
    return storage;
  }
}
