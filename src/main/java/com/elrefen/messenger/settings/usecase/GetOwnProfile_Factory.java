/*
 * Dagger factory that creates a new GetOwnProfile on each get(), passing the profile repository
 * and then the deferred factory. Both public provider fields must be assigned before get(), or it
 * throws NullPointerException.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.settings.data.OwnProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOwnProfile_Factory implements Factory<GetOwnProfile> {
  public Provider<OwnProfileRepository> ownProfileRepositoryProvider;
  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public GetOwnProfile get() {
    return new GetOwnProfile(ownProfileRepositoryProvider.get(), deferredFactoryProvider.get());
  }
}
