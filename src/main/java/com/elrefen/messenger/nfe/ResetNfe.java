package com.elrefen.messenger.nfe;

import com.elrefen.messenger.nfe.storage.PendingSlidesRepository;
import com.elrefen.messenger.pendingtasks.PendingTasksRepository;

import javax.inject.Inject;

/** Forgets the new-features slides already seen, so the next task refresh asks for them again. */
public class ResetNfe {

  public final PendingSlidesRepository pendingSlidesRepository;
  public final PendingTasksRepository pendingTasksRepository;

  @Inject
  public ResetNfe(PendingSlidesRepository pendingSlidesRepository,
      PendingTasksRepository pendingTasksRepository) {
    this.pendingSlidesRepository = pendingSlidesRepository;
    this.pendingTasksRepository = pendingTasksRepository;
  }

  public void reset() {
    pendingSlidesRepository.reset();
    pendingTasksRepository.resetRefreshTime();
  }
}
