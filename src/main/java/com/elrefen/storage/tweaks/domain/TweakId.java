/*
 * Lists every debug tweak the app offers, giving each constant a TweakGroup, a display title and
 * an optional subtitle. A constant's name, joined with KEY_PREFIX, forms its preference key, and
 * fromKey turns such a key back into the constant, so renaming a constant changes which stored key
 * it matches. TweakRepository uses each constant's group to decide which changes it broadcasts and
 * which entries resetGroup clears.
 */
package com.elrefen.storage.tweaks.domain;

import com.annimon.stream.Optional;

import com.elrefen.commons.util.ProviderAndStringUtils;

public enum TweakId {

  /**
   * ENVIRONMENT and API_SERVER, with ACCOUNT_DOMAIN further down, are the constants whose changes
   * TweakRepository broadcasts with their raw stored value, and only when a value is present.
   */
  ENVIRONMENT(TweakGroup.ENVIRONMENT, "Environments list"),
  API_SERVER(
      TweakGroup.ENVIRONMENT,
      "Endpoint URL",
      "Please note that changing the environment will reset any modified endpoint url"),

  /**
   * All twelve LOGGER_PREFERENCES constants, the ARE_ enable flags and the SHOW_ entries alike,
   * have their changes broadcast by TweakRepository as a Boolean that defaults to true when
   * nothing is stored.
   */
  ARE_API_LOGS_ENABLED(TweakGroup.LOGGER_PREFERENCES, "Log API messages"),
  ARE_CHAT_LOGS_ENABLED(TweakGroup.LOGGER_PREFERENCES, "Log Chat messages"),
  ARE_CONTACTS_LOGS_ENABLED(TweakGroup.LOGGER_PREFERENCES, "Log Contacts messages"),
  ARE_EXPLORE_LOGS_ENABLED(TweakGroup.LOGGER_PREFERENCES, "Log Explore messages"),
  ARE_XMPP_LOGS_ENABLED(TweakGroup.LOGGER_PREFERENCES, "Log XMMP messages"),
  ARE_DEFAULT_LOGS_ENABLED(TweakGroup.LOGGER_PREFERENCES, "Log other App messages"),
  SHOW_ALL_LOGS(TweakGroup.LOGGER_PREFERENCES, "All logs"),
  SHOW_API_LOGS(TweakGroup.LOGGER_PREFERENCES, "Api logs"),
  SHOW_CHAT_LOGS(TweakGroup.LOGGER_PREFERENCES, "Chat Logs"),
  SHOW_CONTACTS_LOGS(TweakGroup.LOGGER_PREFERENCES, "Contacts Logs"),
  SHOW_EXPLORE_LOGS(TweakGroup.LOGGER_PREFERENCES, "Explore Logs"),
  SHOW_XMPP_LOGS(TweakGroup.LOGGER_PREFERENCES, "Xmpp Logs"),

  IS_MULTILOGIN_ENABLED(TweakGroup.AUTHENTICATION_LOGIN, "Enable MultiLogin"),
  LOGIN_4P(TweakGroup.AUTHENTICATION_LOGIN, "4th platform login"),
  LOGIN_4P_CUSTOM_TABS(TweakGroup.AUTHENTICATION_LOGIN, "Use CustomTabs"),
  LOGIN_4P_DEBUG_MODE(TweakGroup.AUTHENTICATION_LOGIN, "Debug mode"),

  USER_ID(TweakGroup.AUTHENTICATION_CREDENTIALS, "User ID"),
  USERNAME(TweakGroup.AUTHENTICATION_CREDENTIALS, "Username"),
  REFRESH_TOKEN(TweakGroup.AUTHENTICATION_CREDENTIALS, "Refresh token"),
  ACCESS_TOKEN(TweakGroup.AUTHENTICATION_CREDENTIALS, "Access token"),
  INVALIDATE_ACCESS_TOKEN(TweakGroup.AUTHENTICATION_CREDENTIALS, "Invalidate access token"),
  INVALIDATE_REFRESH_TOKEN(TweakGroup.AUTHENTICATION_CREDENTIALS, "Invalidate refresh token"),
  INVALIDATE_ALL_CREDENTIALS(TweakGroup.AUTHENTICATION_CREDENTIALS, "Invalidate all credentials"),

