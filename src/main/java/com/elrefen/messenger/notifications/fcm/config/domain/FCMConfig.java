/*
 * Holds the push registration state as an enabled flag plus an optional token that starts empty.
 * The two-argument constructor and clone turn a null token into an empty Optional.
 */
package com.elrefen.messenger.notifications.fcm.config.domain;

import com.annimon.stream.Optional;

public class FCMConfig implements Cloneable {

  public boolean enabled;
  public Optional<String> token = Optional.empty();

  public FCMConfig() {}

  public FCMConfig(boolean enabled, String token) {
    this.enabled = enabled;
    this.token = Optional.ofNullable(token);
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public Optional<String> getToken() {
    return token;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setToken(String token) {
    this.token = Optional.of(token);
  }

  /**
   * Copies through the constructor rather than super.clone. An empty token becomes null through
   * orElse, then becomes empty again through ofNullable.
   */
  @Override public FCMConfig clone() {
    return new FCMConfig(enabled, token.orElse(null));
  }
}
