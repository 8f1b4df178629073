/*
 * Builds this device's own DeviceSession locally, with no API call, and hands it back in a promise
 * that is already resolved.
 */
package com.elrefen.managesessions.domain

import com.elrefen.android.SystemInformationProvider
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.messenger.util.SystemUtils
import java.util.Date
import javax.inject.Inject

/** The session of this device: in use now, named after the device and its Android version. */
class GetDeviceSession @Inject constructor(
        private val deferredFactory: DeferredFactory,
        private val systemInformationProvider: SystemInformationProvider,
        private val systemUtils: SystemUtils) {

    /**
     * The identifier is the device name, name is the device model, lastUse is the current time,
     * location is "Android " plus the OS version, deviceType is always SMARTPHONE and isActive is
     * true.
     */
    fun execute(): Promise<DeviceSession, Exception, Unit> =
            deferredFactory.build<DeviceSession, Exception, Unit>().resolve(DeviceSession(
                    systemUtils.getDeviceName(),
                    DeviceType.SMARTPHONE,
                    systemInformationProvider.getDeviceModel(),
                    Date(),
                    "Android " + systemInformationProvider.getOsVersion(),
                    true))
}
