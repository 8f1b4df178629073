/*
 * Decides whether the walkthrough task is due, on a heavy dispatcher job. It looks up pending
 * slides and, if any exist, first runs the image-preload action for them. It then answers true
 * only for MAIN or MAIN_WITH_RECENT. With no pending slides it answers false and preloads nothing.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.annimon.stream.Optional;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.nfe.NfePreloadImagesActionProvider;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.storage.PendingSlidesRepository;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskRepository;
import com.elrefen.messenger.pendingtasks.domain.TaskType;

import javax.inject.Inject;

public class WalkthroughTaskRepository implements TaskRepository {
  public final PendingSlidesRepository pendingSlidesRepository;
  public final NfePreloadImagesActionProvider nfePreloadImagesActionProvider;
  public final JobDispatcher jobDispatcher;

  @Inject public WalkthroughTaskRepository(PendingSlidesRepository pendingSlidesRepository,
      NfePreloadImagesActionProvider nfePreloadImagesActionProvider,
      JobDispatcher jobDispatcher) {
    this.pendingSlidesRepository = pendingSlidesRepository;
    this.nfePreloadImagesActionProvider = nfePreloadImagesActionProvider;
    this.jobDispatcher = jobDispatcher;
  }

  @Override public TaskType getType() {
    return TaskType.WALKTHROUGH;
  }

  @Override public Promise<Boolean, Throwable, Void> runForScreen(
      final ScreenContext screenContext) {

    return jobDispatcher.submit(() -> {
      final Optional<PendingSlides> pendingSlides = pendingSlidesRepository.getPendingSlides();
      // Preloading runs whenever slides are pending, even when the screen check then yields false.
      // For example, slides present with any screen other than the two main ones means images are
      // preloaded and false is returned.
      if (pendingSlides.isPresent()) {
        // execute is called directly inside this job, so the promise completes only after it
        // returns.
        nfePreloadImagesActionProvider.createPreloadImagesAction(pendingSlides.get()).execute();
        return screenContext == ScreenContext.MAIN || screenContext == ScreenContext.MAIN_WITH_RECENT;
      }
      return false;
    }, JobConfig.HEAVY);
  }
}
