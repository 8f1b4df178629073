package com.elrefen.support.postsurvey.ui.view

/**
 * Operations for switching the post-survey screen between rating, feedback and result states.
 */
interface PostSurveyView {
  fun showStarRating()
  fun showThankYou()
  fun showFeedbackForm()
  fun showProgress()
  fun hideProgress()
  fun showRetry()
  fun close()
  fun showError()
  fun hideError()
  fun showLoadingState()
  fun hideLoadingState()
  fun showSubmitButton()
  fun hideSubmitButton()
}
