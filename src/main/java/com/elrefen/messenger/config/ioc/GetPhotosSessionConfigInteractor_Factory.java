/*
 * Builds a new GetPhotosSessionConfigInteractor per get call, fetching the repository from the
 * stored provider each time.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.PhotosSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPhotosSessionConfigInteractor_Factory
    implements Factory<GetPhotosSessionConfigInteractor> {
  public final Provider<PhotosSessionConfigRepository> repositoryProvider;

  public GetPhotosSessionConfigInteractor_Factory(
      Provider<PhotosSessionConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is reused: each call constructs a separate interactor.
   */
  @Override
  public GetPhotosSessionConfigInteractor get() {
    return new GetPhotosSessionConfigInteractor(repositoryProvider.get());
  }
}
