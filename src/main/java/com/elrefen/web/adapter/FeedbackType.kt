/*
 * Three levels that a feedback shown through ShowFeedback is tagged with.
 */
package com.elrefen.web.adapter

enum class FeedbackType {
    CRITICAL, INFORMATIVE, SUCCESS
}
