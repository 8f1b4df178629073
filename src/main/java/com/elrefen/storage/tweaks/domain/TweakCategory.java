/*
 * Top-level categories of tweaks, each with the display title returned by getTitle.
 */
package com.elrefen.storage.tweaks.domain;

public enum TweakCategory {

  /**
   * Declaration order fixes the ordinals and the order of values(); TweakGroup declares its
   * constants in this same category order.
   */
  ENVIRONMENT_CONFIGURATION("Environment Configuration"),
  LOGS("Logs"),
  AUTHENTICATION("Authentication"),
  ACQUISITION("Acquisition"),
  PIN_FINGERPRINT("PIN/Fingerprint"),
  BUG_REPORTING("Bug Reporting"),
  CHAT("Chat"),
  ONBOARDING("Onboarding"),
  IP_COMMS("IP Comms"),
  EXPLORE("Explore"),
  SUPPORT("Support"),
  ASSISTANT("Assistant"),
  PERFORMANCE("Performance"),
  HOCKEY_APP("HockeyApp"),
  ACCOUNT("Account"),
  WEBVIEWS("WebViews"),
  REMOTE_CONFIG("Remote Config"),
  APP_RATING("App Rating"),
  APP_UPDATE("App Update"),
  UI("UI");

  public final String title;

  TweakCategory(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

}
