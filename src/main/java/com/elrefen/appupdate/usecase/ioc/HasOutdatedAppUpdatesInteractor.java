/*
 * Decides whether the running app's version code differs from the one stored at the last network
 * request. The current code comes in through the constructor. execute pipes the repository's
 * stored code into a new resolved promise that holds the comparison.
 */
package com.elrefen.appupdate.usecase.ioc;

import com.elrefen.appupdate.domain.AppUpdateRepository;
import com.elrefen.appupdate.domain.AppVersionCodeSinceLastNetworkRequestNotFound;
import com.elrefen.appupdate.usecase.HasOutdatedAppUpdates;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DonePipe;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailPipe;
import com.elrefen.deferred.Promise;

public class HasOutdatedAppUpdatesInteractor implements HasOutdatedAppUpdates {
  public final AppUpdateRepository appUpdateRepository;
  public final DeferredFactory deferredFactory;
  /**
   * The running app's version code, fixed at construction. For example, with 42 here a stored 41
   * gives true and a stored 42 gives false.
   */
  public final int appVersionCode;

  public HasOutdatedAppUpdatesInteractor(AppUpdateRepository appUpdateRepository,
      DeferredFactory deferredFactory, int appVersionCode) {
    this.appUpdateRepository = appUpdateRepository;
    this.deferredFactory = deferredFactory;
    this.appVersionCode = appVersionCode;
  }

  @Override
  public Promise<Boolean, Void, Void> execute() {
    // Outdated when the stored version code differs from the current one; no stored code means not outdated
    return appUpdateRepository.getVersionCodeSinceLastRequest()
        .then(
            (DonePipe) (Done.Pipe.Computation<Integer, Object, Object, Object>) lastAppVersionCode ->
                deferredFactory.create()
                    .resolve(appVersionCode != lastAppVersionCode.intValue()),
            (FailPipe) (Fail.Pipe.Immediately<AppVersionCodeSinceLastNetworkRequestNotFound, Object, Object, Object>) lastAppVersionCodeNotFound ->
                deferredFactory.create().resolve(false)
        );
  }
}
