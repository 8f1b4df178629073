package com.elrefen.messenger.verifyphone.domain;

/** How the code of an accepted challenge is delivered now, and how it will be on a resend. */
public class ChallengeResult {

  public final DeliveryMode currentDelivery;
  public final DeliveryMode nextDelivery;

  public ChallengeResult(DeliveryMode currentDelivery, DeliveryMode nextDelivery) {
    this.currentDelivery = currentDelivery;
    this.nextDelivery = nextDelivery;
  }

  public DeliveryMode getCurrentDelivery() {
    return currentDelivery;
  }

  public DeliveryMode getNextDelivery() {
    return nextDelivery;
  }
}
