/*
 * Saves the service comms setting under the key LoadServiceCommsSetting reads, returning the
 * repository's promise with set progress and touching nothing else.
 */
package com.elrefen.messenger.mvno.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.mvno.domain.model.CommsSetting
import com.elrefen.messenger.mvno.domain.repository.ioc.CommsSettingRepository
import com.elrefen.messenger.settings.domain.SettingSetProgress
import javax.inject.Inject

open class SaveServiceCommsSetting @Inject constructor(
    private val commsSettingRepository: CommsSettingRepository
) {

    open fun saveServiceSetting(serviceCommsSetting: CommsSetting): Promise<CommsSetting, Exception, SettingSetProgress> {
        return commsSettingRepository.setSetting("serviceComms", serviceCommsSetting)
    }
}
