/*
 * Forwards an account status and demographics, either possibly null, unchanged to the app rating
 * repository.
 */
package com.elrefen.usecase

import com.elrefen.AppRatingRepository
import javax.inject.Inject

open class SaveAccountStatusForAppRating @Inject constructor(private val appRatingRepository: AppRatingRepository) {
    open fun saveAccountStatus(status: String?, demographics: String?) {
        appRatingRepository.saveAccountStatus(status, demographics)
    }
}
