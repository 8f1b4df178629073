/*
 * Passes post survey reads and result submissions straight to the API client with no caching or
 * extra error handling. Callers therefore get the client's promises and PostSurveyError values
 * unchanged.
 */
package com.elrefen.support.postsurvey.data

import com.elrefen.deferred.Promise
import com.elrefen.support.postsurvey.data.api.PostSurveyApiClient
import com.elrefen.support.postsurvey.data.api.PostSurveyStateDTO
import com.elrefen.support.postsurvey.domain.PostSurveyError
import com.elrefen.support.postsurvey.domain.PostSurveyResult
import javax.inject.Inject

class PostSurveyRepository @Inject constructor(private val apiClient: PostSurveyApiClient) {

    fun getPostSurvey(postSurveyId: String): Promise<PostSurveyStateDTO, PostSurveyError, Unit> = apiClient.fetchPostSurvey(postSurveyId)

    fun sendPostSurveyResult(postSurveyResult: PostSurveyResult) : Promise<Unit,PostSurveyError, Unit> = apiClient.sendPostSurvey(postSurveyResult)

}
