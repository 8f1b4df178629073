package com.elrefen.messenger.verifyphone.domain;

/** The last error of the flow, kept in the state data and shown by the input screens. */
public enum VerificationError {
  CONNECTION_ERROR,
  GENERIC_ERROR,
  MSISDN_MALFORMED,
  MSISDN_INVALID_REGION,
  MSISDN_ALREADY_VERIFIED_SOFT,
  MSISDN_ALREADY_VERIFIED_HARD,
  INVALID_CODE
}
