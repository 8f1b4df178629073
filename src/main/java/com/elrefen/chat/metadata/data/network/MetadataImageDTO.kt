/*
 * Wraps one image reference, read from the JSON "urlHash" field.
 */
package com.elrefen.chat.metadata.data.network

import com.google.gson.annotations.SerializedName

data class MetadataImageDTO(@SerializedName("urlHash") val key: String)
