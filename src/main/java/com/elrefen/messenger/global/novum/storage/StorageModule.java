package com.elrefen.messenger.global.novum.storage;

import dagger.Module;
import dagger.Provides;

/** Binds the login flow's cookie storage to the web view's. */
@Module
public class StorageModule {

  @Provides
  public CookiesStorage provideCookiesStorage(AndroidCookiesStorage storage) {
    return storage;
  }
}
