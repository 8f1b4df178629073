/*
 * Decides whether the contacts-sync prompt task should run for a screen. One job checks on the
 * dispatcher that contacts permissions must be asked and that the screen is MAIN or
 * MAIN_WITH_RECENT. A second step asks the sync-info repository whether sync is disabled but the
 * user should be asked. deferredManager.lazyAnd combines the two steps, and each one is passed in
 * as a deferred call rather than as a running promise.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskRepository;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.pim.domain.PIMSyncInfo;
import com.elrefen.messenger.pim.ioc.PIMSyncInfoRepository;

import dagger.Lazy;

import javax.inject.Inject;


public class ContactsPermissionsTaskRepository implements TaskRepository {
  /**
   * Lazy keeps the repository from being resolved until shouldAskUserForPimSync first calls get().
   */
  public final Lazy<PIMSyncInfoRepository> pimSyncInfoRepository;
  public final ContactsPermissionsManager permissionsManager;
  public final JobDispatcher jobDispatcher;
  public final DeferredManager deferredManager;

  @Inject public ContactsPermissionsTaskRepository(Lazy<PIMSyncInfoRepository> pimSyncInfoRepository,
      ContactsPermissionsManager permissionsManager, JobDispatcher jobDispatcher,
      DeferredManager deferredManager) {
    this.pimSyncInfoRepository = pimSyncInfoRepository;
    this.permissionsManager = permissionsManager;
    this.jobDispatcher = jobDispatcher;
    this.deferredManager = deferredManager;
  }

  @Override public TaskType getType() {
    return TaskType.PIM_SYNC;
  }

  @Override public Promise<Boolean, Throwable, Void> runForScreen(
      final ScreenContext screenContext) {
    // Both arguments are deferred: the lambda only submits the permission job when lazyAnd invokes
    // it, and the method reference starts the sync-info lookup only when lazyAnd calls it. The
    // screen test gives false for any other screen, including null.
    return deferredManager.lazyAnd(() -> jobDispatcher.submit(
        () -> permissionsManager.shouldAskPermissions() && (screenContext == ScreenContext.MAIN
            || screenContext == ScreenContext.MAIN_WITH_RECENT), JobConfig.DEFAULT),
        this::shouldAskUserForPimSync);
  }

  /**
   * Maps the current PIMSyncInfo to true only for DISABLED_BUT_SHOULD_ASK_USER, and to false for
   * every other value. VoidToExceptionMapper converts the lookup's failure side into the Throwable
   * this promise fails with.
   */
  public final Promise<Boolean, Throwable, Void> shouldAskUserForPimSync() {
    return pimSyncInfoRepository.get()
        .getSyncInfo()
        .then((Done.Filter.Immediately<PIMSyncInfo, Boolean>) pimSyncInfo
                -> pimSyncInfo == PIMSyncInfo.DISABLED_BUT_SHOULD_ASK_USER,
            VoidToExceptionMapper.INSTANCE);
  }
}
