package com.elrefen.core.push

import com.elrefen.json.Json
import com.elrefen.messenger.notifications.data.ConfigChangedMessageDTO
import com.elrefen.messenger.notifications.data.MalformedMessageError
import com.elrefen.messenger.notifications.data.MvnoMessageDTO
import com.elrefen.messenger.notifications.data.TicketingMessageDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * What FcmPushHandler rests on: a push payload's "ty" picks its message type; a chat type, an
 * unknown type, a missing type or a payload that is not JSON is malformed (FcmPushHandler then
 * offers it to the chat engine when its type is a chat one).
 */
class PushParserTest {

    private val parser = PushParser(Json())

    @Test
    fun theTypeNamesTheMessage() {
        val ticketing = parser.parse("""{"ty":"ticketing","ticketId":"7","title":"Solved","subtype":"statusChanged"}""").right
        assertEquals(TicketingMessageDTO("7", "Solved", "statusChanged"), ticketing)
        assertSame(ConfigChangedMessageDTO, parser.parse("""{"ty":"cc"}""").right)
        val mvno = parser.parse("""{"ty":"mvno_v2","token":"t1","title":"Offer","channel":"mvno"}""").right as MvnoMessageDTO
        assertEquals("t1", mvno.token)
        assertEquals("mvno", mvno.channel)
    }

    @Test
    fun otherPayloadsAreMalformed() {
        for (payload in listOf("""{"ty":"1v1","tx":"hi"}""", """{"tx":"hi"}""", "not json {")) {
            assertSame(payload, MalformedMessageError, parser.parse(payload).left)
        }
    }
}
