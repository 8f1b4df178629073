/*
 * Loads the service comms setting from the repository as a promise that reports progress.
 */
package com.elrefen.messenger.mvno.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.mvno.domain.model.CommsSetting
import com.elrefen.messenger.mvno.domain.repository.ioc.CommsSettingRepository
import com.elrefen.messenger.settings.domain.SettingGetProgress
import javax.inject.Inject

open class LoadServiceCommsSetting @Inject constructor(
    private val commsSettingRepository: CommsSettingRepository
) {

    /**
     * This key must match the one SaveServiceCommsSetting writes, or the saved value is never read
     * back.
     */
    open fun loadServiceSetting(): Promise<CommsSetting, Exception, SettingGetProgress<CommsSetting>> =
        commsSettingRepository.getSetting("serviceComms")
}
