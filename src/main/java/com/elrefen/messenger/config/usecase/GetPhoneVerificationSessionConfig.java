/*
 * Offers the phone-verification session config two ways: a deprecated direct getter, and
 * execute(), whose promise has ConfigNotAvailableException as its failure type.
 */
package com.elrefen.messenger.config.usecase;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public interface GetPhoneVerificationSessionConfig {

  @Deprecated
  PhoneVerificationSessionConfig getSessionConfig();

  Promise<PhoneVerificationSessionConfig, ConfigNotAvailableException, Void> execute();
}