  RENEW_SESSION(TweakGroup.AUTHENTICATION_ACTIONS, "Renew session"),
  LOGOUT_ALL_ACCOUNTS(TweakGroup.AUTHENTICATION_ACTIONS, "Logout From All Accounts"),

  ACQUISITION_ENABLED(
      TweakGroup.ACQUISITION_DISABLING,
      "Local enable/disable flow",
      "Let you enable/disable locally the feature in the app, but will not override a server disabling."),

  ACQUISITION_OPEN(
      TweakGroup.ACQUISITION_FLOWS, "Open new Acquisition flow", "Simulate the flow is open from Start screen"),
  ACQUISITION_OPEN_DEEP_LINK(
      TweakGroup.ACQUISITION_FLOWS,
      "Open new Acquisition flow from deep-link",
      "Simulate the flow is open from deep-link"),

  /**
   * The third argument is kept only as the subtitle; nothing in this enum treats it as the tweak's
   * value.
   */
  ACQUISITION_IDENTITY_VERIFIER(
      TweakGroup.ACQUISITION_SETTINGS, "Identity verifier", "in-house"),
  ACQUISITION_INACTIVITY_TIME(TweakGroup.ACQUISITION_SETTINGS, "User inactivity time in millis"),
  ACQUISITION_NOTIFICATION_TIME(
      TweakGroup.ACQUISITION_SETTINGS, "Inactivity notification time in millis"),

  TIME_UNLOCKED(
      TweakGroup.PIN_FINGERPRINT_SETTINGS,
      "Time the app keep unlocked after unlock"
  ),

  UNLOCK_RETRY_COUNT(
      TweakGroup.PIN_FINGERPRINT_SETTINGS,
      "Times the user can enter a wrong PIN/Fingerprint before logout"
  ),

  LOG_EMAIL(TweakGroup.LOG_EMAIL, "Send Diagnostic Report by email"),

  /**
   * RECORD_SCREEN and LEAK_CANARY changes are broadcast by TweakRepository as a Boolean that
   * defaults to false; VIEW_LEAK_CANARY shares LEAK_CANARY's group but is not broadcast.
   */
  RECORD_SCREEN(
      TweakGroup.RECORD_SCREEN, "Toggle Recording", "Enable record of videos to send as bug reports"),

  CRASH_APPLICATION(TweakGroup.CRASH_REPORTER, "Crash me baby!"),

  CHAT_STATUS(TweakGroup.CONVERSATIONS, "Chat Status"),
  CHAT_RESEND_TIMEOUT(TweakGroup.CONVERSATIONS, "Resend Timeout to 5s"),
  CHAT_MESSAGE_DELETION_ENABLED(TweakGroup.CONVERSATIONS, "Enable Message Deletion"),
  CHAT_ENABLE_MODULAR_SCREEN(TweakGroup.CONVERSATIONS, "Enable Modular Screen"),
  CHAT_FORCE_EMPTY_PINNED_CONVERSATIONS(
      TweakGroup.CONVERSATIONS, "Force pinned conversations with empty content"),
  CHAT_FORCE_EMPTY_RECENT_CONVERSATIONS(
      TweakGroup.CONVERSATIONS, "Force recent conversations with empty content"),
  SHOW_CHAT_CONVERSATIONS_CACHE_VIEWER(
      TweakGroup.CONVERSATIONS, "Show conversations cache viewer"),
  CHAT_FORCE_VIDEO_TAP_REGISTER(TweakGroup.CONVERSATIONS, "Force tap registering of video"),

  ONBOARDING_CARD_ID(TweakGroup.ONBOARDING, "Override onboardingBotCardId"),
  MULTILOGIN_ONBOARDING_CARD_ID(TweakGroup.ONBOARDING, "Override multiLoginOnboardingBotCardId"),

  RESET_NFE(TweakGroup.NFE, "Reset all NFE logic"),

  /**
   * Has the same title as ACQUISITION_INACTIVITY_TIME but a different group and name, so the two
   * hold separate values and resetting one group leaves the other untouched.
   */
  USER_INACTIVITY_TIME(TweakGroup.USER_INACTIVITY, "User inactivity time in millis"),

