/*
 * Holds the sessions array of a get reply, which is an empty list when built without arguments.
 */
package com.elrefen.managesessions.data.api

import com.google.gson.annotations.SerializedName

data class GetOtherSessionResult (
    @SerializedName("sessions")
    val sessionDTOs: Collection<DeviceSessionDTO> = listOf()
)
