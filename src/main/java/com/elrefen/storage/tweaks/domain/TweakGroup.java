/*
 * Groups of tweaks, each tied to one TweakCategory and given a display title, both exposed through
 * getters. Every TweakCategory constant has at least one group. The constants are declared in the
 * same order as the categories, so iterating values() visits all the groups of one category
 * together.
 */
package com.elrefen.storage.tweaks.domain;

public enum TweakGroup {
  /**
   * Titles are not unique: ACQUISITION_SETTINGS and PIN_FINGERPRINT_SETTINGS are both "Settings".
   * Identify a group by its constant, or by category plus title, not by title alone.
   */
  ENVIRONMENT(TweakCategory.ENVIRONMENT_CONFIGURATION, "Environment"),
  LOGGER_PREFERENCES(TweakCategory.LOGS, "Logger preferences"),
  AUTHENTICATION_LOGIN(TweakCategory.AUTHENTICATION, "Login type"),
  AUTHENTICATION_CREDENTIALS(TweakCategory.AUTHENTICATION, "Credentials"),
  AUTHENTICATION_ACTIONS(TweakCategory.AUTHENTICATION, "Actions"),
  ACQUISITION_DISABLING(TweakCategory.ACQUISITION, "Disabling"),
  ACQUISITION_FLOWS(TweakCategory.ACQUISITION, "Flows"),
  ACQUISITION_SETTINGS(TweakCategory.ACQUISITION, "Settings"),
  PIN_FINGERPRINT_FEATURE(TweakCategory.PIN_FINGERPRINT, "Feature"),
  PIN_FINGERPRINT_SETTINGS(TweakCategory.PIN_FINGERPRINT, "Settings"),
  /**
   * The title differs from the constant name here, since LOG_EMAIL shows as "Diagnostic Report".
   */
  LOG_EMAIL(TweakCategory.BUG_REPORTING, "Diagnostic Report"),
  RECORD_SCREEN(TweakCategory.BUG_REPORTING, "Record Screen"),
  CRASH_REPORTER(TweakCategory.BUG_REPORTING, "Crash Reporter"),
  /**
   * CONVERSATIONS shows as "Chat", the same text as the title of its category.
   */
  CONVERSATIONS(TweakCategory.CHAT, "Chat"),
  ONBOARDING(TweakCategory.ONBOARDING, "Onboarding"),
  NFE(TweakCategory.ONBOARDING, "NFE"),
  USER_INACTIVITY(TweakCategory.ONBOARDING, "User inactivity"),
  IP_COMMS_CONFIG(TweakCategory.IP_COMMS, "IP Comms config"),
  CONTACTS(TweakCategory.IP_COMMS, "Contacts"),
  EXPLORE(TweakCategory.EXPLORE, "Explore"),
  EXPLORE_CACHE(TweakCategory.EXPLORE, "Cache"),
  SUPPORT(TweakCategory.SUPPORT, "Support"),
  DEVICE_INFO(TweakCategory.SUPPORT, "Device info"),
  ASSISTANT(TweakCategory.ASSISTANT, "Assistant"),
  STRICT_MODE(TweakCategory.PERFORMANCE, "Strict Mode"),
  LEAK_CANARY(TweakCategory.PERFORMANCE, "Leak Canary"),
  HOCKEY_APP(TweakCategory.HOCKEY_APP, "HockeyApp"),
  ACCOUNT(TweakCategory.ACCOUNT, "Account"),
  WEBVIEWS_DEFAULT_TEST_PAGE(TweakCategory.WEBVIEWS, "Test Page"),
  WEBVIEWS_CUSTOM_TEST_PAGE(TweakCategory.WEBVIEWS, "Custom Test Page"),
  REMOTE_CONFIG_VALUES(TweakCategory.REMOTE_CONFIG, "Config Values"),
  REMOTE_CONFIG_UPDATE(TweakCategory.REMOTE_CONFIG, "Update"),
  REMOTE_CONFIG_INSTANCE_ID(TweakCategory.REMOTE_CONFIG, "Instance ID"),
  APP_RATING(TweakCategory.APP_RATING, "App Rating"),
  APP_UPDATE_CONFIG(TweakCategory.APP_UPDATE, "Config"),
  APP_UPDATE_CHECK_INTERVAL(TweakCategory.APP_UPDATE, "Interval"),
  APP_THEME(TweakCategory.UI, "App Theme"),
  UI_CATALOG(TweakCategory.UI, "Components Catalog");

  /**
   * Several groups can share one category; for example, three constants point at AUTHENTICATION
   * and three at ONBOARDING.
   */
  public final TweakCategory category;
  public final String title;

  TweakGroup(TweakCategory category, String title) {
    this.category = category;
    this.title = title;
  }

  public TweakCategory getCategory() {
    return category;
  }

  public String getTitle() {
    return title;
  }
}
