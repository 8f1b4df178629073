/*
 * One dashboard entry; url and statLabel can still change after construction.
 */
package com.elrefen.messenger.config.domain

data class DashboardSection(
    val title: String,
    var url: String,
    var statLabel: String?,
    val externalRenewSessionUrl: String?
)
