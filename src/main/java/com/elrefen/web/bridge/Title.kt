package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

/**
 * Payload of a SET_TITLE message: the title the web section's toolbar shows.
 */
data class Title(@SerializedName("title") val title: String? = null)
