/*
 * Asks the repository whether the app rating prompt should be shown, returning its promise of a
 * boolean answer.
 */
package com.elrefen.usecase

import com.elrefen.AppRatingRepository
import com.elrefen.deferred.Promise
import javax.inject.Inject

open class ShouldDisplayAppRating @Inject constructor(private val appRatingRepository: AppRatingRepository) {
    open fun shouldDisplay(): Promise<Boolean, Exception, Unit> =appRatingRepository.shouldDisplayAppRating()
}
