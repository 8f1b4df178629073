/*
 * Records a login as the af_login event, setting the given customer user id on AppsFlyer first.
 */
package com.elrefen.messenger.tracking

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetCustomerUserIdAndLoginTracker @Inject constructor(
    private val appsFlyer: AppsFlyer) {

    fun trackLogin(customerUserId: String) {
        appsFlyer.trackEvent(customerUserId, "af_login")
    }
}
