/*
 * Builds a DeviceDTO from the DeviceName library's readable device name plus the Android Build
 * manufacturer and model fields, read fresh on each execute call.
 */
package com.elrefen.contacts.usecase.ioc;

import android.os.Build;

import com.jaredrummler.android.device.DeviceName;
import com.elrefen.contacts.network.domain.DeviceDTO;
import com.elrefen.contacts.usecase.GetDeviceInfo;

import javax.inject.Inject;

public class GetDeviceInfoInteractor implements GetDeviceInfo {

    public final DeviceName deviceName;

    @Inject
    public GetDeviceInfoInteractor(DeviceName deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public DeviceDTO execute() {
        // Field order in DeviceDTO is name, manufacturer, model.
        return new DeviceDTO(deviceName.getDeviceName(), Build.MANUFACTURER, Build.MODEL);
    }
}
