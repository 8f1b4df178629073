/*
 * Creates a new GetNFEConfigInteractor on each get call, using the repository taken from
 * repositoryProvider.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.NFEConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNFEConfigInteractor_Factory implements Factory<GetNFEConfigInteractor> {
  /**
   * No constructor sets this field, so it must be assigned before get runs.
   */
  public Provider<NFEConfigRepository> repositoryProvider;

  @Override
  public GetNFEConfigInteractor get() {
    return new GetNFEConfigInteractor(repositoryProvider.get());
  }
}
