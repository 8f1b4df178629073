/*
 * start must run first, because it sets the lateinit view and survey id that the other methods
 * read; calling any of them earlier throws. Loading asks CanFillPostSurvey and ends on one of four
 * screens: the form, already filled, not allowed, or a retryable error. Sending goes through
 * SendPostSurvey and closes the view only on success. All promise callbacks run through
 * PromiseScheduler.View.UIContextual on the view.
 */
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
 * stars (both required) and sends them with the comment.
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
                if (canFill) view.showSurveyForm() else view.showSurveyAlreadyFilled()
            }
            .fail(PromiseScheduler.View.UIContextual(view)) { error ->
                view.hideProgress()
                // SurveyAlreadyAnswered shows the same screen as a survey that is no longer
                // pending, and AccessDenied and SurveyNotExist both show not allowed. Any other
                // error, such as ConnectivityError, offers a retry.
                when (error) {
                    PostSurveyError.SurveyAlreadyAnswered -> view.showSurveyAlreadyFilled()
                    PostSurveyError.AccessDenied, PostSurveyError.SurveyNotExist -> view.showSurveyNotAllowed()
                    else -> view.showSurveyLoadingErrorWithRetry()
                }
            }
    }

    open fun sendSurvey(doubtResolved: Boolean?, rating: Int, comment: String) {
        // Both checks run before the return, so a missing answer together with rating 0 shows both
        // errors at once. A rating of 0 counts as missing.
        if (doubtResolved == null) view.showMissingAnswerError()
        if (rating == 0) view.showMissingRatingError()
        if (doubtResolved == null || rating == 0) return
        view.showSendingProgress()
        analyticsTracker.trackSurveyAnswer(doubtResolved, rating)
        // The single yes/no answer is wrapped as a one-element list, so doubtResolved true gives
        // answers [true]. On failure, only the sending progress is hidden and an error is shown.
        sendPostSurvey(PostSurveyResult(surveyId, rating, comment, listOf(doubtResolved)))
            .done(PromiseScheduler.View.UIContextual(view)) { view.close() }
            .fail(PromiseScheduler.View.UIContextual(view)) {
                view.hideSendingProgress()
                view.showError()
            }
    }

    open fun closeSurvey() {
        analyticsTracker.trackSurveyClosing()
        view.close()
    }
}
