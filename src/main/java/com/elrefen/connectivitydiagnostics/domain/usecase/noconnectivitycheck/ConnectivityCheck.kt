package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck

import com.google.android.material.snackbar.Snackbar

/**
 * One diagnostic: a no-connectivity case answers isIssueDetected, a slow-connection case
 * isSlowConnectionDetected; a relevant check shows its feedback.
 */
interface ConnectivityCheck {
    fun isIssueDetected(): Boolean = false

    fun isSlowConnectionDetected(): Boolean = false

    fun showFeedback(): Snackbar

    fun isRelevant(): Boolean = isIssueDetected() || isSlowConnectionDetected()

    fun buildSnackbar(): Snackbar = showFeedback()
}
