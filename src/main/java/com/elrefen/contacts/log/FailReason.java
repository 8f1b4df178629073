package com.elrefen.contacts.log;

/**
 * Why a contact synchronization step failed, as logged with the failure.
 */
public enum FailReason {
  API_ERROR,
  MISSING_PARAMS,
  NEXT_PAGE_ID_LOOP_ERROR
}
