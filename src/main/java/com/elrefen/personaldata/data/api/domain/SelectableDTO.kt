/*
 * Gson model of a choice list: the selected id, plus the options under the key "available".
 */
package com.elrefen.personaldata.data.api.domain

import com.google.gson.annotations.SerializedName

data class SelectableDTO(
        @SerializedName("id") val id: String? = null,
        @SerializedName("available") val items: Map<String, String>? = null)
