/*
 * Serves PhoneVerificationSessionConfig through the GetPhoneVerificationSessionConfig use case. A
 * synchronous getter and an asynchronous execute both forward to one injected repository, and the
 * class adds no logic or state of its own.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.config.repository.PhoneVerificationSessionConfigRepository;
import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;

import javax.inject.Inject;

public class GetPhoneVerificationSessionConfigInteractor
    implements GetPhoneVerificationSessionConfig {

  public final PhoneVerificationSessionConfigRepository repository;

  @Inject
  public GetPhoneVerificationSessionConfigInteractor(PhoneVerificationSessionConfigRepository repository) {
    this.repository = repository;
  }

  /**
   * Reads through the repository directly, with no promise and no loading step.
   */
  @Override
  public PhoneVerificationSessionConfig getSessionConfig() {
    return repository.getConfig();
  }

  /**
   * The repository's promise is returned untouched, so a failure surfaces as
   * ConfigNotAvailableException on that promise.
   */
  @Override
  public Promise<PhoneVerificationSessionConfig, ConfigNotAvailableException, Void> execute() {
    return repository.loadConfig();
  }
}
