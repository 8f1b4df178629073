/*
 * Declares a single call that returns the app's AppRatingConfig.
 */
package com.elrefen.adapter

import com.elrefen.domain.model.AppRatingConfig

interface GetAppRatingConfig {
    fun getAppRatingConfig(): AppRatingConfig
}
