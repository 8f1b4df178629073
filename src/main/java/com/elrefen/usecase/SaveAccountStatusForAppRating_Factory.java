/*
 * Builds a new SaveAccountStatusForAppRating around the AppRatingRepository from the provider
 * field. That field has no constructor and must be assigned before get() is called.
 */
package com.elrefen.usecase;

import com.elrefen.AppRatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAccountStatusForAppRating_Factory implements Factory<SaveAccountStatusForAppRating> {
  public Provider<AppRatingRepository> appRatingRepositoryProvider;

  @Override
  public SaveAccountStatusForAppRating get() {
    return new SaveAccountStatusForAppRating(appRatingRepositoryProvider.get());
  }
}
