package com.elrefen.connectivitydiagnostics.adapter

/**
 * The app tells the diagnostics which view (container id) shows their feedback.
 */
interface GetViewIdToDisplayFeedback {
    fun execute(): Int

    fun getViewId(): Int = execute()
}
