/*
 * Keeps the repository provider passed to the constructor and returns a new ShouldDisplayAppRating
 * for each get() call.
 */
package com.elrefen.usecase;

import com.elrefen.AppRatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldDisplayAppRating_Factory implements Factory<ShouldDisplayAppRating> {
  public final Provider<AppRatingRepository> appRatingRepositoryProvider;

  public ShouldDisplayAppRating_Factory(Provider<AppRatingRepository> appRatingRepositoryProvider) {
    this.appRatingRepositoryProvider = appRatingRepositoryProvider;
  }

  @Override
  public ShouldDisplayAppRating get() {
    // The repository is requested anew on every call, so whether instances share it depends on the
    // provider's binding.
    return new ShouldDisplayAppRating(appRatingRepositoryProvider.get());
  }
}
