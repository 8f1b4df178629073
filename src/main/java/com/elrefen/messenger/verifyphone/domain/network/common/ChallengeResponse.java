package com.elrefen.messenger.verifyphone.domain.network.common;

import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.google.gson.annotations.SerializedName;

/** A challenge the server accepted: what goes with the code when it is verified, and how it is sent. */
public class ChallengeResponse {

  @SerializedName("salt")
  public String salt;

  @SerializedName("challengeKey")
  public String challengeKey;

  @SerializedName("challengeId")
  public String challengeId;

  @SerializedName("currentDelivery")
  public DeliveryMode currentDelivery;

  @SerializedName("nextDelivery")
  public DeliveryMode nextDelivery;

  public String getSalt() {
    return salt;
  }

  public String getChallengeKey() {
    return challengeKey;
  }

  public String getChallengeId() {
    return challengeId;
  }

  /** A mode this app does not know reads as UNKNOWN. */
  public DeliveryMode getCurrentDelivery() {
    return currentDelivery != null ? currentDelivery : DeliveryMode.UNKNOWN;
  }

  public DeliveryMode getNextDelivery() {
    return nextDelivery != null ? nextDelivery : DeliveryMode.UNKNOWN;
  }
}
