/*
 * Groups the participant names that share one role type.
 */
package com.elrefen.explore.detail.repository

data class TvDetailRoleData(
    val roleType: String,
    val participants: List<String>,
)
