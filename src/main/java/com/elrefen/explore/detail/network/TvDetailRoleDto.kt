/*
 * Role entry of a TV detail, holding a role type and its participant names.
 */
package com.elrefen.explore.detail.network

import com.google.gson.annotations.SerializedName

data class TvDetailRoleDto(
    @SerializedName("roleType")
    var roleType: String,
    @SerializedName("participants")
    var participants: List<String>
)
