/*
 * Gson fills the two onboarding bot card ids from the session response; each stays null when its
 * key is absent.
 */
package com.elrefen.assistant.config;

import com.google.gson.annotations.SerializedName;

/** The assistant settings of the session response ("assistantConfig"). */
public class ApiAssistantConfig {
  /**
   * Public fields as well as getters, so callers may read either way.
   */
  @SerializedName("onboardingBotCardId") public String onboardingBotCardId;
  @SerializedName("multiloginOnboardingBotCardId") public String multiloginOnboardingBotCardId;

  public String getOnboardingBotCardId() {
    return onboardingBotCardId;
  }

  public String getMultiloginOnboardingBotCardId() {
    return multiloginOnboardingBotCardId;
  }
}
