/*
 * Gson binding for the lock settings of a session response: each field is filled from the JSON key
 * named in its annotation, and each getter returns its field unchanged.
 */
package com.elrefen.messenger.config.network;

import com.google.gson.annotations.SerializedName;

/** The secure session lock (PIN, fingerprint) settings of the session response. */
public class ApiSecureSessionLockConfig {
  @SerializedName("mandatory") public boolean mandatory;
  @SerializedName("enabledByDefault") public boolean enabledByDefault;
  @SerializedName("lockTimeout") public boolean lockTimeout;
  @SerializedName("lockPolicy") public boolean lockPolicy;

  public boolean isMandatory() {
    return mandatory;
  }

  public boolean isEnabledByDefault() {
    return enabledByDefault;
  }

  public boolean getLockTimeout() {
    return lockTimeout;
  }

  public boolean getLockPolicy() {
    return lockPolicy;
  }
}
