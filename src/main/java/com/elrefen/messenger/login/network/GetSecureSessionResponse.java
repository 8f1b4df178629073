/*
 * Gson target for the secure session reply: the server's JSON is mapped field by field through the
 * @SerializedName keys, and callers then read the result through the getters. Gson builds the
 * object with the implicit no-arg constructor, so the field initializers remain in place for any
 * key missing from the JSON. Object fields without an initializer stay null in that case. Some
 * getters wrap nullable values in Optional, while others hand back the raw field, which may be
 * null. The nested Default and PhoneDTO classes hold the "defaults" object and the entries of the
 * "phones" array.
 */
package com.elrefen.messenger.login.network;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;
import com.elrefen.assistant.config.ApiAssistantConfig;
import com.elrefen.commshub.data.CommsHubConfigDTO;
import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO;
import com.elrefen.messenger.config.network.ApiSecureSessionLockConfig;
import com.elrefen.messenger.config.network.ApiUserSubscriptionFeaturesConfig;
import com.elrefen.messenger.conversations.config.ConversationsConfigDTO;
import com.elrefen.messenger.core.operations.apiResponse.common.ChatConfigFromApi;
import com.elrefen.messenger.core.operations.apiResponse.common.Server;
import com.elrefen.messenger.core.operations.apiResponse.common.VerifyPhoneConfig;
import com.elrefen.messenger.core.operations.apiResponse.experiments.Experiment;
import com.elrefen.messenger.ipcomms.config.IPCommsConfigDTO;
import com.elrefen.messenger.msisdn.feature.UserToMsisdnConfig;
import com.elrefen.messenger.push2talk.config.PushToTalkConfig;
import com.elrefen.messenger.session.MvnoConfig;
import com.elrefen.messenger.session.SessionPingConfig;
import com.elrefen.messenger.session.SystemStatsConfiguration;
import com.elrefen.messenger.theme.data.storage.ApplicationThemeNameDO;
import com.elrefen.support.chat.config.data.api.CustomerCareChatConfigInfoDTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public class GetSecureSessionResponse {

  /**
   * The identity strings default to "" rather than null, so a reply without them still yields
   * non-null values from getSid, getUserId and getCredential.
   */
  @SerializedName("sid") public String sid = "";

  @SerializedName("userId") public String userId = "";

  @SerializedName("email") public String email = "";

  @SerializedName("credential") public String credential = "";

  /**
   * The cookie fields have no default and may be null; their getters wrap them in Optional so
   * callers have to handle the absent case.
   */
  @SerializedName("cookieName") public String cookieName;

  @SerializedName("cookieDomain") public String cookieDomain;

  @SerializedName("externalCookieName") public String externalCookieName;

  @SerializedName("externalCookieDomain") public String externalCookieDomain;

  @SerializedName("externalCookieValue") public String externalCookieValue;

  /**
   * Boxed Integer, so an absent key stays null rather than 0; unboxing getHoursBetweenNfe() into
   * an int would throw in that case.
   */
  @SerializedName("hoursBetweenNfe") public Integer hoursBetweenNfe;

  /**
   * Primitive long, so it reads 0 when the key is absent.
   */
  @SerializedName("pushSubscriptionRefreshIntervalInSeconds")
  public long pushSubscriptionRefreshIntervalInSeconds;

  /**
   * Null when absent, and getServers returns it unwrapped.
   */
  @SerializedName("servers") public Server servers = null;

  @SerializedName("defaults") public Default defaults = null;

  /**
   * Falls back to "en_US" when the reply has no locale.
   */
  @SerializedName("locale") public String locale = "en_US";

  @SerializedName("helpUrl") public String helpUrl;

  /**
   * Read by isVerifyPhoneEnabled, which dereferences it without a check, so the "verifyPhone" key
   * must be present before that call.
   */
  @SerializedName("verifyPhone") public VerifyPhoneConfig verifyPhoneConfig;

  @SerializedName("phoneVerificationRequired") public boolean phoneVerificationRequired = false;

  @SerializedName("emailVerificationRequired") public boolean emailVerificationRequired = false;

  @SerializedName("newUser") public boolean newUser = false;

  @SerializedName("hasPushSubscription") public boolean hasPushSubscription = false;

  @SerializedName("installAppUrl") public String installAppUrl;

  /**
   * This and the other config objects created here give callers a non-null instance with that
   * class's own defaults when the key is absent.
   */
  @SerializedName("mvnoConfig") public MvnoConfig mvnoConfig = new MvnoConfig();

  @SerializedName("pttConfig") public PushToTalkConfig pushToTalkConfig = new PushToTalkConfig();

  @SerializedName("pingConfig") public SessionPingConfig pingConfig = new SessionPingConfig();

  @SerializedName("chat") public ChatConfigFromApi chatConfigFromApi;

  @SerializedName("customerCareChatConfig")
  public CustomerCareChatConfigInfoDTO customerCareChatConfig =
      new CustomerCareChatConfigInfoDTO();

  @SerializedName("androidSystemStats")
  public SystemStatsConfiguration systemStatsConfiguration;

  @SerializedName("numberFormattingRegionCode") public String numberFormattingRegionCode = null;

  @SerializedName("userToMsisdnConfig") public UserToMsisdnConfig userToMsisdnConfig;

  @SerializedName("conversationsConfig") public ConversationsConfigDTO conversationsConfig;

  /**
   * Starts as the immutable shared empty list; Gson replaces it with its own collection when the
   * key is present.
   */
  @SerializedName("blacklistedAccountTypes")
  public Collection<String> blacklistedAccountTypes = Collections.emptyList();

  @SerializedName("connectivityDiagnosticsConfig") public ConnectivityDiagnosticsConfigDTO
      connectivityDiagnosticsDTO;

  /**
   * Null, not an empty list, when the reply has no "experiments".
   */
  @SerializedName("experiments") public List<Experiment> experiments;

  /**
   * The only snake_case key in this class; the JSON must use exactly
   * "experiments_logging_cadency". It reads 0 if absent.
   */
  @SerializedName("experiments_logging_cadency") public long experimentsLoggingCadency;

  @SerializedName("uiTheme") public ApplicationThemeNameDO uiTheme;

  @SerializedName("phones") public List<PhoneDTO> phones;

  @SerializedName("assistantConfig") public ApiAssistantConfig assistantConfig =
      new ApiAssistantConfig();

  @SerializedName("ipComms") public IPCommsConfigDTO ipCommsConfig;

  @SerializedName("homeScreen") public ApiHomeScreen homeScreen;

  @SerializedName("sendScreenSeenEventsEnabled") public boolean sendScreenSeenEventsEnabled;

  @SerializedName("secureSessionLockConfig") public ApiSecureSessionLockConfig
      secureSessionLockConfig = new ApiSecureSessionLockConfig();

  /**
   * Built with Kotlin's EmptyList singleton, so the default config carries an empty list rather
   * than null.
   */
  @SerializedName("commsHubConfig") public CommsHubConfigDTO commsHubConfig =
      new CommsHubConfigDTO(EmptyList.INSTANCE);

  @SerializedName("userSubscriptionFeaturesConfig") public ApiUserSubscriptionFeaturesConfig
      userSubscriptionFeaturesConfig = new ApiUserSubscriptionFeaturesConfig();

  @SerializedName("devStatsEnabled") public boolean devStatsEnabled;

  /**
   * A mutable HashMap by default; getUserPropertiesMap returns this same instance, so changes made
   * by a caller show up here.
   */
  @SerializedName("userProperties") public Map<String, String> userPropertiesMap = new HashMap<>();

  /**
   * May return null if the reply had no "phones".
   */
  public List<PhoneDTO> getPhones() {
    return phones;
  }

  public SessionPingConfig getPingConfig() {
    return pingConfig;
  }

  public long getPushSubscriptionRefreshIntervalInSeconds() {
    return pushSubscriptionRefreshIntervalInSeconds;
  }

  public PushToTalkConfig getPushToTalkConfig() {
    return pushToTalkConfig;
  }

  public ApiSecureSessionLockConfig getSecureSessionLockConfig() {
    return secureSessionLockConfig;
  }

  public Server getServers() {
    return servers;
  }

  public String getSid() {
    return sid;
  }

  /**
   * Wrapped in Optional because "androidSystemStats" has no default and may be null.
   */
  public Optional<SystemStatsConfiguration> getSystemStatsConfiguration() {
    return Optional.ofNullable(systemStatsConfiguration);
  }

  public ApplicationThemeNameDO getUiTheme() {
    return uiTheme;
  }

  public String getUserId() {
    return userId;
  }

  public Map<String, String> getUserPropertiesMap() {
    return userPropertiesMap;
  }

  public UserToMsisdnConfig getUserToMsisdnConfig() {
    return userToMsisdnConfig;
  }

  /**
   * Throws NullPointerException when verifyPhoneConfig was not sent (see the field).
   */
  public boolean isVerifyPhoneEnabled() {
    return verifyPhoneConfig.isEnabled();
  }

  public boolean isEmailVerificationRequired() {
    return emailVerificationRequired;
  }

  public boolean isNewUser() {
    return newUser;
  }

  public boolean isPhoneVerificationRequired() {
    return phoneVerificationRequired;
  }

  public boolean hasPushSubscription() {
    return hasPushSubscription;
  }

  public boolean isSendScreenSeenEventsEnabled() {
    return sendScreenSeenEventsEnabled;
  }

  public ApiUserSubscriptionFeaturesConfig getUserSubscriptionFeaturesConfig() {
    return userSubscriptionFeaturesConfig;
  }

  public ApiAssistantConfig getAssistantConfig() {
    return assistantConfig;
  }

  /**
   * Returns the stored collection itself; the default empty list is immutable, so adding to it
   * throws UnsupportedOperationException.
   */
  public Collection<String> getBlacklistedAccountTypes() {
    return blacklistedAccountTypes;
  }

  public ChatConfigFromApi getChatConfigFromApi() {
    return chatConfigFromApi;
  }

  public CommsHubConfigDTO getCommsHubConfig() {
    return commsHubConfig;
  }

  public ConnectivityDiagnosticsConfigDTO getConnectivityDiagnosticsDTO() {
    return connectivityDiagnosticsDTO;
  }

  public ConversationsConfigDTO getConversationsConfig() {
    return conversationsConfig;
  }

  public Optional<String> getCookieDomain() {
    return Optional.ofNullable(cookieDomain);
  }

  public Optional<String> getCookieName() {
    return Optional.ofNullable(cookieName);
  }

  public String getCredential() {
    return credential;
  }

  public CustomerCareChatConfigInfoDTO getCustomerCareChatConfig() {
    return customerCareChatConfig;
  }

  /**
   * Null when the reply had no "defaults" object.
   */
  public Default getDefaults() {
    return defaults;
  }

  public boolean isDevStatsEnabled() {
    return devStatsEnabled;
  }

  public List<Experiment> getExperiments() {
    return experiments;
  }

  public long getExperimentsLoggingCadency() {
    return experimentsLoggingCadency;
  }

  public Optional<String> getExternalCookieDomain() {
    return Optional.ofNullable(externalCookieDomain);
  }

  public Optional<String> getExternalCookieName() {
    return Optional.ofNullable(externalCookieName);
  }

  public Optional<String> getExternalCookieValue() {
    return Optional.ofNullable(externalCookieValue);
  }

  public String getHelpUrl() {
    return helpUrl;
  }

  /**
   * Optional because "homeScreen" has no default.
   */
  public Optional<ApiHomeScreen> getHomeScreen() {
    return Optional.ofNullable(homeScreen);
  }

  /**
   * Null when the key was absent (see the field).
   */
  public Integer getHoursBetweenNfe() {
    return hoursBetweenNfe;
  }

  public IPCommsConfigDTO getIpCommsConfig() {
    return ipCommsConfig;
  }

  public String getInstallAppUrl() {
    return installAppUrl;
  }

  public String getLocale() {
    return locale;
  }

  public MvnoConfig getMvnoConfig() {
    return mvnoConfig;
  }

  public String getNumberFormattingRegionCode() {
    return numberFormattingRegionCode;
  }

  /**
   * Limits parsed from the "defaults" object. Each int field reads 0 when its key is missing,
   * except chatDisconnectDelay, which keeps 60.
   */
  public static class Default {
    /**
     * Has no default, so getPhotoMaxSize throws when the key was not sent.
     */
    @SerializedName("photoMaxSize") public int[] photoMaxSize;

    @SerializedName("groupCreatedMaxCount") public int groupCreatedMaxCount;

    @SerializedName("groupMemberMaxCount") public int groupMemberMaxCount;

    @SerializedName("groupTitleMaxLength") public int groupTitleMaxLength;

    @SerializedName("sendingMessageRetryTimeoutInSeconds") public int
        sendingMessageRetryTimeoutInSeconds;

    /**
     * Keeps 60 when the key is absent. The unit is not stated here.
     */
    @SerializedName("chatDisconnectDelay") public int chatDisconnectDelay = 60;

    @SerializedName("maxChatMsgLength") public int maxChatMsgLength;

    public int getChatDisconnectDelay() {
      return chatDisconnectDelay;
    }

    public int getMaxChatMsgLength() {
      return maxChatMsgLength;
    }

    /**
     * Returns a copy, so a caller that changes the array cannot alter the stored limits.
     */
    public int[] getPhotoMaxSize() {
      return photoMaxSize.clone();
    }

    public int getSendingMessageRetryTimeoutInSeconds() {
      return sendingMessageRetryTimeoutInSeconds;
    }
  }

  /**
   * Serializable, so a phone entry can be written with Java serialization as well as parsed by
   * Gson.
   */
  public static class PhoneDTO implements Serializable {
    @SerializedName("mvno") public boolean mvno;
    /**
     * The JSON key is "isPrimary"; the field name matches it, and the getter is isPrimary() as
     * well.
     */
    @SerializedName("isPrimary") public boolean isPrimary;
    @SerializedName("verified") public boolean verified;
    @SerializedName("ndc") public String ndc;
    @SerializedName("msisdn") public String msisdn;

    public String getMsisdn() {
      return msisdn;
    }

    public String getNdc() {
      return ndc;
    }

    public boolean isMvno() {
      return mvno;
    }

    public boolean isPrimary() {
      return isPrimary;
    }

    public boolean isVerified() {
      return verified;
    }
  }
}
