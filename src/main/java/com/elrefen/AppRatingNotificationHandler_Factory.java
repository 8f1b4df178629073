/*
 * Builds a new AppRatingNotificationHandler on each get() call from two providers. The storage
 * provider is wrapped with DoubleCheck.lazy, so storage is fetched only when the handler first
 * needs it and is then reused by that Lazy. ShouldDisplayAppRating is fetched at once.
 */
package com.elrefen;

import com.elrefen.storage.AppRatingStorage;
import com.elrefen.usecase.ShouldDisplayAppRating;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingNotificationHandler_Factory implements Factory<AppRatingNotificationHandler> {
  public final Provider<AppRatingStorage> storageProvider;
  public final Provider<ShouldDisplayAppRating> shouldDisplayProvider;

  public AppRatingNotificationHandler_Factory(Provider<AppRatingStorage> storageProvider, Provider<ShouldDisplayAppRating> shouldDisplayProvider) {
    this.storageProvider = storageProvider;
    this.shouldDisplayProvider = shouldDisplayProvider;
  }

  @Override
  public AppRatingNotificationHandler get() {
    return new AppRatingNotificationHandler(DoubleCheck.lazy(storageProvider), shouldDisplayProvider.get());
  }
}
