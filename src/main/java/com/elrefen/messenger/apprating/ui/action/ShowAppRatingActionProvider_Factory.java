/*
 * Creates a new ShowAppRatingActionProvider on each get call from the TweakRepository its provider
 * returns; the public provider field has no constructor and must be set before get.
 */
package com.elrefen.messenger.apprating.ui.action;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowAppRatingActionProvider_Factory implements Factory<ShowAppRatingActionProvider> {
  public Provider<TweakRepository> tweakRepositoryProvider;

  @Override
  public ShowAppRatingActionProvider get() {
    return new ShowAppRatingActionProvider(tweakRepositoryProvider.get());
  }
}
