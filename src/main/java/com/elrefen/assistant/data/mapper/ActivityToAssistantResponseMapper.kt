/*
 * Maps a Direct Line Activity to an AssistantConversationResponse by filling an
 * AssistantConversationalResponseBuilder step by step. Channel data, card content and postBack
 * values arrive as raw JSON, so a private Gson parses them. Each card goes to
 * AdaptiveCardToCardMapperAdapter along with the parsed custom data, and toAction turns each
 * suggested action into an Action.
 */
package com.elrefen.assistant.data.mapper

import com.elrefen.assistant.data.model.Action
import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantConversationalResponseBuilder
import com.elrefen.assistant.data.model.AssistantIntent
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.ImBackAssistantRequest
import com.elrefen.assistant.data.model.OpenUrlAssistantRequest
import com.elrefen.assistant.data.model.PostBackAssistantRequest
import com.elrefen.assistant.data.model.cards.mapper.AdaptiveCardToCardMapperAdapter
import com.elrefen.directline.model.Activity
import com.elrefen.directline.model.CardAction
import com.elrefen.directline.model.adaptivecard.AdaptiveCard
import com.elrefen.directline.model.adaptivecard.AdaptiveCardElement
import com.elrefen.directline.model.channeldata.response.ImBackValue
import com.elrefen.directline.model.channeldata.response.Intent
import com.elrefen.directline.model.channeldata.response.customdata.CustomData
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

import javax.inject.Inject

/**
 * Turns a bot activity into the assistant's answer: its text and speech, its Adaptive Card
 * attachments as cards (images named in the channel data's custom data become graphs) and its
 * suggested actions as actions whose requests go back to the bot.
 */
class ActivityToAssistantResponseMapper @Inject constructor(
        private val cardMapper: AdaptiveCardToCardMapperAdapter
) {
    /**
     * Registers AdaptiveCardElement.Deserializer so card elements parse through it; the same
     * instance also parses CustomData and postBack Intent values.
     */
    private val gson = GsonBuilder()
            .registerTypeAdapter(AdaptiveCardElement::class.java, AdaptiveCardElement.Deserializer())
            .create()

    fun map(activity: Activity): AssistantConversationResponse {
        // A null text becomes the empty string, so the builder always receives some text.
        val builder = AssistantConversationalResponseBuilder().text(activity.text.orEmpty())
        activity.speak?.let { builder.speak(it) }
        // Only the exact hint "expectingInput" asks for a reply; any other hint, or none, leaves
        // the builder's default.
        if (activity.inputHint == INPUT_EXPECTED) {
            builder.expectReply()
        }
        // Channel data that is absent or is not a JSON object is ignored, so neither the intent
        // nor custom data is set.
        val channelData = activity.channelData?.takeIf { it.isJsonObject }?.asJsonObject
        // The intent is taken only when it is a primitive. Example: "intent":"onboarding_farewell"
        // becomes AssistantIntent("onboarding_farewell"), while an object-valued intent is
        // skipped.
        channelData?.get("intent")?.takeIf { it.isJsonPrimitive }?.let { builder.intent(AssistantIntent(it.asString)) }
        // Null without channel data or a customData key; the same value, null or not, goes to
        // every card.
        val customData = channelData?.get("customData")?.let { gson.fromJson(it, CustomData::class.java) }
        // Only attachments of the Adaptive Card content type that have content are mapped, and the
        // rest are dropped. A null attachment list gives an empty card list, which is still passed
        // to the builder.
        builder.cards(activity.attachments.orEmpty()
                .filter { it.contentType == ADAPTIVE_CARD && it.content != null }
                .map { cardMapper.toCard(gson.fromJson(it.content, AdaptiveCard::class.java), customData) })
        val actions = activity.suggestedActions?.actions.orEmpty().map { toAction(it) }
        // With no suggested actions, actions(...) is not called, so the builder keeps its default.
        if (actions.isNotEmpty()) {
            builder.actions(actions, null)
        }
        return builder.build()
    }

    /**
     * The type string is matched exactly, so "ImBack" or null becomes UNKNOWN, which is sent as a
     * plain MESSAGE request using the value or the title.
     */
    private fun toAction(action: CardAction): Action {
        val title = action.title.orEmpty()
        val value = action.value
        val type = when (action.type) {
            "imBack" -> Action.ActionType.IMBACK
            "postBack" -> Action.ActionType.POSTBACK
            "openUrl" -> Action.ActionType.OPENURL
            else -> Action.ActionType.UNKNOWN
        }
        val request = when (type) {
            // imBack sends the value when it is a primitive, otherwise the title. Example: title
            // "Yes" with a null value sends "Yes" both as text and as the ImBackValue.
            Action.ActionType.IMBACK -> ImBackAssistantRequest(text(value, title), ImBackValue(text(value, title)))
            // postBack parses the whole value as an Intent, whatever its shape, and keeps the
            // title as the request's text.
            Action.ActionType.POSTBACK -> PostBackAssistantRequest(title, gson.fromJson(value, Intent::class.java))
            // openUrl takes the URL only from a primitive value, otherwise the empty string; the
            // title is never used as the URL.
            Action.ActionType.OPENURL -> OpenUrlAssistantRequest(title, text(value, ""))
            else -> AssistantRequest(text(value, title), AssistantRequest.Type.MESSAGE, false)
        }
        // A missing image becomes the empty string.
        return Action(title, type, action.image.orEmpty(), request)
    }

    /**
     * A null value, or one that is an object, an array or JSON null, falls back to default.
     */
    private fun text(value: JsonElement?, default: String) =
            if (value != null && value.isJsonPrimitive) value.asString else default

    companion object {
        /**
         * Compared exactly with each attachment's contentType.
         */
        const val ADAPTIVE_CARD = "application/vnd.microsoft.card.adaptive"
        /**
         * Compared exactly with the activity's inputHint.
         */
        const val INPUT_EXPECTED = "expectingInput"
    }
}
