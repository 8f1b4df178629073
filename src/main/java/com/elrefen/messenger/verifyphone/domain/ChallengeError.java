package com.elrefen.messenger.verifyphone.domain;

/** Why the server refused to send a code to the number. */
public enum ChallengeError {
  CONNECTION_ERROR,
  GENERIC_ERROR,
  MSISDN_MALFORMED,
  MSISDN_ALREADY_VERIFIED_SOFT,
  MSISDN_ALREADY_VERIFIED_HARD,
  MSISDN_INVALID_REGION,
  RETRY_TOMORROW
}
