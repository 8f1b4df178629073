package com.elrefen.directline.model.channeldata.response.discoverability

import com.google.gson.annotations.SerializedName

/**
 * @property dateAdded Date added on card
 */
data class New(
	@SerializedName("date_added") var dateAdded: String
)
