/*
 * Gson models for the Direct Line JSON: an activity with its sender, attachments and suggested
 * actions, and the replies to starting a conversation and to reading activities. Each property's
 * SerializedName fixes its JSON key, so renaming a Kotlin property leaves the wire format
 * unchanged. Payloads whose shape varies (value, channelData, attachment content, action value)
 * stay raw JsonElement trees for the code that knows their shape.
 */
package com.elrefen.directline.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * A Direct Line (Bot Framework v3) activity: a message sent to or received from the bot.
 */
class Activity(
        @SerializedName("type") var type: String? = TYPE_MESSAGE,
        @SerializedName("id") var id: String? = null,
        @SerializedName("from") var from: ChannelAccount? = null,
        @SerializedName("text") var text: String? = null,
        @SerializedName("speak") var speak: String? = null,
        @SerializedName("inputHint") var inputHint: String? = null,
        @SerializedName("replyToId") var replyToId: String? = null,
        @SerializedName("attachments") var attachments: List<Attachment>? = null,
        @SerializedName("suggestedActions") var suggestedActions: SuggestedActions? = null,
        @SerializedName("value") var value: JsonElement? = null,
        @SerializedName("channelData") var channelData: JsonElement? = null
) {
    companion object {
        /**
         * Default of type, so an Activity built without one is a message; DirectLineClient builds
         * only this kind.
         */
        const val TYPE_MESSAGE = "message"
    }
}

/**
 * Outgoing messages carry only an id, DirectLineClient.USER_ID, and no name.
 */
class ChannelAccount(
        @SerializedName("id") var id: String? = null,
        @SerializedName("name") var name: String? = null
)

class Attachment(
        @SerializedName("contentType") var contentType: String? = null,
        @SerializedName("content") var content: JsonElement? = null
)

class SuggestedActions(
        @SerializedName("actions") var actions: List<CardAction>? = null
)

/**
 * value stays raw JSON because its shape depends on the action's type.
 */
class CardAction(
        @SerializedName("type") var type: String? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("value") var value: JsonElement? = null
)

/** The reply to starting a conversation. */
class Conversation(
        @SerializedName("conversationId") var conversationId: String? = null,
        @SerializedName("token") var token: String? = null,
        @SerializedName("streamUrl") var streamUrl: String? = null
)

/** Activities after a watermark, and the watermark to ask from next time. */
class ActivitySet(
        @SerializedName("activities") var activities: List<Activity> = emptyList(),
        @SerializedName("watermark") var watermark: String? = null
)

class ResourceResponse(@SerializedName("id") var id: String? = null)
