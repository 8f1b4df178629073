package com.elrefen.messenger.verifyphone.domain;

/** How the verification code reaches the user. */
public enum DeliveryMode {
  SMS,
  CALL,
  UNKNOWN
}
