package com.elrefen.managesessions.domain

import com.elrefen.managesessions.data.DeviceSessionData
import java.util.Date

/** What kind of device a session runs on, from the API's deviceKind. */
enum class DeviceType {
    COMPUTER,
    SMARTPHONE;

    companion object {
        fun fromKind(kind: String): DeviceType = if (COMPUTER.name.equals(kind, true)) COMPUTER else SMARTPHONE
    }
}

/** A session of the account on a device; isActive is true for the one in use now. */
data class DeviceSession(
        val identifier: String,
        val deviceType: DeviceType,
        val name: String,
        val lastUse: Date,
        val location: String,
        val isActive: Boolean)

fun DeviceSessionData.toDeviceSession(): DeviceSession =
        DeviceSession(identifier, DeviceType.fromKind(deviceKind), name, Date(lastUse), location, isActive)

fun DeviceSession.toDeviceSessionData(): DeviceSessionData =
        DeviceSessionData(identifier, deviceType.name, name, lastUse.time, location, isActive)
