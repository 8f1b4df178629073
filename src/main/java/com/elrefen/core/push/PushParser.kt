/*
 * Turns a raw push payload into a typed message DTO wrapped in an Either. The payload's "ty" value
 * selects the DTO class, and parse is the entry point, with parseAs doing the typed decode. Each
 * failure is returned as MalformedMessageError, not thrown.
 */
package com.elrefen.core.push

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.elrefen.commons.base.Either
import com.elrefen.json.Json
import com.elrefen.messenger.notifications.data.AppRatingMessageDTO
import com.elrefen.messenger.notifications.data.ConfigChangedMessageDTO
import com.elrefen.messenger.notifications.data.MalformedMessageError
import com.elrefen.messenger.notifications.data.MessageDTO
import com.elrefen.messenger.notifications.data.MvnoMessageDTO
import com.elrefen.messenger.notifications.data.NotificationSeenMessageDTO
import com.elrefen.messenger.notifications.data.PhonebookChangedMessageDTO
import com.elrefen.messenger.notifications.data.TicketingMessageDTO
import javax.inject.Inject

class PushParser @Inject constructor(
    private val json: Json
) {

  /**
   * The payload is read first as a JSON object only to find "ty". A missing "ty" or an unknown type
   * yields MalformedMessageError. "cc" and "nrlzr" return singletons without a second parse.
   */
  fun parse(payload: String): Either<MalformedMessageError, MessageDTO> = try {
    // Example: {"ty":"ticketing",...} is parsed twice, once as a JsonObject and then whole as
    // TicketingMessageDTO. A null result at any step of the chain falls through to the Elvis
    // branch.
    json.fromJson(payload, JsonObject::class.java)?.get("ty")?.asString?.let { type ->
      when (type) {
        "ticketing" -> parseAs(payload, TicketingMessageDTO::class.java)
        "cc" -> Either.right(ConfigChangedMessageDTO)
        "nrlzr" -> Either.right(NotificationSeenMessageDTO)
        "phonebook_changed" -> parseAs(payload, PhonebookChangedMessageDTO::class.java)
        "app_rating" -> parseAs(payload, AppRatingMessageDTO::class.java)
        "mvno_v2" -> parseAs(payload, MvnoMessageDTO::class.java)
        else -> Either.left(MalformedMessageError)
      }
    } ?: Either.left(MalformedMessageError)
  } catch (ex: JsonSyntaxException) {
    // Catches syntax errors from both the first parse and any parseAs call made inside the when.
    Either.left(MalformedMessageError)
  }

  /**
   * Always wraps its result in right. A decode failure comes out as an exception, not as left, so
   * callers outside parse must handle it themselves.
   */
  fun parseAs(notificationJson: String,
              clazz: Class<out MessageDTO>): Either<MalformedMessageError, MessageDTO> {
    return Either.right(json.fromJson(notificationJson, clazz))
  }
}
