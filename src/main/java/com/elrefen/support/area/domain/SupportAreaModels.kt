/*
 * Domain models of the support area and the mappers that build them from stored data.
 * toSupportArea turns each stored section into its matching module and keeps the list order. The
 * topics inside the main-topics section go through toSupportTopic. SupportTopic implements
 * Serializable, so serializing it also requires its diagnostic workflow data to be serializable.
 */
package com.elrefen.support.area.domain

import com.elrefen.support.area.data.ContactAgentModuleData
import com.elrefen.support.area.data.DiagnosticWorkflowData
import com.elrefen.support.area.data.DiagnosticsModuleData
import com.elrefen.support.area.data.MainTopicsModuleData
import com.elrefen.support.area.data.OpenTicketModuleData
import com.elrefen.support.area.data.SearchModuleData
import com.elrefen.support.area.data.SupportAreaData
import com.elrefen.support.area.data.SupportAreaModuleType
import com.elrefen.support.area.data.SupportRequestModuleData
import com.elrefen.support.area.data.SupportTopicData
import com.elrefen.support.area.data.TicketsModuleData
import com.elrefen.support.area.data.UnknownModuleData
import java.io.Serializable

/**
 * The support area as the screen shows it: its modules in the server's order.
 */
data class SupportArea(val modules: List<SupportAreaModule>)

/**
 * Each module carries the type of the section it was mapped from, alongside its own class.
 */
sealed class SupportAreaModule {
    abstract val type: SupportAreaModuleType
}

data class SearchModule(override val type: SupportAreaModuleType) : SupportAreaModule()

data class MainTopicsModule(override val type: SupportAreaModuleType, val topics: List<SupportTopic>) : SupportAreaModule()

data class OpenTicketModule(override val type: SupportAreaModuleType) : SupportAreaModule()

data class SupportRequestModule(override val type: SupportAreaModuleType, val openCount: Int) : SupportAreaModule()

data class ContactAgentModule(override val type: SupportAreaModuleType) : SupportAreaModule()

data class DiagnosticsModule(override val type: SupportAreaModuleType) : SupportAreaModule()

/** Shown in place of the search results when no topic matches the searched subject. */
data class NoTopicFoundModule(override val type: SupportAreaModuleType, val topic: String) : SupportAreaModule()

/**
 * A help topic: opens its url, or first offers its diagnostic workflow when it has one. The icon
 * is the topic's category key.
 */
data class SupportTopic(
    val title: String,
    val url: String,
    val icon: String?,
    val diagnosticWorkflow: DiagnosticWorkflowData?,
    val isTrackable: Boolean
) : Serializable {
    /**
     * This is the same value as diagnosticWorkflow under another name. It is a getter with no
     * backing field, so it plays no part in equality or in the serialized form.
     */
    val diagnosticWorkflowData: DiagnosticWorkflowData? get() = diagnosticWorkflow
}

/**
 * Each mapped topic is marked trackable and takes the stored category as its icon key; the
 * diagnostic workflow is passed through.
 */
internal fun SupportTopicData.toSupportTopic() = SupportTopic(title, url, category, diagnosticWorkflow, isTrackable = true)

internal fun SupportAreaData.toSupportArea() = SupportArea(sections.map {
    // The when is the value of the lambda, so it must cover every kind of section, and each module
    // keeps its section's type; for example, a tickets section with openCount 3 becomes a
    // TicketsModule with 3.
    when (it) {
        is SearchModuleData -> SearchModule(it.type)
        is MainTopicsModuleData -> MainTopicsModule(it.type, it.topics.map { topic -> topic.toSupportTopic() })
        is OpenTicketModuleData -> OpenTicketModule(it.type)
        is TicketsModuleData -> TicketsModule(it.type, it.openCount)
        is SupportRequestModuleData -> SupportRequestModule(it.type, it.openCount)
        is ContactAgentModuleData -> ContactAgentModule(it.type)
        is DiagnosticsModuleData -> DiagnosticsModule(it.type)
        is UnknownModuleData -> UnknownModule(it.type)
    }
})
