/*
 * Wraps the settings network calls: each call sends a request through the injected Neo and adapts
 * the promise it returns. Fetching maps the response to UserSettings on the computation scheduler.
 * Marking a highlighted setting as visited only reports whether it finished.
 */
package com.elrefen.usersettings.data.api

import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.then
import com.elrefen.neo.core.Neo
import com.elrefen.usersettings.data.api.mapper.SettingsMapper
import com.elrefen.usersettings.data.api.operation.GetUserSettingsRequest
import com.elrefen.usersettings.data.api.operation.VisitHighlightedSettingRequest
import com.elrefen.usersettings.domain.UserSettings

import javax.inject.Inject

class UserSettingsApiClient @Inject constructor(val neo: Neo, val settingsMapper: SettingsMapper) {

    /**
     * The second lambda passes send failures through as they are. A mapping
     * IllegalArgumentException resolves to settings with a null root instead of rejecting the
     * promise.
     */
    fun getUserSettings(): Promise<UserSettings, Exception, Void> {
        return neo.send(GetUserSettingsRequest())
                .then(PromiseScheduler.Computation, {
                    try {
                        settingsMapper.fromResponse(it)
                    } catch (e: IllegalArgumentException) {
                        // An unparseable response falls back to empty settings
                        UserSettings(null, emptyMap())
                    }
                }, { it })
    }

    fun visitHighlightedSetting(settingKey: String): Promise<Unit, Exception, Unit> {
        return neo.send(VisitHighlightedSettingRequest(settingKey))
                .then(PromiseScheduler.Executor.Immediate, { Unit }, { it }, { Unit })
    }
}
