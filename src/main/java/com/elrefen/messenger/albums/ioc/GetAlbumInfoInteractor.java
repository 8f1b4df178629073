/*
 * Loads one album by id away from the caller and reports it back through mainThread.
 * fetchAlbumInfo stores the id and callback, then hands this instance to the executor. onComplete
 * reads those fields, asks the repository for the album, and posts either onAlbumLoaded or
 * onFailure.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.albums.AlbumsRepository;
import com.elrefen.messenger.albums.interactor.GetAlbumInfo;
import com.elrefen.messenger.datamodel.Album;

import javax.inject.Inject;

public class GetAlbumInfoInteractor extends Interactor implements GetAlbumInfo {

  public final AlbumsRepository repository;
  public final Executor executor;
  public final MainThread mainThread;
  public String albumId;
  public Callback callback;

  @Inject public GetAlbumInfoInteractor(Executor executor, MainThread mainThread,
      AlbumsRepository repository) {
    this.executor = executor;
    this.mainThread = mainThread;
    this.repository = repository;
  }

  @Override
  public final void fetchAlbumInfo(String albumId, Callback callback) {
    // The fields are set before execute so that onComplete finds them. One instance holds one
    // request, and a second call replaces both values.
    this.albumId = albumId;
    this.callback = callback;
    executor.execute(this);
  }

  @Override
  public void onComplete() {
    try {
      Album album = repository.getAlbum(this.albumId);
      mainThread.post(() -> callback.onAlbumLoaded(album));
    } catch (ConnectionLostException e) {
      mainThread.post(() -> callback.onFailure());
    }
  }
}
