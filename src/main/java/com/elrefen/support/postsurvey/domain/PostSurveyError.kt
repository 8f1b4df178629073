package com.elrefen.support.postsurvey.domain

/**
 * Why a post-contact survey can't be read or sent (from the API's error codes).
 */
sealed class PostSurveyError : Throwable() {
    object ConnectivityError : PostSurveyError()
    object SurveyNotExist : PostSurveyError()
    object SurveyAlreadyAnswered : PostSurveyError()
    object AccessDenied : PostSurveyError()
    object RequiredField : PostSurveyError()
    object UnknownError : PostSurveyError()
}
