/*
 * Loads one page of an album's photos starting at an offset and reports it on mainThread.
 * fetchAlbumPhotos stores the album id, the offset and the callback, then hands this instance to
 * the executor. onComplete fetches the page from the repository. It then posts the photos, the
 * more-pages flag and the requested offset, or posts onFailure.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.albums.AlbumsRepository;
import com.elrefen.messenger.albums.GetAlbumPhotosResult;
import com.elrefen.messenger.albums.interactor.GetAlbumPhotos;
import com.elrefen.messenger.datamodel.db.version.Moment;

import java.util.List;

import javax.inject.Inject;

public class GetAlbumPhotosInteractor extends Interactor implements GetAlbumPhotos {

  public final AlbumsRepository repository;
  public final Executor executor;
  public final MainThread mainThread;
  public String albumId;
  public int offset;
  public Callback callback;

  @Inject public GetAlbumPhotosInteractor(Executor executor, MainThread mainThread,
      AlbumsRepository repository) {
    this.executor = executor;
    this.mainThread = mainThread;
    this.repository = repository;
  }

  @Override
  public void fetchAlbumPhotos(String albumId, int offset, Callback callback) {
    this.albumId = albumId;
    this.offset = offset;
    this.callback = callback;
    executor.execute(this);
  }

  @Override
  public void onComplete() {
    try {
      GetAlbumPhotosResult result = repository.getAlbumPhotos(this.albumId, this.offset);
      // A negative offset is reported as a failure
      if (offset > -1) {
        List<Moment> photos = result.getPhotos();
        boolean hasMore = result.getHasMore();
        // The field is copied into a local for the lambda, so the posted callback reports the
        // offset this run used even if a later fetchAlbumPhotos changes the field first. Example:
        // offset 0 posts the page with 0, while offset -1 posts onFailure, after the repository
        // call has already run.
        int offset =  this.offset;
        mainThread.post(() -> callback.onPhotosLoaded(photos, hasMore, offset));
      } else {
        mainThread.post(() -> callback.onFailure());
      }
    } catch (ConnectionLostException e) {
      mainThread.post(() -> callback.onFailure());
    }
  }
}
