package com.elrefen.messenger.config.domain;

/** The subscription features of the user: admin of the subscription, and its priority flag. */
public class UserSubscriptionFeaturesConfig {

  public final boolean enabled;
  public final boolean priority;

  public UserSubscriptionFeaturesConfig(boolean enabled, boolean priority) {
    this.enabled = enabled;
    this.priority = priority;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isSubscriptionAdmin() {
    return enabled;
  }

  public boolean isPriority() {
    return priority;
  }
}
