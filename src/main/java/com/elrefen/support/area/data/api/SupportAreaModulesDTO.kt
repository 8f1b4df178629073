/*
 * Concrete support area module DTOs, each passing its ModuleType value to SupportAreaModuleDTO as
 * its type. The kinds with data fields give them defaults, an empty topic list or an open count of
 * zero. The kinds without fields carry nothing but the type value.
 */
package com.elrefen.support.area.data.api

import com.google.gson.annotations.SerializedName

/**
 * The support area's module kinds, one per "type" value (see SupportAreaModuleDTOTypeAdapter).
 */
class SearchModuleDTO : SupportAreaModuleDTO(ModuleType.SEARCH.value)

class MainTopicsModuleDTO(
    @SerializedName("topics")
    val topics: List<SupportAreaTopicDTO> = emptyList()
) : SupportAreaModuleDTO(ModuleType.MAIN_TOPICS.value)

class OpenTicketModuleDTO : SupportAreaModuleDTO(ModuleType.OPEN_TICKET.value)

/**
 * TicketsModuleDTO and SupportRequestModuleDTO both read the openCount key but report different
 * type values.
 */
class TicketsModuleDTO(
    @SerializedName("openCount")
    val openCount: Int = 0
) : SupportAreaModuleDTO(ModuleType.TICKETS.value)

class SupportRequestModuleDTO(
    @SerializedName("openCount")
    val openCount: Int = 0
) : SupportAreaModuleDTO(ModuleType.SUPPORT_REQUEST.value)

class ContactAgentModuleDTO : SupportAreaModuleDTO(ModuleType.CONTACT_AGENT.value)

class DiagnosticsModuleDTO : SupportAreaModuleDTO(ModuleType.DIAGNOSTICS.value)

class UnknownSupportAreaModuleDTO : SupportAreaModuleDTO(ModuleType.UNKNOWN.value)
