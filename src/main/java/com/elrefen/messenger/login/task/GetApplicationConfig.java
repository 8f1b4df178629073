/*
 * Makes sure the session holds an application config no older than thirty minutes, then passes
 * that config's PIM sync URL to the PIM sync repository. A cached config is reused while still
 * fresh; otherwise one is fetched for this device and saved into the session. A failed fetch ends
 * the task without touching the repository.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.commons.base.Either;
import com.elrefen.messenger.login.network.ConfigApiClient;
import com.elrefen.messenger.login.network.GetApplicationConfigResponse;
import com.elrefen.messenger.pim.ioc.PIMSyncInfoRepository;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.requestsender.ApiError;

import javax.inject.Inject;

public class GetApplicationConfig implements LoginTask, RenewSessionTask {

  /**
   * 30 * 60 * 1000 = 1,800,000 ms, compared against the monotonic time elapsed since the last
   * config update.
   */
  private static final long MAX_SESSION_TIME_MS = 30 * 60 * 1000;
  public final MessengerSession session;
  public final AppUtils appUtils;
  public final ConfigApiClient configApiClient;
  public final PIMSyncInfoRepository pimSyncInfoRepository;
  public final TimeProvider timeProvider;

  @Inject
  public GetApplicationConfig(MessengerSession session, AppUtils appUtils,
      ConfigApiClient configApiClient, PIMSyncInfoRepository pimSyncInfoRepository,
      TimeProvider timeProvider) {
    this.session = session;
    this.appUtils = appUtils;
    this.configApiClient = configApiClient;
    this.pimSyncInfoRepository = pimSyncInfoRepository;
    this.timeProvider = timeProvider;
  }

  @Override public void execute() {
    long lastConfigUpdateTime = session.getLastConfigUpdateTime();
    // A value of -1 means no update has been recorded. Example: last update at 100,000 and now
    // 1,900,000 gives exactly 1,800,000 elapsed, which triggers a refetch because the check is >=.
    boolean needsToUpdate = lastConfigUpdateTime == -1
        || timeProvider.getMonotonicMillis() - lastConfigUpdateTime >= MAX_SESSION_TIME_MS;
    GetApplicationConfigResponse config;
    if (!needsToUpdate) {
      config = session.getApplicationConfigResponse();
    } else {
      Either<ApiError, GetApplicationConfigResponse> response =
          configApiClient.fetch(appUtils.getDeviceId());
      if (response.isLeft()) {
        // On an ApiError the session keeps its old config and the PIM sync URL is not set.
        return;
      } else {
        config = response.getRight();
        session.setApplicationConfigResponse(config);
      }
    }
    pimSyncInfoRepository.setSyncedContact(config.getPimSyncUrl());
  }

  @Override public boolean shouldExecute() {
    return true;
  }
}