  IPCOMMS_FLAGS_OVERRIDE(TweakGroup.IP_COMMS_CONFIG, "Override IpComms flags"),
  OTHER_IPCOMMS_SUBSCRIPTIONS_STATUS(TweakGroup.IP_COMMS_CONFIG, "Other IP Comms subscriptions status"),

  PIM_SYNC(TweakGroup.CONTACTS, "Pim Sync", "Starts a sync of PIM (if enabled for this device)"),

  EXPLORE_SUPPORTED_VERSION(TweakGroup.EXPLORE, "Explore Supported Version"),
  /**
   * Sits in EXPLORE_CACHE, not EXPLORE, so resetting the EXPLORE group does not clear this entry.
   */
  EXPLORE_CLEAR_CACHE(
      TweakGroup.EXPLORE_CACHE,
      "Clear cache",
      "Any changes in Explore cache require an app restart to take effect"),

  SUPPORT_AREA(TweakGroup.SUPPORT, "Support area"),
  IS_SUPPORT_ENABLED(TweakGroup.SUPPORT, "Enable support area"),
  IS_TICKETING_ENABLED(TweakGroup.SUPPORT, "Enable ticketing"),
  IS_CONNECTIVITY_DIAGNOSTICS(TweakGroup.SUPPORT, "Enable connectivity diagnostics"),
  IS_HADA_ENABLED(TweakGroup.SUPPORT, "Enable Hada diagnostics"),

  DEVICE_MANUFACTURER(TweakGroup.DEVICE_INFO, "Device manufacturer"),
  DEVICE_MODEL(TweakGroup.DEVICE_INFO, "Device model"),
  CARRIER_NAME_SIM_1(TweakGroup.DEVICE_INFO, "Carrier name SIM 1"),
  DISPLAY_NAME_SIM_1(TweakGroup.DEVICE_INFO, "Display name SIM 1"),
  CARRIER_NAME_SIM_2(TweakGroup.DEVICE_INFO, "Carrier name SIM 2"),
  DISPLAY_NAME_SIM_2(TweakGroup.DEVICE_INFO, "Display name SIM 2"),
  IS_DUAL_SIM(TweakGroup.DEVICE_INFO, "Is dual sim"),
  IS_DATA_ENABLED(TweakGroup.DEVICE_INFO, "Is data enabled"),
  IS_OB_SIM_ABSENT(TweakGroup.DEVICE_INFO, "Is OB sim absent"),

  ENABLE_ASSISTANT(TweakGroup.ASSISTANT, "Enable assistant"),
  AURA_ID(TweakGroup.ASSISTANT, "Aura Id"),
  DIRECTLINE_TOKEN(TweakGroup.ASSISTANT, "Directline Token"),
  RESET_ASSISTANT(TweakGroup.ASSISTANT, "Reset"),

  STRICT_MODE(
      TweakGroup.STRICT_MODE,
      "Strict Mode",
      "Strict mode errors in Thread Policy will cause the app to crash"),

  LEAK_CANARY(
      TweakGroup.LEAK_CANARY,
      "Leak Canary",
      "Leaks detected by LeakCanary will cause the app to crash"),
  VIEW_LEAK_CANARY(
      TweakGroup.LEAK_CANARY,
      "View LeakCanary Reports",
      "View recorded reports"),

  UPDATE_HOCKEY_APP(
      TweakGroup.HOCKEY_APP,
      "Update app",
      "Check for astonishing updates in HockeyApp"),

  ACCOUNT_DOMAIN(TweakGroup.ACCOUNT, "Domain"),

  WEBVIEWS_DEFAULT_TEST_PAGE(
      TweakGroup.WEBVIEWS_DEFAULT_TEST_PAGE,
      "Test",
      "Test WebView functionalities over a local predefined html file with existing capabilities."
  ),
  /**
   * The custom URL and its test action share WEBVIEWS_CUSTOM_TEST_PAGE, so resetGroup clears them
   * together; the default test page has a group of its own.
   */
  WEBVIEWS_CUSTOM_TEST_PAGE_URL(TweakGroup.WEBVIEWS_CUSTOM_TEST_PAGE, "Custom Url"),
  WEBVIEWS_CUSTOM_TEST_PAGE(
      TweakGroup.WEBVIEWS_CUSTOM_TEST_PAGE, "Test", "Test WebView functionalities over your specified url."),

