package com.elrefen.messenger.config.usecase;

/** Records whether the user still has to verify a phone number. */
public interface UpdatePhoneVerificationIsRequired {
  void execute(boolean isRequired);
}
