/*
 * Saves the marketing comms setting under the key LoadMarketingCommsSetting reads, after first
 * pushing it to the statistics user properties.
 */
package com.elrefen.messenger.mvno.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.mvno.domain.model.CommsSetting
import com.elrefen.messenger.mvno.domain.repository.ioc.CommsSettingRepository
import com.elrefen.messenger.settings.domain.SettingSetProgress
import com.elrefen.statistics.analytics.usecase.StatisticsUserPropertiesUpdater
import java.util.Collections
import javax.inject.Inject

open class SaveMarketingCommsSetting @Inject constructor(
    private val commsSettingRepository: CommsSettingRepository,
    private val statisticsUserPropertiesUpdater: StatisticsUserPropertiesUpdater,
) {

    open fun saveMarketingSetting(marketingCommsSetting: CommsSetting): Promise<CommsSetting, Exception, SettingSetProgress> {
        // The user property is updated before the save starts, so it changes even when the
        // returned promise later fails.
        statisticsUserPropertiesUpdater.updateUserProperties(
            Collections.singletonMap("receiveMarketingComms", marketingCommsSetting.toString())
        )
        return commsSettingRepository.setSetting("marketingComms", marketingCommsSetting)
    }
}
