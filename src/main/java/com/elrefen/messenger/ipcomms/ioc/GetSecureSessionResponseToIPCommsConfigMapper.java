/*
 * Turns a secure-session server response into an IPCommsConfig. map starts from a default config
 * and replaces it only when the response carries an IP comms section. mapSpecialPhones and
 * mapNumberList convert the server's special-phone types into the domain types and put empty sets
 * wherever a part is absent. When the server omits the special-phone section, the lists already
 * stored in the repository are kept.
 */
package com.elrefen.messenger.ipcomms.ioc;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.domain.NumberList;
import com.elrefen.messenger.ipcomms.domain.SpecialPhonesConfig;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class GetSecureSessionResponseToIPCommsConfigMapper
    extends MapperAdapter<GetSecureSessionResponse, IPCommsConfig> {

  /**
   * This repository is read only in map, as the fallback source of special-phone lists.
   */
  public final IPCommsConfigRepository repository;

  @Inject
  public GetSecureSessionResponseToIPCommsConfigMapper(IPCommsConfigRepository repository) {
    this.repository = repository;
  }

  @Override
  public IPCommsConfig map(GetSecureSessionResponse serverResponse) {
    // Without an IP comms section in the response, the result is enabled with empty lists, UNKNOWN
    // status and no URL, and the repository is never read.
    IPCommsConfig ipCommsConfig = new IPCommsConfig(true, new SpecialPhonesConfig(
        new NumberList(Collections.emptySet(), Collections.emptySet()),
        new NumberList(Collections.emptySet(), Collections.emptySet())),
        SubscriptionStatus.UNKNOWN, null);
    if (serverResponse.getIpCommsConfig() != null) {
      // For example, a response that has a config but no special-phone section reuses
      // repository.getConfig().getSpecialPhones(), so lists saved earlier survive a session that
      // omits them.
      SpecialPhonesConfig specialPhonesConfig = serverResponse.getIpCommsConfig()
          .getSpecialPhonesConfig()
          .map(this::mapSpecialPhones)
          .orElseGet(() -> repository.getConfig().getSpecialPhones());
      SubscriptionStatus subscriptionStatus;
      switch (serverResponse.getIpCommsConfig().getIpCommsUserStatus()) {
        case ENABLED:
          subscriptionStatus = SubscriptionStatus.ENABLED;
          break;
        case DISABLED:
          subscriptionStatus = SubscriptionStatus.DISABLED;
          break;
        // Every server status other than ENABLED and DISABLED becomes UNKNOWN.
        default:
          subscriptionStatus = SubscriptionStatus.UNKNOWN;
          break;
      }
      // In this path enabled comes from isProvisioned rather than a fixed true, and the URL may
      // still be null.
      ipCommsConfig = new IPCommsConfig(serverResponse.getIpCommsConfig().isProvisioned(), specialPhonesConfig,
          subscriptionStatus, serverResponse.getIpCommsConfig().getNewContractUrl());
    }

    return ipCommsConfig;
  }

  public final SpecialPhonesConfig mapSpecialPhones(
      com.elrefen.messenger.ipcomms.config.SpecialPhonesConfig specialPhones) {
    // Each list falls back to empty sets on its own, so a response carrying only untraceable
    // numbers still gets an empty emergency list.
    NumberList emergencies = specialPhones.getEmergency()
        .map(this::mapNumberList)
        .orElse(new NumberList(Collections.emptySet(), Collections.emptySet()));
    NumberList untraceables = specialPhones.getUntraceable()
        .map(this::mapNumberList)
        .orElse(new NumberList(Collections.emptySet(), Collections.emptySet()));
    return new SpecialPhonesConfig(emergencies, untraceables);
  }

  public final NumberList mapNumberList(com.elrefen.messenger.ipcomms.config.NumberList numberList) {
    // Values and patterns are copied into new HashSets, and a missing part becomes an empty set.
    Set<String> list = numberList.getValues()
        .<Set<String>>map(HashSet::new)
        .orElse(Collections.emptySet());
    Set<String> regexp = numberList.getRegexp()
        .<Set<String>>map(HashSet::new)
        .orElse(Collections.emptySet());
    return new NumberList(list, regexp);
  }
}
