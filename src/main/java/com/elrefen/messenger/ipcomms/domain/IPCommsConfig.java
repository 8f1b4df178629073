/*
 * Holds the IP comms settings: whether the feature is enabled, the special-phone number lists, the
 * subscription status and an optional new-contract URL. Only enabled is final. The other three
 * fields are public and can be reassigned after construction, so a shared instance can change
 * under its readers.
 */
package com.elrefen.messenger.ipcomms.domain;

import com.annimon.stream.Optional;

import java.util.Collections;

public class IPCommsConfig implements Cloneable {

  public final boolean enabled;
  public SpecialPhonesConfig specialPhones;
  public SubscriptionStatus subscriptionStatus;
  public String newContractUrl;

  /**
   * Defaults are: enabled, both special-phone lists empty, status UNKNOWN and no new-contract URL.
   */
  public IPCommsConfig() {
    this(true, new SpecialPhonesConfig(new NumberList(Collections.emptySet(),
        Collections.emptySet()), new NumberList(Collections.emptySet(),
        Collections.emptySet())), SubscriptionStatus.UNKNOWN, null);
  }

  public IPCommsConfig(boolean enabled, SpecialPhonesConfig specialPhones,
      SubscriptionStatus subscriptionStatus, String newContractUrl) {
    this.enabled = enabled;
    this.specialPhones = specialPhones;
    this.subscriptionStatus = subscriptionStatus;
    this.newContractUrl = newContractUrl;
  }

  /**
   * newContractUrl may be null, and then this returns an empty Optional.
   */
  public Optional<String> getNewContractUrl() {
    return Optional.ofNullable(newContractUrl);
  }

  public SubscriptionStatus getSubscriptionStatus() {
    return subscriptionStatus;
  }

  public SpecialPhonesConfig getSpecialPhones() {
    return specialPhones;
  }

  /**
   * Returns true only for ENABLED, so both UNKNOWN and DISABLED give false.
   */
  public boolean isSubscriptionEnabled() {
    return subscriptionStatus == SubscriptionStatus.ENABLED;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * The enum status and the String URL are immutable, so they are shared as they are, and only
   * specialPhones gets its own copy through its clone. A null specialPhones makes this throw
   * NullPointerException.
   */
  @Override
  public IPCommsConfig clone() {
    return new IPCommsConfig(enabled, specialPhones.clone(), subscriptionStatus, newContractUrl);
  }
}
