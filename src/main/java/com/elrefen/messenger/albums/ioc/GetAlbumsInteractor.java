/*
 * Fetches the albums of the user named by userId as a promise-based interactor. The executor and
 * the deferred factory go to the PromiseInteractor base, and computeResult returns the
 * repository's list for that user.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.albums.AlbumsRepository;
import com.elrefen.messenger.albums.interactor.GetAlbums;
import com.elrefen.messenger.datamodel.Album;

import java.util.List;

import javax.inject.Inject;

public class GetAlbumsInteractor extends PromiseInteractor<List<Album>> implements GetAlbums {

  public String userId;

  public final AlbumsRepository repository;

  @Inject public GetAlbumsInteractor(Executor executor,
      DeferredFactory deferredFactory,
      AlbumsRepository repository) {
    super(executor, deferredFactory);
    this.repository = repository;
  }

  /**
   * Reads userId when it runs, so the field must already hold the wanted user.
   */
  @Override public List<Album> computeResult() {
    return repository.getUserAlbums(userId);
  }
}
