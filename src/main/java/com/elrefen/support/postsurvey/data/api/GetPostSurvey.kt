/*
 * Declares the authenticated Customercare getPostSurvey call, version 3, which sends the survey id
 * as "postSurveyId" and reads the reply as PostSurveyStateDTO.
 */
package com.elrefen.support.postsurvey.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.google.gson.annotations.SerializedName

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "getPostSurvey",
    version = "3"
)
class GetPostSurvey(
    @SerializedName("postSurveyId")
    val postSurveyId: String
) : ApiRequest<PostSurveyStateDTO> {
    override fun getResponseClass(): Class<PostSurveyStateDTO> = PostSurveyStateDTO::class.java
}
