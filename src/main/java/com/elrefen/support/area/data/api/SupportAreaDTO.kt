/*
 * Top-level getSupportArea response: the ordered modules under sections, with an empty list as the
 * constructor default.
 */
package com.elrefen.support.area.data.api

import com.google.gson.annotations.SerializedName

data class SupportAreaDTO internal constructor(
    @SerializedName("sections")
    val sections: List<SupportAreaModuleDTO> = emptyList()
)
