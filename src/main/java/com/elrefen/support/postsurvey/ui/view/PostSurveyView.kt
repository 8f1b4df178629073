/*
 * Lists the display actions a post-survey screen must offer: loading and sending progress, the
 * form, closing, and specific error states.
 */
package com.elrefen.support.postsurvey.ui.view

interface PostSurveyView {
  fun showSurveyAlreadyFilled()
  fun showSurveyLoadingError()
  fun showSurveyNotAllowed()
  fun showProgress()
  fun hideProgress()
  fun hideSendingProgress()
  fun close()
  fun showError()
  fun showSurveyLoadingErrorWithRetry()
  fun showSurveyForm()
  fun showSendingProgress()
  fun showMissingAnswerError()
  fun showMissingRatingError()
}
