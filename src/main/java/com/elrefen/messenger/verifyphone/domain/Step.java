package com.elrefen.messenger.verifyphone.domain;

/** The steps of the phone verification flow; the state factory builds one state for each. */
public enum Step {
  PHONE_INPUT,
  SECURE_SMS_LISTENING,
  PHONE_VERIFICATION,
  CODE_INPUT,
  CODE_VALIDATION,
  TOO_MANY_RETRIES_TODAY,
  POST_TASKS_PROCESSING,
  FINISHING_STATE_MACHINE,
  CONFIRM_EXIT,
  VERIFICATION_FAILED_CHOICE,
  VERIFICATION_FAILED,
  TOO_MANY_CODE_RETRIES,
  VERIFICATION_SUCCESS,
  FINISHED
}
