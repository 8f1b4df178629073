/*
 * Supplies a DeviceDTO that describes the current device.
 */
package com.elrefen.contacts.usecase;

import com.elrefen.contacts.network.domain.DeviceDTO;

public interface GetDeviceInfo {

    DeviceDTO execute();

}
