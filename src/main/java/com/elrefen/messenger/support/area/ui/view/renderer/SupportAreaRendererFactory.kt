/*
 * Chooses the renderer for each support-area module by switching on the module's type. The caller
 * passes the container, actions listener and view, and the factory hands each one only to the
 * renderers that need it. The context and the analytics tracker come from injection. A returned
 * renderer draws nothing until its render() is called.
 */
package com.elrefen.messenger.support.area.ui.view.renderer

import android.content.Context
import android.view.ViewGroup
import com.elrefen.commons.log.Logger
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.support.area.ui.view.SupportAreaActionsListener
import com.elrefen.messenger.support.area.ui.view.SupportAreaView
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker
import com.elrefen.support.area.data.SupportAreaModuleType
import com.elrefen.support.area.domain.MainTopicsModule
import com.elrefen.support.area.domain.NoTopicFoundModule
import com.elrefen.support.area.domain.SupportAreaModule
import com.elrefen.support.area.domain.TicketsModule
import javax.inject.Inject

class SupportAreaRendererFactory @Inject constructor(@ForActivity private val context: Context, private val supportAreaAnalyticsTracker: SupportAreaAnalyticsTracker) {

    fun createRendererFor(supportAreaModule: SupportAreaModule, container: ViewGroup, supportAreaActionsListener: SupportAreaActionsListener, supportAreaView: SupportAreaView): SupportAreaRenderer {
        // The when is an expression with no else branch, so the compiler needs a branch for every
        // SupportAreaModuleType value, and a new type needs a branch here.
        return when (supportAreaModule.type) {
            SupportAreaModuleType.SEARCH -> SupportAreaSearchRenderer(supportAreaView)
            // The casts here and for TICKETS and TOPIC_NOT_FOUND assume the module's class matches
            // its type. A mismatch throws ClassCastException.
            SupportAreaModuleType.MAIN_TOPICS -> SupportAreaMainTopicRenderer(supportAreaModule as MainTopicsModule, container, supportAreaActionsListener)
            SupportAreaModuleType.OPEN_TICKET -> SupportAreaOpenTicketRenderer(context, container, supportAreaActionsListener)
            SupportAreaModuleType.TICKETS -> SupportAreaMyTicketsRenderer(context, container, supportAreaActionsListener, supportAreaModule as TicketsModule)
            SupportAreaModuleType.SUPPORT_REQUEST -> SupportAreaSupportRequestRenderer()
            SupportAreaModuleType.CONTACT_AGENT -> SupportAreaContactAgentRenderer()
            SupportAreaModuleType.TOPIC_NOT_FOUND -> SupportAreaTopicNotFoundRenderer(context, container, supportAreaModule as NoTopicFoundModule)
            SupportAreaModuleType.DIAGNOSTICS -> SupportAreaDiagnosticsRenderer(container, supportAreaActionsListener, supportAreaAnalyticsTracker)
            // Unknown modules add no views and only log a debug message.
            SupportAreaModuleType.UNKNOWN -> object : SupportAreaRenderer {
                override fun render() {
                    Logger.d("SupportAreaRenderer", "Unknown support module")
                }
            }
        }
    }
}
