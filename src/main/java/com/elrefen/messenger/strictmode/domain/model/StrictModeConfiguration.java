package com.elrefen.messenger.strictmode.domain.model;

import java.util.Set;

/**
 * Whether strict-mode checks run, and the log fragments (checks) whose violations are allowed.
 */
public class StrictModeConfiguration {
  public final boolean enabled;
  public final Set<String> checks;

  public StrictModeConfiguration(boolean enabled, Set<String> checks) {
    this.enabled = enabled;
    this.checks = checks;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public Set<String> getChecks() {
    return checks;
  }
}
