/*
 * Tracks the chat support post-survey. Opening and closing each send one chat_support event, and
 * submitting an answer sends three events in a row. The two answer values go out as separate
 * survey_answer events whose labels carry the data.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

open class PostSurveyAnalyticsTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) {

    open fun trackSurveyOpening() {
        tracker.track(
            AnalyticsEvent(Category.CHAT_SUPPORT, Action.OPENING_POST_SURVEY)
        )
    }

    open fun trackSurveyClosing() {
        tracker.track(
            AnalyticsEvent(Category.CHAT_SUPPORT, Action.CLOSING_POST_SURVEY)
        )
    }

    /**
     * Sends three events in order: sending_post_survey, then doubt_resolved with Yes or No, then
     * stars_for_service with the star count as text. For example, doubtResolved = false and stars
     * = 4 give the labels No and 4. stars is not range-checked, so 0 or a negative value is sent
     * as given.
     */
    open fun trackSurveyAnswer(doubtResolved: Boolean, stars: Int) {
        tracker.track(
            AnalyticsEvent(Category.CHAT_SUPPORT, Action.SENDING_POST_SURVEY)
        )
        tracker.track(
            AnalyticsEvent(
                category = Category.SURVEY_ANSWER,
                action = Action.DOUBT_RESOLVED,
                label = if (doubtResolved) Label.YES else Label.NO
            )
        )
        tracker.track(
            AnalyticsEvent(
                category = Category.SURVEY_ANSWER,
                action = Action.STARS_GIVEN,
                label = stars.toString()
            )
        )
    }

    private class Category {
        companion object {
            const val CHAT_SUPPORT = "chat_support"
            const val SURVEY_ANSWER = "survey_answer"
        }
    }

    class Action {
        companion object {
            const val OPENING_POST_SURVEY = "opening_post_survey"
            const val CLOSING_POST_SURVEY = "closing_post_survey"
            const val SENDING_POST_SURVEY = "sending_post_survey"
            const val DOUBT_RESOLVED = "doubt_resolved"
            const val STARS_GIVEN = "stars_for_service"
        }
    }

    class Label {
        companion object {
            const val YES = "Yes"
            const val NO = "No"
        }
    }
}
