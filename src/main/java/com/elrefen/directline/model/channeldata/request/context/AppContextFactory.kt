/*
 * Builds the AppContext sent with each request from the device type, the OS and app versions, and
 * the assistant config's country and interface language.
 */
package com.elrefen.directline.model.channeldata.request.context

import com.elrefen.assistant.config.GetAssistantConfig
import com.elrefen.directline.utils.DeviceTypeProvider
import com.elrefen.directline.utils.SystemUtils

import javax.inject.Inject

class AppContextFactory @Inject constructor(
        private val deviceTypeProvider: DeviceTypeProvider,
        private val systemUtils: SystemUtils,
        private val getAssistantConfig: GetAssistantConfig
) {
    fun create(): AppContext {
        // The config is fetched on each create, not kept here.
        val config = getAssistantConfig.execute()
        return AppContext(deviceTypeProvider.getDeviceType(), systemUtils.getOsVersion(),
                systemUtils.getAppVersion(), config.country, config.interfaceLanguage)
    }
}
