/*
 * Wraps a chat participant's JID in an Optional, so it can be used with Optional.flatMap as the
 * search mapper does.
 */
package com.elrefen.messenger.conversations.recentsv2.search.mapper

import com.annimon.stream.Optional
import com.annimon.stream.function.Function
import com.elrefen.chat.conversation.ChatParticipant
import com.elrefen.xmpp.data.Jid

object ParticipantJidMapper : Function<ChatParticipant, Optional<Jid>> {
  override fun apply(participant: ChatParticipant): Optional<Jid> = Optional.of(participant.jid)
}
