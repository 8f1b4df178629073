package com.elrefen.managesessions.data

import com.elrefen.managesessions.data.api.DeviceSessionDTO

/** A timestamp the API gives that is not a number reads as 0. */
fun DeviceSessionDTO.toDeviceSessionData(): DeviceSessionData =
        DeviceSessionData(id, deviceKind, name, lastActiveTimestamp.toLongOrNull() ?: 0L, location, active)

fun DeviceSessionData.toDeviceSessionDTO(): DeviceSessionDTO =
        DeviceSessionDTO(identifier, name, lastUse.toString(), location, deviceKind, isActive)
