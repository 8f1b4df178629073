/*
 * Gson-mapped configuration for the Mvno features: URLs, domain rules, dashboard sections, carrier
 * network codes, a presence-check setting and navigation modes, all read through plain getters.
 * Field initializers act as defaults when a key is missing, because the class has a no-argument
 * constructor that Gson can use. The defaults are an empty allowedDomains list, an empty sections
 * list and a timeout of -1. An explicit JSON null still overwrites them. Strings and carrierCodes
 * have no default and stay null when absent. Navigation modes are the only value returned through
 * an Optional.
 */
package com.elrefen.messenger.session;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class MvnoConfig {

  @SerializedName("refreshUrl")
  public String refreshUrl;

  @SerializedName("loadUnknownDomainsExternally")
  public boolean loadUnknownDomainsExternally;

  @SerializedName("allowedDomains")
  public List<String> allowedDomains = Collections.emptyList();

  @SerializedName("accountHistoryUrl")
  public String accountHistoryUrl;

  @SerializedName("digitalVoiceUrl")
  public String digitalVoiceUrl;

  @SerializedName("primarySubscriptionMsisdn")
  public String primarySubscriptionMsisdn;

  @SerializedName("mgmPageUrl")
  public String mgmPageUrl;

  @SerializedName("hasMultiSubscription")
  public boolean hasMultiSubscription;

  @SerializedName("topModePagePresenceCheckEnabled")
  public boolean topModePagePresenceCheckEnabled;

  @SerializedName("topModePagePresenceCheckTimeout")
  public long topModePagePresenceCheckTimeout = -1L;

  @SerializedName("isCustomer")
  public boolean isCustomer;

  @SerializedName("shouldPreload")
  public boolean shouldPreload;

  @SerializedName("sections")
  public List<DashboardSectionDTO> sections = new ArrayList<>();

  @SerializedName("appRatingFormUrl")
  public String appRatingFormUrl;

  /**
   * The JSON key carrierNetworkCodes maps to this differently named field, which is null when the
   * key is absent.
   */
  @SerializedName("carrierNetworkCodes")
  public Set<String> carrierCodes;

  @SerializedName("externalRenewSessionUrl")
  public String externalRenewSessionUrl;

  @SerializedName("navigationModes")
  public NavigationModesConfigDTO navigationModesConfigDTO;

  public String getAccountHistoryUrl() {
    return accountHistoryUrl;
  }

  /**
   * Returns the field itself, so callers share the same list instance as this config.
   */
  public List<String> getAllowedDomains() {
    return allowedDomains;
  }

  public String getAppRatingFormUrl() {
    return appRatingFormUrl;
  }

  public Set<String> getCarrierCodes() {
    return carrierCodes;
  }

  public String getDigitalVoiceUrl() {
    return digitalVoiceUrl;
  }

  public String getExternalRenewSessionUrl() {
    return externalRenewSessionUrl;
  }

  public String getMgmPageUrl() {
    return mgmPageUrl;
  }

  /**
   * Empty when the navigationModes key is absent or null.
   */
  public Optional<NavigationModesConfigDTO> getNavigationModes() {
    return Optional.ofNullable(navigationModesConfigDTO);
  }

  public String getPrimarySubscriptionMsisdn() {
    return primarySubscriptionMsisdn;
  }

  public String getRefreshUrl() {
    return refreshUrl;
  }

  public List<DashboardSectionDTO> getSections() {
    return sections;
  }

  public long getTopModePagePresenceCheckTimeout() {
    return topModePagePresenceCheckTimeout;
  }

  public boolean hasMultiSubscription() {
    return hasMultiSubscription;
  }

  public boolean isCustomer() {
    return isCustomer;
  }

  public boolean isTopModePagePresenceCheckEnabled() {
    return topModePagePresenceCheckEnabled;
  }

  public boolean isLoadUnknownDomainsExternally() {
    return loadUnknownDomainsExternally;
  }

  public boolean shouldPreload() {
    return shouldPreload;
  }

}
