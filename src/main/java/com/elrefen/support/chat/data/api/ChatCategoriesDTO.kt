/*
 * Gson model holding the category list, which stays empty when the key is absent.
 */
package com.elrefen.support.chat.data.api

import com.google.gson.annotations.SerializedName

data class ChatCategoriesDTO(
    @SerializedName("categories")
    val categories: List<ChatCategoryDTO> = emptyList()
)
