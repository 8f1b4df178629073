/*
 * Repository that decides when to ask the server for pending slides and sends seen reports to it.
 * A fetch runs only when the stored pending count differs from the build's version code, or when
 * the stored timestamp is at least the configured threshold, in hours, old. After a fetch the
 * config's enabled flag is turned off and saved. Saving slides is delegated to the API client's
 * seen request.
 */
package com.elrefen.messenger.nfe.ioc;

import com.annimon.stream.Optional;
import com.elrefen.commons.network.NetworkType;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.messenger.config.repository.NFEConfigRepository;
import com.elrefen.messenger.nfe.domain.PendingSlides;
import com.elrefen.messenger.nfe.storage.PendingSlidesRepository;
import com.elrefen.messenger.nfe.storage.PendingSlidesStorage;
import com.elrefen.messenger.util.BuildConfigWrapper;
import com.elrefen.messenger.util.TimeProvider;

import javax.inject.Inject;

public class PendingSlidesApiRepository implements PendingSlidesRepository {

  public final NeoNfeApiClient apiClient;
  public final PendingSlidesStorage storage;
  public final TimeProvider timeProvider;
  public final BuildConfigWrapper buildConfig;
  public final NFEConfigRepository configRepository;
  public final NetworkUtils networkUtils;

  @Inject
  public PendingSlidesApiRepository(NeoNfeApiClient apiClient, PendingSlidesStorage storage,
      TimeProvider timeProvider, BuildConfigWrapper buildConfig,
      NFEConfigRepository configRepository, NetworkUtils networkUtils) {
    this.apiClient = apiClient;
    this.storage = storage;
    this.timeProvider = timeProvider;
    this.buildConfig = buildConfig;
    this.configRepository = configRepository;
    this.networkUtils = networkUtils;
  }

  @Override
  public Optional<PendingSlides> getPendingSlides() {

    // Stays empty when no request is made.
    Optional pendingSlides = Optional.empty();

    // The || short-circuits, so when the version code differs the timestamp is not checked. A
    // threshold of 24 gives 24 * 60 * 60 * 1000 = 86,400,000 ms, so a timestamp 90,000,000 ms old
    // triggers a request even when the version code matches.
    boolean shouldPerformRequest =
        buildConfig.getVersionCode() != storage.getPendingCount() || timeProvider.currentTimeMillis() - storage.getTimestamp()
            >= configRepository.getConfig().getThreshold() * 60 * 60 * 1000L;

    if (shouldPerformRequest) {
      NFEConfig config = configRepository.getConfig();
      boolean enabled = config.isEnabled();
      NetworkType networkType = networkUtils.getNetworkType();
      pendingSlides = apiClient.fetchPendingSlides(enabled, networkType);
      // enabled is read into the request first and is then cleared and saved, so later fetches
      // send false unless something else sets it again.
      config.setEnabled(false);
      configRepository.saveConfig(config);
    }

    return pendingSlides;
  }

  @Override
  public boolean savePendingSlides(PendingSlides slides) {
    // Returns whatever the seen request reports; the seen flag on the slides is not read.
    return apiClient.markSlidesAsSeen(slides);
  }

  @Override
  public void reset() {
    //no implementation needed
  }
}
