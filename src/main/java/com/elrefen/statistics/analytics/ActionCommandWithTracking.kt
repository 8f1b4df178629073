/*
 * Wraps an action command so that each execution is first reported by the subclass's tracking hook
 * and only then delegated to the wrapped command.
 */
package com.elrefen.statistics.analytics

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

abstract class ActionCommandWithTracking<out T : ActionCommandAnalyticsTracker, out V : ActionCommand>(
        val analyticsTracker: T,
        private val actionCommand: V) : ActionCommand {

    override fun execute() {
        trackExecution()
        actionCommand.execute()
    }

    abstract fun trackExecution()
}
