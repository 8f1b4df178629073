package com.elrefen.messenger.global.novum.ui;

import javax.inject.Inject;

/**
 * Cursor handling for a phone number field whose text is reformatted while typing. Nothing in the
 * tree calls a member of it yet: only its Dagger factory builds it, with no arguments.
 */
public class PhoneNumberFormattedCursorDelegate {

  @Inject
  public PhoneNumberFormattedCursorDelegate() {
  }
}
