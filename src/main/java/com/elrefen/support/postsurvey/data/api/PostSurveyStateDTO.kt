/*
 * Holds the post survey state that Gson reads from the JSON field "state".
 */
package com.elrefen.support.postsurvey.data.api

import com.google.gson.annotations.SerializedName

data class PostSurveyStateDTO(@SerializedName("state") val state: String = "")
