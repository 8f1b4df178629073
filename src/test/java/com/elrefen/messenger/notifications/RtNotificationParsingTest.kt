/*
 * RtParser is built over the full app Json from JsonModule, Explore type adapters included, so
 * payloads are read with the app's own Gson setup. parse returns a two-sided result: the parsed
 * message on the right, the error on the left.
 */
package com.elrefen.messenger.notifications

import com.elrefen.explore.content.network.adapter.ExploreActionTypeAdapter
import com.elrefen.explore.content.network.adapter.ExploreCarouselTypeAdapterDelegate
import com.elrefen.explore.content.network.adapter.ExploreListTypeAdapterDelegate
import com.elrefen.explore.content.network.adapter.ExploreMediaTypeAdapter
import com.elrefen.explore.content.network.adapter.ExploreModuleTypeAdapter
import com.elrefen.explore.content.storage.ExploreContentDoTypeAdapter
import com.elrefen.explore.detail.network.ExploreDetailTypeAdapter
import com.elrefen.messenger.core.ioc.JsonModule
import com.elrefen.messenger.notifications.data.ChangeInPushAvailabilityMessageDTO
import com.elrefen.messenger.notifications.data.ConversationMutedMessageDTO
import com.elrefen.messenger.notifications.data.MalformedMessageError
import com.elrefen.messenger.notifications.rtnotification.RtParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** XMPP real-time payloads read through the app's Json (JsonModule) by RtParser. */
class RtNotificationParsingTest {

    private val parser = RtParser(JsonModule().run {
        provideJson(provideActivityDeserializer(), ExploreModuleTypeAdapter(ExploreCarouselTypeAdapterDelegate(), ExploreListTypeAdapterDelegate()),
            ExploreActionTypeAdapter(), ExploreDetailTypeAdapter(), ExploreContentDoTypeAdapter(), ExploreMediaTypeAdapter())
    })

    @Test
    fun aMutePayloadBecomesTheConversationMutedMessageReadFromItsData() {
        // The cid, muted, muteTime and mobile fields of data map in that order onto the DTO, with
        // muteTime 1000 read as the Long 1000L.
        val result = parser.parse("""{"type":32,"data":{"cid":"c1","muted":true,"muteTime":1000,"mobile":true}}""")

        assertEquals(ConversationMutedMessageDTO("c1", true, 1000L, true), result.right)
    }

    @Test
    fun theFirstMatchingFlagDecidesAndAnUnknownTypeIsMalformed() {
        // Type 96 yields the shared ChangeInPushAvailabilityMessageDTO object itself, hence
        // assertSame rather than an equality check.
        assertSame(ChangeInPushAvailabilityMessageDTO, parser.parse("""{"type":96}""").right)
        // Both an unknown type (1) and a payload with no type at all give the single
        // MalformedMessageError instance on the left side.
        assertSame(MalformedMessageError, parser.parse("""{"type":1}""").left)
        assertSame(MalformedMessageError, parser.parse("""{"data":{}}""").left)
    }
}
