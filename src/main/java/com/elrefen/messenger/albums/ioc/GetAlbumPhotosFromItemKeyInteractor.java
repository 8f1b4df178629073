/*
 * Finds the album that an item key belongs to, for a given participant, and reports it on
 * mainThread. fetchAlbumPhotosFromItemKey records the participant, the key, the includeHidden flag
 * and the callback in fields, then hands this instance to the executor. onComplete passes those
 * three values to the repository. It then posts onAlbumLoaded with the result, or onFailure when
 * the connection is lost.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.common.exception.ConnectionLostException;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.albums.AlbumsRepository;
import com.elrefen.messenger.albums.interactor.GetAlbumPhotosFromItemKey;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.participants.domain.Participant;

import javax.inject.Inject;

public class GetAlbumPhotosFromItemKeyInteractor extends Interactor
    implements GetAlbumPhotosFromItemKey {

  public final AlbumsRepository repository;
  public final Executor executor;
  public final MainThread mainThread;
  public Participant participant;
  public String itemKey;
  public boolean includeHidden;
  public Callback callback;

  @Inject public GetAlbumPhotosFromItemKeyInteractor(Executor executor, MainThread mainThread,
      AlbumsRepository repository) {
    this.executor = executor;
    this.mainThread = mainThread;
    this.repository = repository;
  }

  @Override
  public final void fetchAlbumPhotosFromItemKey(Participant participant, String itemKey,
      boolean includeHidden, Callback callback) {
    // All four fields must be set before execute, since onComplete reads them. A new call on the
    // same instance overwrites the pending request.
    this.participant = participant;
    this.itemKey = itemKey;
    this.includeHidden = includeHidden;
    this.callback = callback;
    executor.execute(this);
  }

  @Override
  public void onComplete() {
    try {
      Album album = repository.getAlbumFromItemKey(participant, this.itemKey, this.includeHidden);
      mainThread.post(() -> callback.onAlbumLoaded(album));
    } catch (ConnectionLostException e) {
      mainThread.post(() -> callback.onFailure());
    }
  }
}
