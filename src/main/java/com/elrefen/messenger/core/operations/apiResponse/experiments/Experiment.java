package com.elrefen.messenger.core.operations.apiResponse.experiments;

import com.google.gson.annotations.SerializedName;

/**
 * One experiment of the secure-session response: whether the account is eligible for it and
 * whether its use is logged.
 */
public class Experiment {

  @SerializedName("id") public String id;

  @SerializedName("logging") public boolean logging;

  @SerializedName("eligible") public boolean eligible;

  public String getId() {
    return id;
  }

  public boolean isLogging() {
    return logging;
  }

  public boolean isEligible() {
    return eligible;
  }
}
