/*
 * Top-level explore content holding the module list read from the modules field.
 */
package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

data class ContentDto(

    @SerializedName("modules")
    val modules: List<ModuleDto>

)
