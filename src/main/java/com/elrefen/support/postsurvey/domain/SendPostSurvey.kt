/*
 * Passes the user's survey result straight to the repository and returns its promise without
 * checking anything; the presenter validates the answers before calling it.
 */
package com.elrefen.support.postsurvey.domain

import com.elrefen.deferred.Promise
import com.elrefen.support.postsurvey.data.PostSurveyRepository
import javax.inject.Inject

open class SendPostSurvey @Inject constructor(private val repository: PostSurveyRepository) {
    open operator fun invoke(postSurveyResult: PostSurveyResult): Promise<Unit, PostSurveyError, Unit> =
        repository.sendPostSurveyResult(postSurveyResult)
}
