/*
 * Supplies the messenger module's fragment_container view id through GetViewIdToDisplayFeedback.
 * The class is open, so subclasses can override execute.
 */
package com.elrefen.core.adapter.support.connectivitydiagnostics

import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback
import com.elrefen.messenger.R

import javax.inject.Inject

open class GetViewToDisplayFeedbackAdapter @Inject constructor() : GetViewIdToDisplayFeedback {
    override fun execute(): Int = R.id.fragment_container
}
