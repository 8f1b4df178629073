package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import javax.inject.Inject;

/** Updates the phone verification config with what the session response asks for. */
public class PhoneVerificationSessionConfigFromApiUpdater {

  @Inject
  public PhoneVerificationSessionConfigFromApiUpdater() {
  }

  /** Mutates and returns the same config. */
  public PhoneVerificationSessionConfig updateConfig(PhoneVerificationSessionConfig config,
      GetSecureSessionResponse response) {
    config.verificationEnabled = response.isVerifyPhoneEnabled();
    config.phoneVerificationMandatory = response.isPhoneVerificationRequired();
    return config;
  }
}
