/*
 * Declares two permission modes for phone-book actions, FULL_ACTIONS then NO_SECONDARY_ACTIONS.
 */
package com.elrefen.messenger.contactphonebook.domain;

public enum PhoneBookPermissionMode {
  FULL_ACTIONS,
  NO_SECONDARY_ACTIONS,
}
