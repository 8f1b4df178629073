/*
 * Two hidden checks. A participant counts as hidden only if it is a HiddenParticipant instance, so
 * null gives false. A number counts as hidden if it reads "hidden" in any case, or if its dialable
 * characters equal one fixed number.
 */
package com.elrefen.messenger.participants.predicate;

import com.elrefen.messenger.participants.domain.HiddenParticipant;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.phone.PhoneUtils;

import javax.inject.Inject;

public class IsHidden {

  @Inject
  public IsHidden() {}

  public boolean isHiddenParticipant(Participant contact) {
    return contact instanceof HiddenParticipant;
  }

  public boolean isHiddenNumber(String number) {
    return "hidden".equalsIgnoreCase(number)
        || "34600000000".equals(PhoneUtils.stripNonDialable(number));
  }
}
