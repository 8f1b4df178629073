package com.elrefen.support.postsurvey.domain

/**
 * The user's answers to a survey: the star score (1 to 5), the comment and the yes/no answers.
 */
data class PostSurveyResult(
    val postSurveyId: String,
    val score: Int,
    val comment: String,
    val answers: List<Boolean>
)
