/*
 * Reads the rating form URL from the app rating config and passes it to the injected command,
 * doing nothing when the config holds no URL.
 */
package com.elrefen.usecase

import com.annimon.stream.function.Consumer
import com.elrefen.adapter.GetAppRatingConfig
import javax.inject.Inject

class OpenLowAppRatingForm @Inject constructor(
    private val openLowAppRatingFormActionCommand: (String) -> Unit,
    private val getAppRatingConfig: GetAppRatingConfig) {
    fun open() {
        getAppRatingConfig.getAppRatingConfig().appRatingFormUrl.ifPresent(Consumer { openLowAppRatingFormActionCommand(it) })
    }
}
