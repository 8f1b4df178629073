package com.elrefen.messenger.config.ioc;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.session.SystemStatsConfiguration;

import javax.inject.Inject;

/**
 * The response's "androidSystemStats": on or off, the tick interval and the persistence interval.
 * A response without it turns the statistics off.
 */
public class GetSecureSessionResponseToSystemStatsConfigMapper
    extends MapperAdapter<GetSecureSessionResponse, SystemStatsSessionConfig> {

  @Inject
  public GetSecureSessionResponseToSystemStatsConfigMapper() {
  }

  @Override
  public SystemStatsSessionConfig map(GetSecureSessionResponse from) {
    if (!from.getSystemStatsConfiguration().isPresent()) {
      return new SystemStatsSessionConfig(false, 0, 0);
    }
    SystemStatsConfiguration stats = from.getSystemStatsConfiguration().get();
    return new SystemStatsSessionConfig(stats.isEnabled(), stats.getInterval(), stats.getDuration());
  }
}
