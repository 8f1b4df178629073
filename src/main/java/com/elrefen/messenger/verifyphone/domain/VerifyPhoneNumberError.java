package com.elrefen.messenger.verifyphone.domain;

/** Why a verification code was not accepted. */
public enum VerifyPhoneNumberError {
  CONNECTION_ERROR,
  GENERIC_ERROR,
  INVALID_CODE,
  TOO_MANY_INVALID_CODE,
  NO_SESSION_TOKEN_FOUND
}
