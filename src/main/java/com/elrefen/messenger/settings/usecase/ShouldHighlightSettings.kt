/*
 * Combines two checks into one promise that says whether settings should be highlighted. The
 * result is true when any setting is highlighted, or when the avatar is missing and the tooltip
 * would show.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.deferred.Done
import com.elrefen.deferred.Promise
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import com.elrefen.usersettings.domain.HaveHighlightedSettings
import javax.inject.Inject

class ShouldHighlightSettings @Inject constructor(
    private val shouldDisplayAvatarTooltip: ShouldDisplayAvatarTooltip,
    private val haveHighlightedSettings: HaveHighlightedSettings
) {

    operator fun invoke(): Promise<Boolean, ConfigNotAvailableException, Void?> =
        haveHighlightedSettings.haveHighlightedSettings()
            .then(Done.Filter.Immediately { highlightedWithSetting: Boolean ->
                highlightedWithSetting || shouldDisplayAvatarTooltip.shouldDisplay()
            })

}
