/*
 * Holds the explore modules list, serialized by Gson under "modules".
 */
package com.elrefen.explore.content.storage

import com.google.gson.annotations.SerializedName
import com.elrefen.explore.content.network.ModuleDto

internal data class ContentDo(

  @field:SerializedName("modules")
  val modules: List<ModuleDto>
)
