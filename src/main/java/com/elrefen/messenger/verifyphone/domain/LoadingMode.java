package com.elrefen.messenger.verifyphone.domain;

/** What the verification screen is waiting for while it shows progress. */
public enum LoadingMode {
  WAITING_FOR_SMS,
  WAITING_FOR_CALL,
  VALIDATING_CODE,
  WAITING_FOR_EXIT
}
