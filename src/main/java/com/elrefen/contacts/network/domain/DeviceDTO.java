package com.elrefen.contacts.network.domain;

import com.google.gson.annotations.SerializedName;

/**
 * The device a phone book is uploaded from: its id (the device's name) and make.
 */
public class DeviceDTO {

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("manufacturer")
    public String manufacturer;

    @SerializedName("model")
    public String model;

    public DeviceDTO(String deviceId, String manufacturer, String model) {
        this.deviceId = deviceId;
        this.manufacturer = manufacturer;
        this.model = model;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
