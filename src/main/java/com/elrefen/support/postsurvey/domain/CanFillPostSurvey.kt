package com.elrefen.support.postsurvey.domain

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.support.postsurvey.data.PostSurveyRepository
import javax.inject.Inject

/**
 * A survey can be filled while it is pending; an answered one can't (as the API's
 * SurveyAlreadyAnswered error says).
 */
open class CanFillPostSurvey @Inject constructor(
    private val repository: PostSurveyRepository,
    private val deferredFactory: DeferredFactory
) {
    companion object {
        const val STATE_PENDING = "pending"
    }

    open operator fun invoke(postSurveyId: String): Promise<Boolean, PostSurveyError, Unit> {
        val deferred = deferredFactory.build<Boolean, PostSurveyError, Unit>()
        repository.getPostSurvey(postSurveyId)
            .done { deferred.resolve(it.state == STATE_PENDING) }
            .fail { deferred.reject(it) }
        return deferred
    }
}
