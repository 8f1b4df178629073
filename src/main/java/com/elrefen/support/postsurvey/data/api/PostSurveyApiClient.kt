/*
 * Sends post survey requests through neo and turns ApiError failures into PostSurveyError values,
 * so callers do not handle network-layer error types. Fetching keeps the state response as it is,
 * while sending drops the response body and resolves with Unit.
 */
package com.elrefen.support.postsurvey.data.api

import com.elrefen.deferred.Promise
import com.elrefen.deferred.then
import com.elrefen.neo.core.Neo
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.neo.core.requestsender.ConnectionApiError
import com.elrefen.neo.core.requestsender.DataApiError
import com.elrefen.support.postsurvey.domain.PostSurveyError
import com.elrefen.support.postsurvey.domain.PostSurveyResult
import javax.inject.Inject

class PostSurveyApiClient @Inject constructor(private val neo: Neo) {


    fun fetchPostSurvey(postSurveyId: String): Promise<PostSurveyStateDTO, PostSurveyError, Unit> = neo.request(GetPostSurvey(postSurveyId)).then({ it }, { it.toPostSurveyError() })

    /**
     * Only the survey id, score, comment and answers from PostSurveyResult go into the request.
     */
    fun sendPostSurvey(postSurveyResult: PostSurveyResult): Promise<Unit, PostSurveyError, Unit> = neo.request(SendPostSurveyResults(postSurveyResult.postSurveyId,
            postSurveyResult.score, postSurveyResult.comment, postSurveyResult.answers))
            .then({ Unit },  {it.toPostSurveyError()})

    /**
     * Connection failures map to ConnectivityError, and data errors map by server code, so code
     * -304 gives SurveyAlreadyAnswered. Any other code, or any other error type, becomes
     * UnknownError.
     */
    private fun ApiError.toPostSurveyError(): PostSurveyError =
            when (this) {
                is ConnectionApiError -> {
                    PostSurveyError.ConnectivityError
                }
                is DataApiError -> {
                    when (this.errorCode) {
                        SURVEY_NOT_EXISTS -> {
                            PostSurveyError.SurveyNotExist
                        }
                        SURVEY_ALREADY_ANSWERED -> {
                            PostSurveyError.SurveyAlreadyAnswered
                        }
                        ACCESS_DENIED -> {
                            PostSurveyError.AccessDenied
                        }
                        REQUIRED_FIELD -> {
                            PostSurveyError.RequiredField
                        }
                        else -> PostSurveyError.UnknownError
                    }
                }
                else -> { PostSurveyError.UnknownError }
            }

    /**
     * These codes are compared with DataApiError.errorCode, and each value is distinct, so at most
     * one branch matches.
     */
    companion object {
        const val ACCESS_DENIED: Int = -301
        const val SURVEY_ALREADY_ANSWERED: Int = -304
        const val REQUIRED_FIELD: Int = -400
        const val SURVEY_NOT_EXISTS: Int = -404
    }
}
