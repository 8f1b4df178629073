/*
 * Dagger module that binds the slide interfaces to concrete classes. Each @Provides method returns
 * its injected argument unchanged. The repository is PendingSlidesLocalRepository, storage is
 * SharedPreferencesPendingSlidesStorage, and GetPendingSlides and MarkSlidesAsSeen are served by
 * their interactors.
 */
package com.elrefen.messenger.nfe.ioc;

import com.elrefen.messenger.nfe.interactor.GetPendingSlides;
import com.elrefen.messenger.nfe.interactor.MarkSlidesAsSeen;
import com.elrefen.messenger.nfe.storage.PendingSlidesRepository;
import com.elrefen.messenger.nfe.storage.PendingSlidesStorage;

import dagger.Provides;

@dagger.Module
public class NfeModule {

  /**
   * The repository interface is bound to the local repository here, not to
   * PendingSlidesApiRepository.
   */
  @Provides
  public PendingSlidesRepository providePendingSlidesRepository(
      PendingSlidesLocalRepository repository) {
    return repository;
  }

  @Provides
  public PendingSlidesStorage providePendingSlidesStorage(SharedPreferencesPendingSlidesStorage sharedPreferencesPendingSlidesStorage) {
    return sharedPreferencesPendingSlidesStorage;
  }

  @Provides
  public GetPendingSlides provideGetPendingSlides(GetPendingSlidesInteractor getPendingSlidesInteractor) {
    return getPendingSlidesInteractor;
  }

  @Provides
  public MarkSlidesAsSeen provideMarkSlidesAsSeen(MarkSlidesAsSeenInteractor markSlidesAsSeenInteractor) {
    return markSlidesAsSeenInteractor;
  }

}
