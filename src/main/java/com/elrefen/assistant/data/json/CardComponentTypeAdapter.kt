/*
 * Converts card components to and from JSON, choosing the concrete class from a CardComponentType
 * value. Serialization switches on the component's type property. Deserialization parses the JSON
 * "type" string into that enum and hands the object to the Gson context for the matching class.
 * Each enum constant maps to one class in both directions, and Unknown maps to CardUnknown.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.cards.CardColumn
import com.elrefen.assistant.data.model.cards.CardColumnSet
import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardComponentType
import com.elrefen.assistant.data.model.cards.CardContainer
import com.elrefen.assistant.data.model.cards.CardFact
import com.elrefen.assistant.data.model.cards.CardFactSet
import com.elrefen.assistant.data.model.cards.CardGraph
import com.elrefen.assistant.data.model.cards.CardGraphContainer
import com.elrefen.assistant.data.model.cards.CardImage
import com.elrefen.assistant.data.model.cards.CardImageSet
import com.elrefen.assistant.data.model.cards.CardText
import com.elrefen.assistant.data.model.cards.CardUnknown
import java.lang.reflect.Type

class CardComponentTypeAdapter : JsonDeserializer<CardComponent>, JsonSerializer<CardComponent> {

  /**
   * The when is an expression with no else branch, so it must cover every CardComponentType
   * constant. Adding a constant fails compilation here and in deserialize until a class is mapped
   * for it. The class passed, not the runtime class, decides which adapter Gson applies.
   */
  override fun serialize(
    cardComponent: CardComponent,
    type: Type,
    context: JsonSerializationContext
  ): JsonElement =
    when (cardComponent.type) {
      CardComponentType.Column -> context.serialize(cardComponent, CardColumn::class.java)
      CardComponentType.ColumnSet -> context.serialize(cardComponent, CardColumnSet::class.java)
      CardComponentType.Text -> context.serialize(cardComponent, CardText::class.java)
      CardComponentType.Fact -> context.serialize(cardComponent, CardFact::class.java)
      CardComponentType.FactSet -> context.serialize(cardComponent, CardFactSet::class.java)
      CardComponentType.Image -> context.serialize(cardComponent, CardImage::class.java)
      CardComponentType.ImageSet -> context.serialize(cardComponent, CardImageSet::class.java)
      CardComponentType.Container -> context.serialize(cardComponent, CardContainer::class.java)
      CardComponentType.Graph -> context.serialize(cardComponent, CardGraph::class.java)
      CardComponentType.GraphContainer -> context.serialize(cardComponent, CardGraphContainer::class.java)
      CardComponentType.Unknown -> context.serialize(cardComponent, CardUnknown::class.java)
    }

  override fun deserialize(
    jsonElement: JsonElement,
    type: Type,
    context: JsonDeserializationContext
  ): CardComponent {
    // Fallback result for elements that are not objects or have no "type" field.
    var card: CardComponent = CardUnknown()
    if (jsonElement.isJsonObject) {
      val jsonObject = jsonElement.asJsonObject
      if (jsonObject.has("type")) {
        // valueOf needs the exact constant name. {"type":"FactSet"} yields
        // CardComponentType.FactSet and then a CardFactSet, while "factset" or a name outside the
        // enum throws IllegalArgumentException instead of reaching CardUnknown.
        val type = CardComponentType.valueOf(jsonObject["type"].asString)
        // Returned as the function's CardComponent: assigned to card, the deserialize calls were read as
        // CardUnknown (the last branch's type) and any other part failed its cast.
        return when (type) {
          CardComponentType.Text ->
            context.deserialize(jsonObject, CardText::class.java)
          CardComponentType.Fact ->
            context.deserialize(jsonObject, CardFact::class.java)
          CardComponentType.FactSet ->
            context.deserialize(jsonObject, CardFactSet::class.java)
          CardComponentType.Column ->
            context.deserialize(jsonObject, CardColumn::class.java)
          CardComponentType.ColumnSet ->
            context.deserialize(jsonObject, CardColumnSet::class.java)
          CardComponentType.Image ->
            context.deserialize(jsonObject, CardImage::class.java)
          CardComponentType.ImageSet ->
            context.deserialize(jsonObject, CardImageSet::class.java)
          CardComponentType.Container ->
            context.deserialize(jsonObject, CardContainer::class.java)
          CardComponentType.Graph ->
            context.deserialize(jsonObject, CardGraph::class.java)
          CardComponentType.GraphContainer ->
            context.deserialize(jsonObject, CardGraphContainer::class.java)
          // An explicit "Unknown" type produces an empty CardUnknown, and the object's other
          // fields are not read.
          CardComponentType.Unknown ->
            CardUnknown()
        }
      }
    }

    // Reached only when the element is not an object or lacks "type".
    return card
  }
}
