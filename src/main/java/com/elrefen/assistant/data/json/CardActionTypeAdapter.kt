/*
 * Converts card actions to and from JSON by dispatching on a type string, with CardActionUnknown
 * as the fallback in both directions. Deserialization reads the JSON "type" field and lets the
 * Gson context build the matching concrete class.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.cards.CardAction
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl
import com.elrefen.assistant.data.model.cards.CardActionSubmit
import com.elrefen.assistant.data.model.cards.CardActionUnknown
import java.lang.reflect.Type

class CardActionTypeAdapter :
  JsonDeserializer<CardAction>,
  JsonSerializer<CardAction> {

  /**
   * The class passed to context.serialize, not the runtime class, decides which adapter Gson
   * applies, so an action whose type is not one of the two listed strings is written as
   * CardActionUnknown.
   */
  override fun serialize(
    cardAction: CardAction,
    type: Type,
    context: JsonSerializationContext
  ): JsonElement =
    when (cardAction.type) {
      "Action.Submit" -> context.serialize(cardAction, CardActionSubmit::class.java)
      "Action.OpenUrl" -> context.serialize(cardAction, CardActionOpenUrl::class.java)
      else -> context.serialize(cardAction, CardActionUnknown::class.java)
    }

  override fun deserialize(
    jsonElement: JsonElement,
    type: Type,
    context: JsonDeserializationContext
  ): CardAction {
    var action: CardAction = CardActionUnknown()
    if (jsonElement.isJsonObject) {
      val jsonObject = jsonElement.asJsonObject
      if (jsonObject.has("type")) {
        // Matching is exact and case-sensitive, so a value such as "action.submit" falls through
        // to CardActionUnknown.
        val type = jsonObject["type"].asString
        // Returned as the function's CardAction: assigned to action, the deserialize calls were read as
        // CardActionUnknown (the last branch's type) and any other part failed its cast.
        return when (type) {
          "Action.Submit" ->
            context.deserialize(jsonObject, CardActionSubmit::class.java)
          "Action.OpenUrl" ->
            context.deserialize(jsonObject, CardActionOpenUrl::class.java)
          else -> CardActionUnknown()
        }
      }
    }

    // Reached only for a non-object element or an object without a "type" field.
    return action
  }
}
