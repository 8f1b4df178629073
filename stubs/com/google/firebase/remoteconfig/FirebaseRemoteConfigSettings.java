/*
 * Stand-in for com.google.firebase:firebase-config (not served by the registry): the settings the
 * app applies.
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

  private final boolean developerModeEnabled;
  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(Builder builder) {
    developerModeEnabled = builder.developerModeEnabled;
    minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  public boolean isDeveloperModeEnabled() {
    return developerModeEnabled;
  }

  public long getMinimumFetchIntervalInSeconds() {
    return minimumFetchIntervalInSeconds;
  }

  public static class Builder {
    private boolean developerModeEnabled;
    private long minimumFetchIntervalInSeconds = 43200;

    public Builder setDeveloperModeEnabled(boolean enabled) {
      developerModeEnabled = enabled;
      return this;
    }

    /**
     * Negative values are kept here, while Firebase's builder rejects them with an
     * IllegalArgumentException.
     */
    public Builder setMinimumFetchIntervalInSeconds(long seconds) {
      minimumFetchIntervalInSeconds = seconds;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
