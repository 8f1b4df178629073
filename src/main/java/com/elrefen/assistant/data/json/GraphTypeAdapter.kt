/*
 * Converts graph models to and from JSON. Serialization writes each graph by its runtime class.
 * Deserialization parses the JSON "type" string into a GraphType constant and has the Gson context
 * build the matching bar class, falling back to UnknownGraph.
 */
package com.elrefen.assistant.data.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.elrefen.assistant.data.model.cards.AllowanceBar
import com.elrefen.assistant.data.model.cards.CircularBar
import com.elrefen.assistant.data.model.cards.CircularWithImageBar
import com.elrefen.assistant.data.model.cards.Graph
import com.elrefen.assistant.data.model.cards.GraphType
import com.elrefen.assistant.data.model.cards.RemainingBar
import com.elrefen.assistant.data.model.cards.UnknownGraph
import java.lang.reflect.Type

class GraphTypeAdapter :
  JsonDeserializer<Graph>,
  JsonSerializer<Graph> {

  /**
   * Passing graph.javaClass makes Gson write the concrete subclass's fields instead of only those
   * declared on Graph.
   */
  override fun serialize(
    graph: Graph,
    type: Type,
    context: JsonSerializationContext
  ): JsonElement =
    context.serialize(graph, graph.javaClass)

  override fun deserialize(
    jsonElement: JsonElement,
    type: Type,
    context: JsonDeserializationContext
  ): Graph {
    if (jsonElement.isJsonObject) {
      val jsonObject = jsonElement.asJsonObject
      if (jsonObject.has("type")) {
        // Names must match the constants exactly, so "CIRCULAR_WITH_IMAGE" gives a
        // CircularWithImageBar. Any other string makes valueOf throw IllegalArgumentException.
        val type = GraphType.valueOf(jsonObject["type"].asString)
        return when (type) {
          GraphType.ALLOWANCE ->
            context.deserialize(jsonObject, AllowanceBar::class.java)
          GraphType.REMAINING ->
            context.deserialize(jsonObject, RemainingBar::class.java)
          GraphType.CIRCULAR ->
            context.deserialize(jsonObject, CircularBar::class.java)
          GraphType.CIRCULAR_WITH_IMAGE ->
            context.deserialize(jsonObject, CircularWithImageBar::class.java)
          GraphType.UNKNOWN ->
            UnknownGraph()
        }
      }
    }

    // Non-object elements and objects without a "type" field end here.
    return UnknownGraph()
  }
}
