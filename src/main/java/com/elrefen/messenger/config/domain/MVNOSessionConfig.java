/*
 * Holds a session's account identifiers, flags, a timeout, number sets and dashboard sections as
 * public mutable fields with getters and setters. Absent text values are kept as Optionals that
 * start empty, and each String setter wraps its argument with Optional.ofNullable. The collection
 * setters differ: setPendingNumbers copies its input, while setDashboardSections and
 * setBlockedNumbers keep the caller's reference. clone builds a new instance through the full
 * constructor, copying only the pending-number set and passing every other reference along.
 */
package com.elrefen.messenger.config.domain;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.phone.Phone;
import com.elrefen.web.domain.WebNavigationModes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MVNOSessionConfig implements Cloneable {
  public Optional<String> userName = Optional.empty();
  public Optional<String> msisdn = Optional.empty();
  public Optional<String> activationCode = Optional.empty();
  public Optional<String> iccid = Optional.empty();
  public Optional<String> offerId = Optional.empty();
  public Optional<String> planId = Optional.empty();
  public boolean activated;
  /**
   * Starts at 5000 milliseconds until set through the setter or the full constructor.
   */
  public long timeoutMillis = 5000L;
  /**
   * Begins as a modifiable HashSet, and setPendingNumbers always replaces it with a fresh HashSet.
   */
  public Set<String> pendingNumbers = new HashSet<>();
  public boolean roamingAllowed;
  public Optional<String> brandName = Optional.empty();
  public boolean voiceEnabled;
  public Optional<Phone> phone = Optional.empty();
  public int retryCount;
  public Optional<String> partnerId = Optional.empty();
  public WebNavigationModes navigationMode;
  public List<DashboardSection> dashboardSections = new ArrayList<>();
  public boolean onboardingSkipped;
  public Optional<String> email = Optional.empty();
  /**
   * Begins as Collections.emptySet(), which is immutable, so adding to it throws
   * UnsupportedOperationException; replace it through setBlockedNumbers instead.
   */
  public Set<String> blockedNumbers = Collections.emptySet();
  public boolean smsVerified;
  /**
   * The carrier's home network codes, "MCC:MNC" each.
   */
  public List<String> mvnoCarrierCodes = new ArrayList<>();

  public MVNOSessionConfig() {
  }

  /**
   * Stores each argument by reference without copying or null checks, so a null Optional passed
   * here stays null.
   */
  public MVNOSessionConfig(Optional<String> userName, Optional<String> msisdn,
      Optional<String> activationCode, Optional<String> iccid, Optional<String> offerId, Optional<String> planId,
      boolean activated, long timeoutMillis, Set<String> pendingNumbers, boolean roamingAllowed,
      Optional<String> brandName, boolean voiceEnabled, Optional<Phone> phone, int retryCount,
      Optional<String> partnerId, WebNavigationModes navigationMode, List<DashboardSection> dashboardSections,
      boolean onboardingSkipped, Optional<String> email, Set<String> blockedNumbers, boolean smsVerified) {
    this.userName = userName;
    this.msisdn = msisdn;
    this.activationCode = activationCode;
    this.iccid = iccid;
    this.offerId = offerId;
    this.planId = planId;
    this.activated = activated;
    this.timeoutMillis = timeoutMillis;
    this.pendingNumbers = pendingNumbers;
    this.roamingAllowed = roamingAllowed;
    this.brandName = brandName;
    this.voiceEnabled = voiceEnabled;
    this.phone = phone;
    this.retryCount = retryCount;
    this.partnerId = partnerId;
    this.navigationMode = navigationMode;
    this.dashboardSections = dashboardSections;
    this.onboardingSkipped = onboardingSkipped;
    this.email = email;
    this.blockedNumbers = blockedNumbers;
    this.smsVerified = smsVerified;
  }

  public Optional<String> getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    // A null argument becomes Optional.empty(); the other String setters follow the same rule.
    this.userName = Optional.ofNullable(userName);
  }

  public Optional<String> getMsisdn() {
    return msisdn;
  }

  public void setMsisdn(String msisdn) {
    this.msisdn = Optional.ofNullable(msisdn);
  }

  public Optional<String> getIccid() {
    return iccid;
  }

  public void setIccid(String iccid) {
    this.iccid = Optional.ofNullable(iccid);
  }

  public Optional<String> getActivationCode() {
    return activationCode;
  }

  public void setActivationCode(String activationCode) {
    this.activationCode = Optional.ofNullable(activationCode);
  }

  public Optional<String> getOfferId() {
    return offerId;
  }

  public void setOfferId(String offerId) {
    this.offerId = Optional.ofNullable(offerId);
  }

  public Optional<String> getPlanId() {
    return planId;
  }

  public void setPlanId(String planId) {
    this.planId = Optional.ofNullable(planId);
  }

  public boolean isActivated() {
    return activated;
  }

  public void setActivated(boolean isActivated) {
    this.activated = isActivated;
  }

  public long getTimeoutMillis() {
    return timeoutMillis;
  }

  public void setTimeoutMillis(long timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }

  public Set<String> getPendingNumbers() {
    return pendingNumbers;
  }

  public void setPendingNumbers(Set<String> pendingNumbers) {
    // Null is turned into an empty set before copying, so the field is never null after this
    // setter.
    pendingNumbers = (pendingNumbers == null) ? new HashSet<>() : pendingNumbers;
    // The copy keeps later changes to the caller's set out of this config: for example, adding "x"
    // to the passed set afterwards leaves pendingNumbers unchanged.
    this.pendingNumbers = new HashSet<>(pendingNumbers);
  }

  public boolean isRoamingAllowed() {
    return roamingAllowed;
  }

  public void setRoamingAllowed(boolean isRoamingAllowed) {
    this.roamingAllowed = isRoamingAllowed;
  }

  public Optional<String> getBrandName() {
    return brandName;
  }

  public void setBrandName(String brandName) {
    this.brandName = Optional.ofNullable(brandName);
  }

  public boolean isVoiceEnabled() {
    return voiceEnabled;
  }

  public void setVoiceEnabled(boolean isVoiceEnabled) {
    this.voiceEnabled = isVoiceEnabled;
  }

  public Optional<Phone> getPhone() {
    return phone;
  }

  public void setPhone(Optional<Phone> phone) {
    // Unlike the String setters, the Optional is stored as given, so null is not mapped to empty.
    this.phone = phone;
  }

  public int getRetryCount() {
    return retryCount;
  }

  public void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }

  public Optional<String> getPartnerId() {
    return partnerId;
  }

  public void setPartnerId(String partnerId) {
    this.partnerId = Optional.ofNullable(partnerId);
  }

  public WebNavigationModes getNavigationMode() {
    return navigationMode;
  }

  public void setNavigationMode(WebNavigationModes navigationMode) {
    this.navigationMode = navigationMode;
  }

  public List<DashboardSection> getDashboardSections() {
    return dashboardSections;
  }

  public void setDashboardSections(List<DashboardSection> dashboardSections) {
    // Keeps the caller's list itself, so later changes to that list show up here.
    this.dashboardSections = dashboardSections;
  }

  public Optional<DashboardSection> getFirstDashboardSection() {
    // Returns an empty Optional when the list has no elements, otherwise its element at index 0.
    return Stream.of(dashboardSections).findFirst();
  }

  public boolean isOnboardingSkipped() {
    return onboardingSkipped;
  }

  public void setOnboardingSkipped(boolean isOnboardingSkipped) {
    this.onboardingSkipped = isOnboardingSkipped;
  }

  public Optional<String> getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = Optional.ofNullable(email);
  }

  public Set<String> getBlockedNumbers() {
    return blockedNumbers;
  }

  public void setBlockedNumbers(Set<String> blockedNumbers) {
    // Keeps the caller's set by reference, unlike setPendingNumbers.
    this.blockedNumbers = blockedNumbers;
  }

  public boolean isSmsVerified() {
    return smsVerified;
  }

  public void setSmsVerified(boolean smsVerified) {
    this.smsVerified = smsVerified;
  }

  @Override
  public MVNOSessionConfig clone() {
    // Only pendingNumbers is copied into a new HashSet; dashboardSections, blockedNumbers, phone
    // and the Optionals are the same objects in both instances, so changing a shared list or set
    // through one is visible in the other.
    return new MVNOSessionConfig(this.userName, this.msisdn, this.activationCode, this.iccid,
        this.offerId, this.planId, this.activated, this.timeoutMillis, new HashSet<>(
        this.pendingNumbers), this.roamingAllowed, this.brandName, this.voiceEnabled, this.phone,
        this.retryCount, this.partnerId, this.navigationMode, this.dashboardSections,
        this.onboardingSkipped, this.email, this.blockedNumbers, this.smsVerified);
  }
}
