package com.elrefen.messenger.config.domain;

/** Whether the session asks the user to verify a phone number, and whether it must. */
public class PhoneVerificationSessionConfig implements Cloneable {

  public boolean verificationEnabled;
  public boolean phoneVerificationMandatory;

  public PhoneVerificationSessionConfig(boolean verificationEnabled,
      boolean phoneVerificationMandatory) {
    this.verificationEnabled = verificationEnabled;
    this.phoneVerificationMandatory = phoneVerificationMandatory;
  }

  public boolean isVerificationEnabled() {
    return verificationEnabled;
  }

  public boolean isPhoneVerificationMandatory() {
    return phoneVerificationMandatory;
  }

  /** Leaving a mandatory verification means logging out. */
  public boolean shouldLogOut() {
    return phoneVerificationMandatory;
  }

  /** A verified phone no longer has to be verified. */
  public void setVerified(boolean verified) {
    this.phoneVerificationMandatory = !verified;
  }

  @Override
  public PhoneVerificationSessionConfig clone() {
    return new PhoneVerificationSessionConfig(verificationEnabled, phoneVerificationMandatory);
  }
}
