/*
 * Picks a phone's number, used as the transform when phone numbers are joined into a subtitle.
 */
package com.elrefen.messenger.conversations.recentsv2.search.mapper

import com.elrefen.messenger.participants.domain.ParticipantPhone

object ParticipantPhoneNumberSelector : (ParticipantPhone) -> String {
  override fun invoke(phone: ParticipantPhone): String = phone.number
}
