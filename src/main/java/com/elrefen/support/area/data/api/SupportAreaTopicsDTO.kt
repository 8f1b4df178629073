/*
 * getSupportTopics response: the matched topics under supportTopics, with an empty list as the
 * constructor default.
 */
package com.elrefen.support.area.data.api

import com.google.gson.annotations.SerializedName

data class SupportAreaTopicsDTO internal constructor(
    @SerializedName("supportTopics")
    val supportTopics: List<SupportAreaTopicDTO> = emptyList()
)
