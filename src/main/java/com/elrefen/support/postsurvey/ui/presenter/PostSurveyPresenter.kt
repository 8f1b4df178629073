package com.elrefen.support.postsurvey.ui.presenter

import com.elrefen.deferred.PromiseScheduler
import com.elrefen.statistics.analytics.PostSurveyAnalyticsTracker
import com.elrefen.support.postsurvey.domain.CanFillPostSurvey
import com.elrefen.support.postsurvey.domain.PostSurveyError
import com.elrefen.support.postsurvey.domain.PostSurveyResult
import com.elrefen.support.postsurvey.domain.SendPostSurvey
import com.elrefen.support.postsurvey.ui.view.PostSurveyView
import javax.inject.Inject

/**
 * The post-contact survey: loads whether it can be filled, asks for the yes/no answer and the
 * stars (both required) and sends them with the comment. The view's members are named as
 * PostSurveyActivity implements them: showStarRating shows the "already filled" panel,
 * showFeedbackForm the "not allowed" one, showLoadingState the form, hideError the retry panel,
 * showSubmitButton / hideSubmitButton the missing yes/no / stars messages, hideLoadingState the
 * sending spinner and showRetry the send button again.
 */
open class PostSurveyPresenter @Inject constructor(
    private val canFillPostSurvey: CanFillPostSurvey,
    private val sendPostSurvey: SendPostSurvey,
    private val analyticsTracker: PostSurveyAnalyticsTracker
) {
    private lateinit var view: PostSurveyView
    private lateinit var surveyId: String

    open fun start(view: PostSurveyView, surveyId: String) {
        this.view = view
        this.surveyId = surveyId
        analyticsTracker.trackSurveyOpening()
        loadSurvey()
    }

    open fun retryLoadingSurvey() = loadSurvey()

    private fun loadSurvey() {
        view.showProgress()
        canFillPostSurvey(surveyId)
            .done(PromiseScheduler.View.UIContextual(view)) { canFill ->
                view.hideProgress()
                if (canFill) view.showLoadingState() else view.showStarRating()
            }
            .fail(PromiseScheduler.View.UIContextual(view)) { error ->
                view.hideProgress()
                when (error) {
                    PostSurveyError.SurveyAlreadyAnswered -> view.showStarRating()
                    PostSurveyError.AccessDenied, PostSurveyError.SurveyNotExist -> view.showFeedbackForm()
                    else -> view.hideError()
                }
            }
    }

    open fun sendSurvey(doubtResolved: Boolean?, rating: Int, comment: String) {
        if (doubtResolved == null) view.showSubmitButton()
        if (rating == 0) view.hideSubmitButton()
        if (doubtResolved == null || rating == 0) return
        view.hideLoadingState()
        analyticsTracker.trackSurveyAnswer(doubtResolved, rating)
        sendPostSurvey(PostSurveyResult(surveyId, rating, comment, listOf(doubtResolved)))
            .done(PromiseScheduler.View.UIContextual(view)) { view.close() }
            .fail(PromiseScheduler.View.UIContextual(view)) {
                view.showRetry()
                view.showError()
            }
    }

    open fun closeSurvey() {
        analyticsTracker.trackSurveyClosing()
        view.close()
    }
}
