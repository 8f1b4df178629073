/*
 * Holds fixed device identity strings and a user-agent callback, read through getters.
 */
package com.elrefen.neo.core.config;

import com.elrefen.commons.base.Callable0;

public class Device {
	public final String deviceId;
	public final String deviceModel;
	public final String osVersion;

	public final Callable0<String> userAgentProvider;

	public Device(String deviceId, String deviceModel, String osVersion, Callable0<String> userAgentProvider) {

		this.userAgentProvider = userAgentProvider;

		this.deviceId = deviceId;
		this.deviceModel = deviceModel;
		this.osVersion = osVersion;
	}

	public String getOsVersion() {
		return osVersion;
	}

	/**
	 * Runs the callback on every call instead of caching it, so the returned user agent can change
	 * after construction.
	 */
	public String getUserAgent() {
		return userAgentProvider.execute();
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getDeviceModel() {
		return deviceModel;
	}
}
