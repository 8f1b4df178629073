/*
 * Names the login modes, each paired with a lowercase string returned by getMode().
 */
package com.elrefen.messenger.global.novum.domain;

import com.annimon.stream.Optional;

public enum LoginMode {
  DEFAULT("default"),
  ADD_ACCOUNT("add_account"),
  UPGRADE_AUTOLOGIN("upgrade_autologin"),
  ESCALATION("escalation"),
  IPCOMMS("ipcomms");

  public String mode;

  LoginMode(String mode) {
    this.mode = mode;
  }

  public String getMode() {
    return this.mode;
  }

  /**
   * Upper-cases text with the root locale and matches constant names, so "add_account" gives
   * ADD_ACCOUNT; null or unknown text throws inside the try and comes back as empty.
   */
  public static Optional<LoginMode> fromString(String text) {
    try {
      LoginMode mode = LoginMode.valueOf(text.toUpperCase(java.util.Locale.ROOT));
      return Optional.of(mode);
    } catch (Exception e) {
      return Optional.empty();
    }
  }
}