  /**
   * Each remote-config constant has its own group, so each can be reset on its own.
   */
  REMOTE_CONFIG_MAP(TweakGroup.REMOTE_CONFIG_VALUES, "Key/Value Map"),
  REMOTE_CONFIG_TOKEN(TweakGroup.REMOTE_CONFIG_INSTANCE_ID, "Token"),
  REMOTE_CONFIG_FORCE_REFRESH(TweakGroup.REMOTE_CONFIG_UPDATE, "Force Refresh"),

  ENABLE_APP_RATING(TweakGroup.APP_RATING, "Enable App Rating"),

  APP_UPDATE_AVAILABLE(TweakGroup.APP_UPDATE_CONFIG, "Update Available"),
  APP_UPDATE_CLOSEABLE(TweakGroup.APP_UPDATE_CONFIG, "Is closeable"),
  APP_UPDATE_UPDATE_URL(TweakGroup.APP_UPDATE_CONFIG, "Update URL"),

  APP_UPDATE_CHECK_INTERVAL(
      TweakGroup.APP_UPDATE_CHECK_INTERVAL, "Check interval (ms)"),

  APP_THEME(TweakGroup.APP_THEME, "App Theme"),
  APP_THEME_LOAD(TweakGroup.APP_THEME, "Load Theme"),

  UI_CATALOG_BUTTONS(TweakGroup.UI_CATALOG,"Buttons"),
  UI_CATALOG_TEXTS(TweakGroup.UI_CATALOG,"Texts"),
  UI_CATALOG_INPUTS(TweakGroup.UI_CATALOG,"Inputs"),
  UI_CATALOG_OTHERS(TweakGroup.UI_CATALOG,"Others");

  /**
   * Used by getKey and stripped again by fromKey. fromKey hands it to replaceFirst as a regular
   * expression, which works here because it holds no regex metacharacters.
   */
  public static final String KEY_PREFIX = "tweak_";
  public final TweakGroup group;
  public final String title;
  /**
   * Empty for constants built with the two-argument constructor. The fields are public and final,
   * and the getters below return the same values.
   */
  public final Optional<String> subtitle;

  TweakId(TweakGroup group, String title) {
    this.group = group;
    this.title = title;
    this.subtitle = Optional.empty();
  }

  /**
   * Optional.of rejects null, so a constant without a subtitle must use the two-argument
   * constructor instead of passing null.
   */
  TweakId(TweakGroup group, String title, String subtitle) {
    this.group = group;
    this.title = title;
    this.subtitle = Optional.of(subtitle);
  }

  /**
   * Removes the first occurrence of KEY_PREFIX, wherever it appears, and looks up the remainder by
   * exact, case-sensitive constant name. For example, "tweak_API_SERVER" becomes "API_SERVER" and
   * resolves to API_SERVER, and a bare "API_SERVER" resolves too. "tweak_FOO", "tweak_api_server"
   * and "tweak_" make valueOf throw, which gives empty. A null key throws from replaceFirst, and
   * the catch does not cover that.
   */
  public static Optional<TweakId> fromKey(String key) {
    try {
      final TweakId tweakId = valueOf(key.replaceFirst(KEY_PREFIX, ""));
      return Optional.of(tweakId);
    } catch (IllegalArgumentException e) {
      return Optional.empty();
    }
  }

  public TweakGroup getGroup() {
    return group;
  }

  /**
   * Builds the key from KEY_PREFIX and this constant through the shared concat helper. fromKey can
   * recover the constant only if that text, once the prefix is removed, is exactly the constant's
   * name.
   */
  public String getKey() {
    return ProviderAndStringUtils.concat(KEY_PREFIX, this);
  }

  public Optional<String> getSubtitle() {
    return subtitle;
  }

  public String getTitle() {
    return title;
  }
}
