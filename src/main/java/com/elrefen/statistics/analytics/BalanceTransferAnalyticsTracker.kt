/*
 * Declares ErrorType values, each carrying its reported string in type.
 */
package com.elrefen.statistics.analytics

class BalanceTransferAnalyticsTracker: ActionCommandAnalyticsTracker {

    object Category

    object Action

    enum class ErrorType(val type: String) {
        NOT_POSSIBLE_OK("not_possible_ok"),
    }
}
