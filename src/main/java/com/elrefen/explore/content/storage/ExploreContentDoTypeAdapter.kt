/*
 * Builds a ContentDo from a JSON object by pulling its modules array and handing it to the
 * surrounding Gson context. Any input without that key fails immediately.
 */
package com.elrefen.explore.content.storage

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.elrefen.explore.content.network.ModuleDto
import java.lang.reflect.Type
import javax.inject.Inject

internal class ExploreContentDoTypeAdapter
  @Inject constructor() : JsonDeserializer<ContentDo> {

  override fun deserialize(jsonElement: JsonElement,
                           type: Type,
                           context: JsonDeserializationContext): ContentDo {
    val jsonObject = jsonElement.asJsonObject
    // A missing key throws instead of giving an empty list, so a malformed payload is not taken
    // for blank content.
    if (!jsonObject.has(MODULES)) {
      throw IllegalStateException("Missing modules in ContentDo: $jsonObject")
    }
    val modulesElement = jsonObject.get(MODULES)
    // Anonymous subclass keeps the generic list type available to Gson at runtime
    val modulesType = object : TypeToken<List<ModuleDto>>() {}.type
    // Going through the context lets adapters registered on the same Gson instance decode each
    // ModuleDto element.
    val modules = context.deserialize<List<ModuleDto>>(modulesElement, modulesType)
    return ContentDo(modules)
  }

  companion object {
    private const val MODULES = "modules"
  }
}
