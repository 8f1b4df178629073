/*
 * Gson deserializer that turns a real-time notification JSON object into one MessageDTO subtype.
 * It tests the integer type field against bit flags in a fixed order, and the first flag found set
 * wins, so a type carrying several flags maps to the earliest matching branch. Most subtypes are
 * built from the nested data object. App rating reads the whole object, and the first three
 * branches return a fixed value without reading any payload. Input that cannot be classified
 * becomes null.
 */
package com.elrefen.messenger.notifications.rtnotification

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.elrefen.messenger.notifications.data.AppRatingMessageDTO
import com.elrefen.messenger.notifications.data.AssistantConversationUpdateMessageDTO
import com.elrefen.messenger.notifications.data.ChangeInPersonalInfoMessageDTO
import com.elrefen.messenger.notifications.data.ChangeInPushAvailabilityMessageDTO
import com.elrefen.messenger.notifications.data.ConfigChangedMessageDTO
import com.elrefen.messenger.notifications.data.ConversationMutedMessageDTO
import com.elrefen.messenger.notifications.data.CustomerCareChatMessageDTO
import com.elrefen.messenger.notifications.data.MessageDTO
import com.elrefen.messenger.notifications.data.MvnoMessageDTO
import com.elrefen.messenger.notifications.data.PhonebookChangedMessageDTO
import com.elrefen.messenger.notifications.data.TicketingMessageDTO
import java.lang.reflect.Type

class XmppRtMessageDTODeserializer : JsonDeserializer<MessageDTO> {
    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): MessageDTO? {
        // JSON that is not an object, or an object without a type field, skips to the null return
        // below. A type value that is not numeric makes Gson's asInt throw instead.
        if (jsonElement.isJsonObject && jsonElement.asJsonObject.has(TYPE)) {
            // The type is a bit mask; the first matching flag decides the message
            val type = jsonElement.asJsonObject.getAsJsonPrimitive(TYPE).asInt

            // Order matters here. Type 0x60 has both MUTED_AND_MENTIONED_FLAG (0x20) and PUSH_FLAG
            // (0x40) set, and it resolves to ChangeInPushAvailabilityMessageDTO because the push
            // check comes first. A type of 0, or one carrying only unlisted bits, reaches the else
            // branch and yields null.
            return when {
                type.hasFlag(PUSH_FLAG) -> ChangeInPushAvailabilityMessageDTO
                type.hasFlag(USER_PERSONAL_INFO) -> ChangeInPersonalInfoMessageDTO
                type.hasFlag(CONFIG_CHANGES) -> ConfigChangedMessageDTO
                // Here and in the payload branches below, a missing data member hands null to
                // context.deserialize. Gson returns null for a null element, so the whole result
                // is then null.
                type.hasFlag(MUTED_AND_MENTIONED_FLAG) -> context.deserialize<ConversationMutedMessageDTO>(
                    jsonElement.asJsonObject[RT_DATA],
                    ConversationMutedMessageDTO::class.java
                )

                type.hasFlag(PHONE_BOOK_CHANGED) -> context.deserialize<PhonebookChangedMessageDTO>(
                    jsonElement.asJsonObject[RT_DATA],
                    PhonebookChangedMessageDTO::class.java
                )

                type.hasFlag(SUPPORT_CHAT_FLAG) -> context.deserialize<CustomerCareChatMessageDTO>(
                    jsonElement.asJsonObject[RT_DATA],
                    CustomerCareChatMessageDTO::class.java
                )

                type.hasFlag(MVNO_FLAG) -> context.deserialize<MvnoMessageDTO>(
                    jsonElement.asJsonObject[RT_DATA],
                    MvnoMessageDTO::class.java
                )

                type.hasFlag(LINE_ASSISTANT) -> context.deserialize<AssistantConversationUpdateMessageDTO>(
                    jsonElement.asJsonObject[RT_DATA],
                    AssistantConversationUpdateMessageDTO::class.java
                )

                // Unlike the other payload branches, app rating binds the whole top-level object,
                // so its fields sit beside type rather than under data.
                type.hasFlag(APP_RATING_FLAG) -> context.deserialize<AppRatingMessageDTO>(
                    jsonElement,
                    AppRatingMessageDTO::class.java
                )

                type.hasFlag(TICKETING_FLAG) -> context.deserialize<TicketingMessageDTO>(
                    jsonElement.asJsonObject[RT_DATA],
                    TicketingMessageDTO::class.java
                )
                else -> null
            }
        }
        // Reached only for input that is not an object or has no type field; unknown flags return
        // null from the when above.
        return null
    }

    /**
     * True when any bit of flag is set in the receiver. For example, 0x60 hasFlag 0x20 is true
     * because 0x60 and 0x20 equals 0x20.
     */
    private fun Int.hasFlag(flag: Int) = (this and flag) != 0

    /**
     * Every flag below is a single bit distinct from the others. A new flag must not overlap an
     * existing one, or two branches would match the same bit and only the earlier one would ever
     * be chosen.
     */
    companion object {
        private const val TYPE = "type"
        private const val MUTED_AND_MENTIONED_FLAG = 0x20
        private const val PUSH_FLAG = 0x40
        private const val USER_PERSONAL_INFO = 0x80
        private const val CONFIG_CHANGES = 0x02000000
        private const val TICKETING_FLAG = 0x20000
        private const val SUPPORT_CHAT_FLAG = 0x100000
        private const val MVNO_FLAG = 0x400000
        private const val PHONE_BOOK_CHANGED = 0x20000000
        private const val LINE_ASSISTANT = 0x8000000
        private const val APP_RATING_FLAG = 0x40000000
        /**
         * Key of the nested object that every payload branch except app rating deserializes.
         */
        private const val RT_DATA = "data"
    }
}
