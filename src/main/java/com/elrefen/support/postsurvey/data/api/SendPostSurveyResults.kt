/*
 * Declares the authenticated Customercare sendPostSurveyResults call, version 3, which sends the
 * survey id, the score, the comment and the list of yes/no answers, and expects an empty result.
 */
package com.elrefen.support.postsurvey.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest
import com.google.gson.annotations.SerializedName

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "sendPostSurveyResults",
    version = "3"
)
class SendPostSurveyResults(
    @SerializedName("postSurveyId")
    val postSurveyId: String,
    @SerializedName("score")
    val score: Int,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("answers")
    val answers: List<Boolean>
) : EmptyResultApiRequest
