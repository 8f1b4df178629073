/*
 * Passes a rating value to the repository's fetchRating and returns its promise of a string
 * result.
 */
package com.elrefen.usecase

import com.elrefen.AppRatingRepository
import com.elrefen.deferred.Promise
import javax.inject.Inject

class SendAppRating @Inject constructor(private val appRatingRepository: AppRatingRepository) {
    fun send(rating: Int): Promise<String, Exception, Void> = appRatingRepository.fetchRating(rating)
}
