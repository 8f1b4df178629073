/*
 * Fetches the phone line subscriptions by delegating to the subscriptions repository, with no
 * filtering or caching of its own.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.settings.data.PhoneLineSubscriptionsRepository
import com.elrefen.messenger.settings.domain.PhoneLineSubscription
import javax.inject.Inject

class GetPhoneLineSubscriptions @Inject constructor(
    private val phoneLineSubscriptionsRepository: PhoneLineSubscriptionsRepository
) {
    /**
     * Callers receive the repository's promise directly, so when it resolves or fails is decided
     * by the repository.
     */
    fun getPhoneLineSubscriptions(): Promise<List<PhoneLineSubscription>, Exception, Void> =
        phoneLineSubscriptionsRepository.fetchPhoneLineSubscriptions()
}
