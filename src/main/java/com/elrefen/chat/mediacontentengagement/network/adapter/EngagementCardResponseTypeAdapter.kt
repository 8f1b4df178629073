/*
 * Turns the engagement-card JSON reply into an EngagementCardResponse. It reads card.type and
 * hands card.content to the Gson context as the matching EngagementCardDO subclass. A missing or
 * null card short-circuits to a hidden, empty response before shouldShowCard is even read. An
 * unrecognized type keeps the server's shouldShowCard but leaves the card null.
 */
package com.elrefen.chat.mediacontentengagement.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.elrefen.chat.mediacontentengagement.network.EngagementCardResponse
import com.elrefen.chat.mediacontentengagement.storage.EngagementCardDO
import java.lang.reflect.Type

class EngagementCardResponseTypeAdapter : JsonDeserializer<EngagementCardResponse> {

    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): EngagementCardResponse {
        val jsonObject = jsonElement.asJsonObject
        // Example: {"shouldShowCard":true} or {"card":null} both give (false, null), whatever
        // shouldShowCard says.
        if (!jsonObject.has(JSON_KEY_CARD) || jsonObject.get(JSON_KEY_CARD).isJsonNull) { // fast path in case there is no card
            return EngagementCardResponse(shouldShowCard = false, card = null)
        }

        val cardJsonObject = jsonObject.getAsJsonObject(JSON_KEY_CARD)
        val type = cardJsonObject.get(JSON_KEY_CARD_TYPE).asString
        val cardContent = cardJsonObject.getAsJsonObject(JSON_KEY_CARD_CONTENT)
        // Each known type is decoded as its concrete subclass, so Gson fills that subclass's
        // fields from the content object.
        val engagementCard = when (type) {
            JSON_VALUE_CARD_TYPE_UPSELL -> context.deserialize<EngagementCardDO>(
                cardContent,
                EngagementCardDO.UpsellTVPackageCardDO::class.java
            )
            JSON_VALUE_CARD_TYPE_FULL_CONTENT -> context.deserialize<EngagementCardDO>(
                cardContent,
                EngagementCardDO.SeeFullContentCardDO::class.java
            )
            else -> null
        }

        // Read only when a card object exists;
        // {"shouldShowCard":true,"card":{"type":"other","content":{}}} gives (true, null).
        val shouldShowCard = jsonObject.get(JSON_KEY_SHOULD_SHOW_CARD).asBoolean
        return EngagementCardResponse(shouldShowCard, engagementCard)
    }

    companion object {
        private const val JSON_KEY_SHOULD_SHOW_CARD = "shouldShowCard"
        private const val JSON_KEY_CARD = "card"
        private const val JSON_KEY_CARD_TYPE = "type"
        private const val JSON_KEY_CARD_CONTENT = "content"
        private const val JSON_VALUE_CARD_TYPE_UPSELL = "upsell_tv_package"
        private const val JSON_VALUE_CARD_TYPE_FULL_CONTENT = "link_to_full_content"
    }
}
