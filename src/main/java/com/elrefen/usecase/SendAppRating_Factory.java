/*
 * Returns a new SendAppRating per call, wrapping the AppRatingRepository from the provider field.
 * That field must be set before get().
 */
package com.elrefen.usecase;

import com.elrefen.AppRatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAppRating_Factory implements Factory<SendAppRating> {
  public Provider<AppRatingRepository> appRatingRepositoryProvider;

  @Override
  public SendAppRating get() {
    return new SendAppRating(appRatingRepositoryProvider.get());
  }
}
