/*
 * Records whether phone verification is still required by storing it as the inverse of the
 * verified flag on the shared phone verification config. Execute reads the repository's current
 * config, edits a clone and saves the clone back through the repository, which writes both its
 * memory and preferences layers.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
import com.elrefen.messenger.config.repository.PhoneVerificationSessionConfigRepository;
import com.elrefen.messenger.config.usecase.UpdatePhoneVerificationIsRequired;

import javax.inject.Inject;

/** Saves a copy of the stored phone verification config with the new requirement. */
public class UpdatePhoneVerificationIsRequiredInteractor implements UpdatePhoneVerificationIsRequired {

  public final PhoneVerificationSessionConfigRepository phoneVerificationSessionConfigRepository;

  @Inject
  public UpdatePhoneVerificationIsRequiredInteractor(
      PhoneVerificationSessionConfigRepository phoneVerificationSessionConfigRepository) {
    this.phoneVerificationSessionConfigRepository = phoneVerificationSessionConfigRepository;
  }

  @Override
  public void execute(boolean isRequired) {
    // The clone is edited, not the instance the repository hands out, which may be its cached
    // in-memory copy.
    PhoneVerificationSessionConfig config = phoneVerificationSessionConfigRepository.getConfig().clone();
    // For example, isRequired true stores verified false, and false stores true.
    config.setVerified(!isRequired);
    phoneVerificationSessionConfigRepository.saveConfig(config);
  }
}
